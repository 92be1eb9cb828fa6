/*
 * A singleton callback for a shown ad that ignores the URL and the optional sponsor; PreviewLambda
 * passes it as onAdShown.
 */
package app.ui.compose

object AdShownListener : Function2<String, String?, Unit> {
    override fun invoke(url: String, sponsor: String?) {
    }
}
