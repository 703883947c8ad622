package app.map;

import app.util.Checks;

public final class KeyIterator<K, V> extends BufferIterator<K, V, K>
{
	public KeyIterator()
	{
		super();
	}

	@Override
	@SuppressWarnings("unchecked")
	public K next()
	{
		Checks.assertTrue(hasNextKey());
		// keys and values alternate in the buffer
		setIndex(getIndex() + 2);
		// After the step, the key sits two slots back, before its value.
		return (K) getBuffer()[getIndex() - 2];
	}
}
