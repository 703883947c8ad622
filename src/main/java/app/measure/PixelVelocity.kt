package app.measure

/**
 * A two dimensional velocity in pixels per second.
 *
 * The x component is stored in the upper 32 bits of [v], the y component in the lower 32 bits.
 */
inline class PixelVelocity(val v: Long) {
    /** The horizontal component of the [PixelVelocity] */
    inline val x get() = Float.fromBits((v shr 32).toInt())

    /** The vertical component of the [PixelVelocity] */
    inline val y get() = Float.fromBits((v and 0xFFFFFFFFL).toInt())

    /**
     * Returns a [PixelVelocity] whose value is `(this.x - other.x, this.y -
     * other.y)`.
     */
    inline operator fun minus(other: PixelVelocity): PixelVelocity =
        PixelVelocity(this.x - other.x, this.y - other.y)

    /**
     * Returns a [PixelVelocity] whose value is `(this.x + other.x, this.y +
     * other.y)`.
     */
    inline operator fun plus(other: PixelVelocity): PixelVelocity =
        PixelVelocity(this.x + other.x, this.y + other.y)

    /**
     * Zero holds 0.0f in both halves, so v is 0L. A velocity of -0.0f has different bits and does
     * not equal Zero.
     */
    companion object {
        /**
         * A velocity with zero x and y components.
         */
        val Zero = PixelVelocity(0.0f, 0.0f)
    }

    /**
     * Prints the unpacked floats. For example, x 1.5 and y -2.0 give "(1.5, -2.0) px/sec".
     */
    override fun toString(): String = "($x, $y) px/sec"
}

/** A [PixelVelocity] of x and y: x in the upper 32 bits, y in the lower. */
fun PixelVelocity(x: Float, y: Float): PixelVelocity =
    PixelVelocity((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))
