package app.map;

import app.util.Checks;

public final class ValueIterator<K, V> extends BufferIterator<K, V, V>
{
	public ValueIterator()
	{
		super();
	}

	@Override
	@SuppressWarnings("unchecked")
	public V next()
	{
		Checks.assertTrue(hasNextKey());
		// keys and values alternate in the buffer
		setIndex(getIndex() + 2);
		// After the step, the value sits one slot back, right after its key.
		return (V) getBuffer()[getIndex() - 1];
	}
}
