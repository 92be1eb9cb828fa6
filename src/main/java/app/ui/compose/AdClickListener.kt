/*
 * A singleton ad-click callback that does nothing with the URL or the optional sponsor;
 * PreviewLambda passes it as onAdClick.
 */
package app.ui.compose

object AdClickListener : Function2<String, String?, Unit> {
    override fun invoke(url: String, sponsor: String?) {
    }
}
