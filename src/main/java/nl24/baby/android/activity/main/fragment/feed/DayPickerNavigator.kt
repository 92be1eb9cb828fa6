/*
 * Turns a day number into navigation: when invoked with a day, it calls navigateIfAtDestination on
 * the feed fragment's nav controller with list_day_picker, fragment_feed and a bundle that holds
 * that day and the day question title.
 */
package nl24.baby.android.activity.main.fragment.feed

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import nl24.baby.android.R
import app.ads2.navigateIfAtDestination

class DayPickerNavigator(private val feedFragment: FeedFragment) : (Int) -> Unit {
    override fun invoke(day: Int) {
        feedFragment.findNavController().navigateIfAtDestination(
            R.id.list_day_picker,
            R.id.fragment_feed,
            bundleOf(
                "nl24.baby.android.INTENT_DAY" to day,
                "title" to feedFragment.getString(R.string.development_day_question_title)
            )
        )
    }
}
