// Stand-in for Vico 1's MutableDimensions under the short name the app uses (T5.p0_2): margins in
// dp on each side; a() gives empty (zero) dimensions. Vico is not served here.
package T5

class p0_2(
    var startDp: Float,
    var topDp: Float,
    var endDp: Float,
    var bottomDp: Float,
) {
    companion object {
        @JvmStatic fun a(): p0_2 = p0_2(0f, 0f, 0f, 0f)
    }
}
