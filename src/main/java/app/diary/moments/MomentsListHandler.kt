/*
 * Callback that takes the loaded child profiles and picks the diary moment requested by the
 * fragment's "type" argument. It then navigates with the direction built by
 * PointFactory.createMomentState. The profile is looked up from the view model's selected child
 * id, or from a stored preference when no child is selected. The kind of that profile must agree
 * with the requested type. The sheet is dismissed only when a moment was chosen; otherwise it
 * stays open.
 */
package app.diary.moments

import androidx.navigation.fragment.findNavController
import app.diary.geometry.PointFactory
import app.image.ChildProfile
import app.image.findChild
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment.DiaryMomentBottomSheetDialogFragment
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment.DiaryMoments

class MomentsListHandler(
    private val fragment: DiaryMomentBottomSheetDialogFragment
) : (List<ChildProfile>) -> Unit {

    override fun invoke(items: List<ChildProfile>) {
        // An empty list does nothing, so the sheet is left open until a non-empty list arrives.
        if (items.isNotEmpty()) {
            // A missing argument bundle or a missing key both become an empty string, which the
            // blank check below treats as no request.
            val fragmentType = fragment.arguments?.getString("type", "") ?: ""
            var diaryMoment: DiaryMoments? = null
            if (!fragmentType.isBlank()) {
                // The lookup id is the selected child's id, or the value stored under "childIf"
                // when no child is selected; the result is nullable.
                val matchingId: ChildProfile? = findChild(
                    fragment.viewModel.selectedChild.value?.id
                        ?: fragment.viewModel.diaryRepository.preferences.getString("childIf", null),
                    items
                )

                // For example, "BELLY_PICTURE" with a Child profile leaves diaryMoment null.
                // "EVENT" is accepted for any profile, even a null one. Unknown types also leave
                // it null.
                when (fragmentType) {
                    "CHILD_PICTURE" -> if (matchingId is ChildProfile.Child) {
                        diaryMoment = DiaryMoments.BABY_PICTURE
                    }
                    "BELLY_PICTURE" -> if (matchingId is ChildProfile.Pregnancy) {
                        diaryMoment = DiaryMoments.BELLY_PICTURE
                    }
                    "EVENT" -> diaryMoment = DiaryMoments.EVENT
                    "SYMPTOM" -> if (matchingId is ChildProfile.Pregnancy) {
                        diaryMoment = DiaryMoments.SYMPTOM
                    }
                    "MILESTONE" -> if (matchingId is ChildProfile.Child) {
                        diaryMoment = DiaryMoments.MILESTONE_CHILD
                    } else if (matchingId is ChildProfile.Pregnancy) {
                        diaryMoment = DiaryMoments.MILESTONE_PREGNANCY
                    }
                }
                if (diaryMoment != null) {
                    // An EVENT request with no matching profile skips navigation but still
                    // dismisses the sheet.
                    if (matchingId != null) {
                        fragment.findNavController().navigate(
                            PointFactory.createMomentState(
                                matchingId.id,
                                diaryMoment
                            )
                        )
                    }
                    fragment.dismiss()
                }
            }
        }
    }
}
