package ext

/** The outcome of a step: its value, or the error it failed with. */
class ResultWrapper<T>(val value: T?, val error: Throwable?)
