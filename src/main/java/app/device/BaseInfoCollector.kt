package app.device

/** One item of device data: the key it is reported under and the value it loads. */
abstract class BaseInfoCollector {
    abstract fun key(): String

    abstract fun load(): Any?
}
