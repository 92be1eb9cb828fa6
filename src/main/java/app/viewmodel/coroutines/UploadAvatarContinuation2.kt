/*
 * Delegates entirely to uploadAvatar, passing null as its argument.
 */
package app.viewmodel.coroutines

import nl24.baby.android.viewmodels.ChildViewModel

suspend fun ChildViewModel.uploadAvatarContinuation2() {
    uploadAvatar(null)
}
