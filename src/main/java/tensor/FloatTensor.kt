package tensor

class FloatTensor(shape: IntArray) {
    private var shape: IntArray
    private var size: Int
    var data: FloatArray
        private set

    val dimension: Int
        get() = shape.size

    fun getShape(index: Int): Int {
        return shape[index]
    }

    /**
     * Leading elements are kept. Going from 2x3 to 3x3 copies 6 values and zero-fills 3, while
     * shrinking truncates. The shape array is held by reference.
     */
    fun reshape(shape: IntArray) {
        this.shape = shape
        size = productOf(shape)
        val newData = FloatArray(size)
        System.arraycopy(data, 0, newData, 0, Math.min(data.size, newData.size))
        data = newData
    }

    companion object {
        /**
         * An empty shape throws. The Int product is not checked for overflow.
         */
        private fun productOf(shape: IntArray): Int {
            if (shape.isEmpty()) {
                throw UnsupportedOperationException("Empty array can't be reduced.")
            }
            var res = shape[0]
            for (i in 1..shape.lastIndex) {
                res *= shape[i]
            }
            return res
        }
    }

    init {
        this.shape = shape
        size = productOf(shape)
        data = FloatArray(size)
    }
}
