/*
 * Declares a read-only list whose subList returns a view that reads through to the source list.
 * SubList stores offsets into the source and checks indexes against its own length. Because of
 * this, a sublist of a sublist still reads straight from the original source.
 */
package lists

import indexcheck.checkElementIndex
import indexcheck.checkRangeIndexes

/**
 * A non-modifiable list. This list extends [List].
 *
 */
interface ReadOnlyList<out E: Any?>: List<E>, CollectionBase<E> {

    override fun subList(fromIndex: Int, toIndex: Int): ReadOnlyList<E> = SubList(this, fromIndex, toIndex)

    private class SubList<out E: Any?>(
        private val source: ReadOnlyList<E>,
        private val fromIndex: Int,
        private val toIndex: Int
    ): AbstractList<E>(), ReadOnlyList<E> {

        private var length: Int

        override val size: Int
            get() = length

        // The range is checked before length is set. For example, fromIndex 2 and toIndex 5 give a
        // length of 3.
        init {
            checkRangeIndexes(fromIndex, toIndex, source.size)
            length = toIndex - fromIndex
        }

        override fun subList(fromIndex: Int, toIndex: Int): ReadOnlyList<E> {
            checkRangeIndexes(fromIndex, toIndex, this.length)
            // Both bounds are shifted by this view's start. A view over 2..5 asked for 1..3
            // becomes SubList(source, 3, 5).
            return SubList(source, fromIndex + this.fromIndex, this.fromIndex + toIndex)
        }

        override fun get(index: Int): E {
            checkElementIndex(index, this.length)
            // Index 0 of a view starting at 2 reads source[2].
            return source[this.fromIndex + index]
        }

    }
}
