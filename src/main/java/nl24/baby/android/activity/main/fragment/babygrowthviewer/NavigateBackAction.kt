/*
 * Wraps popping the given fragment's navigation back stack as a no-argument function the Compose
 * screen can call.
 */
package nl24.baby.android.activity.main.fragment.babygrowthviewer

import androidx.navigation.fragment.findNavController

class NavigateBackAction(val fragment: DorraRoViewerFragment): () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
