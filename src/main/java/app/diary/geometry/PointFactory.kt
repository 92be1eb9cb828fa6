package app.diary.geometry

import app.diary.moments.ToBraveVanCreateAction
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment.DiaryMoments

/**
 * Packs the float bits of [x] into the high and those of [y] into the low 32 bits of a long.
 */
fun pack(x: Float, y: Float): Long {
    var packed = x.toBits().toLong() shl 32
    // The mask stops a negative y from sign-extending into the high 32 bits and overwriting x.
    packed = packed or (y.toBits().toLong() and 0xFFFFFFFFL)
    return packed
}

fun createMomentState(valueId: String?, diaryMoment: DiaryMoments) = ToBraveVanCreateAction(valueId, diaryMoment, null)
