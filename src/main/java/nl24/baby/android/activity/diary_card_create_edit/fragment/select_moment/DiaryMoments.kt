package nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment

import android.graphics.PointF
import app.model.input.BraveVanType
import app.model.input.ConversationFilterType
import nl24.baby.android.R

/**
 * The kinds of diary card ("moments") a user can add: the sheet's label, the create screen's
 * title, the card type sent to the server, the tag filter, how many photos a card takes and the
 * crop ratio of its photos (null: free-form).
 */
enum class DiaryMoments(
    val labelRes: Int,
    val titleRes: Int,
    val braveVanType: BraveVanType,
    private val filterName: String,
    val maxImageCount: Int,
    val aspectRatio: PointF?,
) {
    EVENT(R.string.diary_moment_event, R.string.diary_moment_event_title, BraveVanType.EVENT, "EVENT", 6, null),
    BABY_PICTURE(R.string.diary_moment_baby_picture, R.string.diary_moment_baby_picture_title, BraveVanType.CHILD_PICTURE, "CHILD_PICTURE", 1, PointF(3f, 4f)),
    BELLY_PICTURE(R.string.diary_moment_belly_picture, R.string.diary_moment_belly_picture_title, BraveVanType.BELLY_PICTURE, "BELLY_PICTURE", 1, PointF(3f, 4f)),
    MILESTONE_CHILD(R.string.diary_moment_milestone, R.string.diary_moment_milestone_title, BraveVanType.MILESTONE, "MILESTONE", 6, null),
    MILESTONE_PREGNANCY(R.string.diary_moment_milestone, R.string.diary_moment_milestone_title, BraveVanType.MILESTONE, "MILESTONE", 6, null),
    SYMPTOM(R.string.diary_moment_symptom, R.string.diary_moment_symptom_title, BraveVanType.SYMPTOM, "SYMPTOM", 6, null);

    /** The moment's icon in the moment picker (DiaryMomentsItemBindingImpl reads it as a field). */
    @JvmField val icon: Int = when (filterName) {
        "SYMPTOM" -> R.drawable.ic_symptom
        "MILESTONE" -> R.drawable.ic_milestone
        "BELLY_PICTURE" -> R.drawable.ic_onboarding_belly
        else -> R.drawable.ic_diary_moment
    }

    /** How many photos one pick may return: ordinal n allows n + 1. */
    enum class PickSize { ONE, TWO, THREE, FOUR, FIVE, SIX }

    val pickSize: PickSize get() = PickSize.entries[maxImageCount - 1]

    /** The tag filter of this moment, or null where the schema knows no such filter. */
    val filterType: ConversationFilterType?
        get() = ConversationFilterType.entries.find { it.rawValue == filterName }
}
