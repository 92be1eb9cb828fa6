/*
 * Holds one immutable snapshot of the diary card create/edit screen: text fields, optional tag and
 * date, moment, the photo URIs already stored and those picked on the device, and the child's
 * birth, due date and id.
 */
package nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card

import android.net.Uri
import java.time.LocalDate
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment.DiaryMoments

data class BraveVanCreateEditState(
    val isLoading: Boolean,
    val title: String,
    val content: String,
    val diaryTag: Tag?,
    val date: LocalDate?,
    val diaryMoment: DiaryMoments,
    val imageFilePathsLocal: List<Uri>,
    val imageFilePathsRemote: List<Uri>,
    val dateOfBirth: LocalDate?,
    val dueDate: LocalDate?,
    val childId: String?,
) {
    /**
     * Set once when the instance is built, so each copy recounts it; e.g. 2 remote plus 3 local
     * URIs gives 5.
     */
    val imageCount = imageFilePathsRemote.size + imageFilePathsLocal.size

    data class Tag(val id: String, val name: String)
}
