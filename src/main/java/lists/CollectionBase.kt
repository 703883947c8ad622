package lists

/**
 * A collection that can't be changed in place.
 */
interface CollectionBase<out E> : Collection<E>
