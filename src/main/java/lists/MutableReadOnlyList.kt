/*
 * Declares a list type whose change methods each return a MutableReadOnlyList instead of Unit or
 * Boolean, so calls can be chained. builder gives a MutableList that can be edited in place and
 * then turned into one with build.
 */
package lists

/**
 * A non-modifiable list. This list extends [List].
 *
 */
interface MutableReadOnlyList<E: Any?>: ReadOnlyList<E>, CollectionBase<E> {

    /**
     * Edits go through the ordinary MutableList methods. build then yields the list type.
     */
    interface Builder<E : Any?> : MutableList<E> {
        fun build(): MutableReadOnlyList<E>
    }

    fun builder(): MutableReadOnlyList.Builder<E>

    fun add(element: E): MutableReadOnlyList<E>

    fun add(index: Int, element: E): MutableReadOnlyList<E>

    fun addAll(elements: Collection<E>): MutableReadOnlyList<E>

    fun remove(element: E): MutableReadOnlyList<E>

    fun removeAll(elements: Collection<E>): MutableReadOnlyList<E>

    fun removeAll(predicate: (E) -> Boolean): MutableReadOnlyList<E>

    fun set(index: Int, element: E): MutableReadOnlyList<E>

    fun removeAt(index: Int): MutableReadOnlyList<E>
}
