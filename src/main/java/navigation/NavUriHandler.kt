package navigation

import android.content.Context
import android.net.Uri
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.navigation.NavController

/**
 * Opens a link inside the app when the navigation graph has a deep link for it, else through the
 * platform (browser, mail ...).
 */
class NavUriHandler(private val context: Context, private val navController: NavController?) : UriHandler {
    override fun openUri(uri: String) {
        val parsed = Uri.parse(uri)
        val controller = navController
        if (controller != null && controller.graph.hasDeepLink(parsed)) {
            controller.navigate(parsed)
        } else {
            AndroidUriHandler(context).openUri(uri)
        }
    }
}
