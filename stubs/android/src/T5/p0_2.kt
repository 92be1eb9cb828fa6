// Vico 1's Dimensions under the short name the app uses (T5.p0_2): margins in dp on each side; a() gives empty (zero)
// dimensions (Vico's emptyDimensions, which is no class member the short name could alias).
package T5

class p0_2(
    override var startDp: Float,
    override var topDp: Float,
    override var endDp: Float,
    override var bottomDp: Float,
) : com.patrykandpatrick.vico.core.dimensions.Dimensions {
    override fun getLeftDp(isLtr: Boolean): Float = if (isLtr) startDp else endDp
    override fun getRightDp(isLtr: Boolean): Float = if (isLtr) endDp else startDp

    companion object {
        @JvmStatic fun a(): p0_2 = p0_2(0f, 0f, 0f, 0f)
    }
}
