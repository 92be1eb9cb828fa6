package app.diary.geometry

import app.diary.moments.ToBraveVanCreateAction
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment.DiaryMoments

/** The name under which the moment sheet reaches [createMomentState]. */
object PointFactory {
    fun createMomentState(valueId: String?, diaryMoment: DiaryMoments): ToBraveVanCreateAction =
        app.diary.geometry.createMomentState(valueId, diaryMoment)
}
