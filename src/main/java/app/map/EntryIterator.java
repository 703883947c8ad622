/*
 * Walks the BufferIterator buffer two slots per call, yielding each key and value as a new
 * MapEntry.
 */
package app.map;

import java.util.Map;

import app.util.Checks;

public final class EntryIterator<K, V> extends BufferIterator<K, V, Map.Entry<? extends K, ? extends V>>
{

	public EntryIterator()
	{
		super();
	}

	@Override
	public Map.Entry<K, V> next()
	{
		Checks.assertTrue(hasNextKey());
		// keys and values alternate in the buffer
		setIndex(getIndex() + 2);
		// The index is already advanced, so the key sits two slots back and its value one.
		return new MapEntry<K, V>(
				(K) getBuffer()[getIndex() - 2],
				(V) getBuffer()[getIndex() - 1]
		);
	}
}
