/*
 * Every method ends in one Timber call and bumps a single counter shared by the object and its
 * tagged loggers. The many aliases forward to debug, info or error, so each message is counted
 * once.
 */
package logging

import timber.log.Timber

/**
 * The app's logging facade over Timber: plain and formatted messages at each level, throwables,
 * tagged loggers, and a count of what was logged since the log was last cleared.
 */
object Logger {
    /**
     * Only clearLogFile resets it, and that method does nothing but set it back to zero.
     */
    private var logCount = 0

    /**
     * instance and pathCenter both hand back this same object, so they share the count.
     */
    val instance: Logger
        get() = this

    val pathCenter: Logger
        get() = this

    @JvmStatic
    fun d(message: String?, vararg args: Any?) = debug(message, *args)

    fun d(t: Throwable?) {
        logCount++
        Timber.d(t)
    }

    @JvmStatic
    fun i(message: String?, vararg args: Any?) = info(message, *args)

    fun log(message: String?, vararg args: Any?) = debug(message, *args)

    fun logi(message: String?, vararg args: Any?) = info(message, *args)

    fun logMessage(message: String?, vararg args: Any?) = info(message, *args)

    @JvmStatic
    fun debug(message: String?, vararg args: Any?) {
        logCount++
        Timber.d(message, *args)
    }

    @JvmStatic
    fun info(message: String?, vararg args: Any?) {
        logCount++
        Timber.i(message, *args)
    }

    @JvmStatic
    fun verbose(message: String?, vararg args: Any?) {
        logCount++
        Timber.v(message, *args)
    }

    fun warn(message: String?, vararg args: Any?) {
        logCount++
        Timber.w(message, *args)
    }

    fun warn(t: Throwable?) {
        logCount++
        Timber.w(t)
    }

    /**
     * Timber takes the throwable first; with a null throwable only the message is logged.
     */
    fun e(message: String?, t: Throwable? = null) = error(message, t)

    fun error(message: String?, t: Throwable? = null) {
        logCount++
        Timber.e(t, message)
    }

    fun error(t: Throwable?) {
        logCount++
        Timber.e(t)
    }

    fun exception(t: Throwable?) = error(t)

    fun logThrowable(t: Throwable?) = error(t)

    /**
     * Each call makes a new Tagged, and all of them feed the same logCount.
     */
    fun tag(tag: String): Tagged = Tagged(tag)

    fun getLogCount(): Int = logCount

    fun clearLogFile() {
        logCount = 0
    }

    /** Logs under one tag. */
    class Tagged(private val tag: String) {
        /**
         * Only log takes format arguments; the other tagged methods log the message as given.
         */
        fun log(message: String?, vararg args: Any?) {
            logCount++
            Timber.tag(tag).d(message, *args)
        }

        fun debug(message: String?) {
            logCount++
            Timber.tag(tag).d(message)
        }

        fun info(message: String?) {
            logCount++
            Timber.tag(tag).i(message)
        }

        fun error(message: String?) {
            logCount++
            Timber.tag(tag).e(message)
        }
    }
}
