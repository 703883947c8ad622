package app.measure

/**
 * Unit of a text size, kept as a packed long: unspecified, sp or em.
 **/
@JvmInline
value class TextSizeUnit(private val value: Long) {

    override fun toString(): String {
        // Any value other than the three constants prints as "Invalid".
        return when (value) {
            Unspecified.value -> "Unspecified"
            Sp.value -> "Sp"
            Em.value -> "Em"
            else -> "Invalid"
        }
    }

    /**
     * The unit sits above the low 32 bits: Sp is 1 shl 32 and Em is 2 shl 32.
     */
    companion object {
        /**
         * No unit given.
         */
        val Unspecified = TextSizeUnit(0L)

        /**
         * Scalable pixels.
         */
        val Sp = TextSizeUnit(0x100000000L)

        /**
         * A unit relative to the size of the font.
         */
        val Em = TextSizeUnit(0x200000000L)
    }
}
