// Stand-in: Compose's colour-space transfer function type (androidx.compose.ui.graphics.colorspace.DoubleFunction, which
// Compose keeps internal), for the app's merged lambdas that also carry that role (FriendsRefreshFilter,
// FriendsTabCallbacks): one double in, one double out.
package colorspace

fun interface DoubleFunction {
    fun invoke(x: Double): Double
}
