/*
 * Holds a snackbar host and a message. Invoking it suspends while showSnackbar displays that
 * message.
 */
package app.feedheader.details

import androidx.compose.material3.SnackbarHostState

class ShowSnackbarCoroutine(
    private val snackbarState: SnackbarHostState, private val message: String
) {
    suspend operator fun invoke() {

        snackbarState.showSnackbar(message)
    }
}
