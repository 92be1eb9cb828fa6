/*
 * Binds one ad payload into a web-container layout. If the ad carries an HTML embed, it sizes and
 * loads the WebView with that snippet and wires click and load callbacks built from the view
 * model's ad helper. Otherwise it only switches which of the two views is shown.
 */
package app.feed.screen

import android.graphics.Color
import android.view.View
import app.ads2.AdClickUriHandler
import app.ads2.AdTrackingAction
import app.ads2.AdViewHelper
import app.databinding.WebContainerBinding
import app.model.AdData
import app.webview2.UrlInterceptWebViewClient
import nl24.baby.android.activity.main.fragment.feed.TodayViewModel

/**
 * ViewBinding callback that routes an [AdData] payload (or `null`) to the
 * web-container binding. Three explicit branches — populated-with-html,
 * populated-without-html, and `null` payload — each spells out which view
 * is visible.
 */
class AdViewBinder(
  private val viewModel: TodayViewModel,
) : (WebContainerBinding, AdData?) -> Unit {
  public override operator fun invoke(
    binding: WebContainerBinding,
    adData: AdData?,
  ) {
    // The helper is read once per bind, and the same instance backs both the click handler and the
    // tracking action built below.
    val adViewHelper = viewModel.adViewHelper.value
    if (adData != null) {
      val dimensions = adData.htmlEmbed
      val webView = binding.webView
      // The transparent background is set before the embed check, so it applies whether or not the
      // ad has HTML.
      webView.setBackgroundColor(Color.TRANSPARENT)

      if (dimensions != null) {
        AdViewHelper.setupAdWebView(
          webView,
          widthInDp = dimensions.width,
          heightInDp = dimensions.height,
          htmlSnippet = dimensions.content,
        )
        val adClickUriHandler =
          AdClickUriHandler(
            adEvent = adData,
            deps = adViewHelper,
          )
        val adTrackingAction =
          AdTrackingAction(
            adEvent = adData,
            deps = adViewHelper,
          )

        // Assigning a fresh client on every bind means a reused binding sends opened URLs and load
        // events to the current ad's handlers rather than those of an earlier one.
        webView.webViewClient =
          UrlInterceptWebViewClient(
            onUrlOpened = adClickUriHandler,
            onLoaded = adTrackingAction,
          )

        binding.container.visibility = View.VISIBLE
        binding.composeView.visibility = View.GONE
      } else {
        // An ad without an HTML embed shows the compose view in place of the web container.
        binding.composeView.visibility = View.VISIBLE
        binding.container.visibility = View.GONE
      }
    } else {
      binding.container.visibility = View.GONE
      binding.composeView.visibility = View.GONE
    }
  }
}
