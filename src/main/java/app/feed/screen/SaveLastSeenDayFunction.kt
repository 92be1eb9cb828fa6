package app.feed.screen

import androidx.core.content.edit
import nl24.baby.android.activity.main.fragment.feed.TodayViewModel

/**
 * Persist the most-recently-seen day for a topic through the raw
 * [android.content.SharedPreferences] of [TodayViewModel.feedPreferences].
 */
class SaveLastSeenDayFunction(
  private val viewModel: TodayViewModel,
) : (String?, Int) -> Unit {
  public override operator fun invoke(topicId: String?, dayId: Int) {
    viewModel.feedPreferences.preferences.edit {
      // A topic "abc" writes to "lastDaySeenKeyabc". A null topic writes to the bare
      // "lastDaySeenKey".
      putInt(
        "lastDaySeenKey" + (topicId ?: ""),
        dayId,
      )
    }
  }
}
