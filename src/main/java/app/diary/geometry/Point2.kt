package app.diary.geometry

/**
 * A 2D point whose x and y are stored as float bits in one long, x in the high and y in the low 32 bits.
 */
@JvmInline
value class Point2(val packed: Long) {
    /**
     * Example: Point2(pack(1f, 2f)) prints Point(x=1.0, y=2.0).
     */
    override fun toString(): String =
        "Point(x=${Float.fromBits((packed shr 32).toInt())}, y=${Float.fromBits((packed and 0xFFFFFFFFL).toInt())})"
}
