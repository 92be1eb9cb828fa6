package settings

import android.view.View
import androidx.annotation.IdRes
import androidx.navigation.findNavController
import app.ads2.navigateIfAtDestination

/**
 * Access class for handling a click event and navigating to the destination id passed through for
 * a settings item.
 */
class SettingsItemClickListener(
    @IdRes private val destinationId: Int,
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // findNavController throws IllegalStateException when the view has no NavController
        // attached. The settings fragment id is passed along with the target.
        v.findNavController().navigateIfAtDestination(
            destinationId,
            R.id.fragment_settings,
        )
    }
}
