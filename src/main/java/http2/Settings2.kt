package http2

/**
 * HTTP/2 settings, stored by id with a bit field that marks which ids are set.
 * Accessors fall back to a default value when their id isn't set.
 */
class Settings2 {
    /**
     * Bit n is on once id n has been stored. size() counts these bits.
     */
    private var set = 0 // bit field
    private val values = IntArray(COUNT)

    operator fun get(id: Int): Int {
        // Reads the slot without checking the bit, so an unset id gives 0. An id outside 0 until
        // COUNT throws.
        return values[id]
    }

    val headerTableSize: Int
        get() {
            val bit = 1 shl HEADER_TABLE_SIZE
            // Unset gives -1, not 0.
            return if (set and bit != 0) values[HEADER_TABLE_SIZE] else -1
        }

    val initialWindowSize: Int
        get() {
            val bit = 1 shl INITIAL_WINDOW_SIZE
            return if (set and bit != 0) values[INITIAL_WINDOW_SIZE] else DEFAULT_INITIAL_WINDOW_SIZE
        }

    val maxConcurrentStreams: Int
        get() {
            val bit = 1 shl MAX_CONCURRENT_STREAMS
            // An unset limit is reported as Int.MAX_VALUE.
            return if (set and bit != 0) values[MAX_CONCURRENT_STREAMS] else Int.MAX_VALUE
        }

    fun getMaxFrameSize(defaultValue: Int): Int {
        val bit = 1 shl MAX_FRAME_SIZE
        return if (set and bit != 0) values[MAX_FRAME_SIZE] else defaultValue
    }

    fun isSet(id: Int): Boolean {
        val bit = 1 shl id
        return set and bit != 0
    }

    /**
     * Copies only ids set in other, overwriting ours. Ids set only here keep their values.
     */
    fun merge(other: Settings2) {
        var id = 0
        while (id < COUNT) {
            if (!other.isSet(id)) {
                id++
                continue
            }
            set(id, other.get(id))
            id++
        }
    }

    /** Sets the value for `id`; ids outside the supported range are ignored. */
    operator fun set(id: Int, value: Int): Settings2 {
        // Negative ids are ignored too, so set never throws.
        if (id >= 0) {
            if (id < values.size) { // Discard unsupported settings.
                val bit = 1 shl id
                set = set or bit
                values[id] = value
            }
        }
        return this
    }

    fun size(): Int {
        return Integer.bitCount(set)
    }

    companion object {
        const val HEADER_TABLE_SIZE = 1
        const val MAX_CONCURRENT_STREAMS = 4
        const val INITIAL_WINDOW_SIZE = 7
        const val MAX_FRAME_SIZE = 5
        /**
         * Ids run from 0 to 9, each with its own bit in the Int field.
         */
        const val COUNT = 10
        private const val DEFAULT_INITIAL_WINDOW_SIZE = 65535
    }
}
