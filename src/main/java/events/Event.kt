package events

/** A value handed on through LiveData, read with peekContent() or value. */
class Event<out T>(private val content: T) {
    val value: T
        get() = content

    fun peekContent(): T = content
}
