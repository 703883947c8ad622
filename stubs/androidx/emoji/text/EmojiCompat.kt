// Stand-in for androidx.emoji (not served here): EmojiCompat set up from the config the app builds.
// The config's font is loaded from its provider; where no such provider is installed, as on this
// host, the callbacks hear that loading failed, and text keeps the system's emoji.
package androidx.emoji.text

class EmojiCompat private constructor(private val config: Config) {
    private fun load() {
        val error = config.loadFont()
        config.initCallbacks.forEach { if (error == null) it.onInitialized() else it.onFailed(error) }
    }

    abstract class Config {
        internal var replaceAll = false
        internal val initCallbacks = ArrayList<InitCallback>()

        fun setReplaceAll(replaceAll: Boolean): Config = apply { this.replaceAll = replaceAll }

        fun registerInitCallback(callback: InitCallback): Config = apply { initCallbacks.add(callback) }

        /** Loads the emoji font; returns why it could not, or null once it is loaded. */
        internal abstract fun loadFont(): Throwable?
    }

    abstract class InitCallback {
        open fun onInitialized() {}

        open fun onFailed(throwable: Throwable?) {}
    }

    companion object {
        @Volatile
        private var instance: EmojiCompat? = null

        @JvmStatic
        fun init(config: Config): EmojiCompat =
            instance ?: EmojiCompat(config).also { instance = it; it.load() }
    }
}
