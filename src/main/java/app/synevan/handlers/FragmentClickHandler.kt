package app.synevan.handlers

import android.Manifest
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ads2.navigateIfAtDestination
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanFragment
import nl24.baby.android.activity.main.fragment.profile.ProfileFragment

// Click listener shared by several fragments; type selects the action to run
class FragmentClickHandler(private val fragment: Fragment, private val type: Int) : View.OnClickListener {
    /**
     * The type value picks the action, and each type expects a specific fragment class.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Type 0 must be paired with a MySyneVanFragment, or this cast throws
                // ClassCastException.
                val f = fragment as MySyneVanFragment
                f.findNavController().navigateIfAtDestination(R.id.createTopicFragment, R.id.mySyneVanFragment)
            }
            1 -> {
                // Type 1 requires a ProfileFragment, for the same reason.
                val f = fragment as ProfileFragment
                f.findNavController().navigate(R.id.action_profileFragment_to_editProfileFragment)
            }
            else -> {
                val f = fragment
                // Any other type requests storage read access; the result returns to this fragment
                // with request code 5.
                f.requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 5)
            }
        }
    }
}
