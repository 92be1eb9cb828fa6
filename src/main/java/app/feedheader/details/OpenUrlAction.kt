/*
 * Opens a URL with an ACTION_VIEW intent after recording the click with its optional sponsor. Any
 * exception in parsing, tracking or starting the activity is caught. It then shows a snackbar with
 * the given message.
 */
package app.feedheader.details

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl24.baby.android.activity.main.fragment.feedheaderdetails.FeedHeaderDetailsViewModel

class OpenUrlAction(

    private val model: FeedHeaderDetailsViewModel,
    private val context: Context,
    private val scope: CoroutineScope,


    private val snackbarState: SnackbarHostState,
    private val message: String

) : (String, String?) -> Unit {
    override fun invoke(
        url: String, sponsor: String?
    ) {
        try {

            val uri = Uri.parse(url)
            // Tracking runs before startActivity, so a click is recorded even when the launch
            // fails.
            model.trackClick(
                url,
                sponsor
            )

            context
                .startActivity(Intent("android.intent.action.VIEW", uri))
        } catch (e: Exception) {

            // invoke is not suspending, so the snackbar is shown from a coroutine launched in the
            // given scope.
            scope.launch {

                ShowSnackbarCoroutine(
                    snackbarState = snackbarState, message = message
                ).invoke()
            }
        }
    }
}
