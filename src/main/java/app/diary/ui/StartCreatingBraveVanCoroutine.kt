/*
 * Turns the locally picked image URIs into bitmaps and hands them, with the view model, to
 * SubmitBraveVanCoroutine in viewModelScope. It then watches saveResult. When a result carries a
 * card, it logs a created or edited analytics event and reopens MainActivity with the image paths
 * and the card id. The upload dialog is shown here only when there are local images.
 */
package app.diary.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card.BraveVanCreateEditFragment
import nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card.SubmitBraveVanCoroutine
import nl24.baby.android.activity.main.MainActivity
import app.ads2.BraveVanArgsBuilder
import app.analytics2.ActionEvent

internal suspend fun BraveVanCreateEditFragment.startCreatingBraveVan() {
    val model = viewModel
    val imageUris = viewModel.state.value.imageFilePathsLocal
    // Each URI is decoded right here, on the caller's thread, before submission; ImageDecoder
    // needs API 28, so older devices use MediaStore.
    val bitmaps = imageUris.map {
        if (Build.VERSION.SDK_INT >= 28) {
            ImageDecoder.decodeBitmap(
                ImageDecoder.createSource(requireContext().contentResolver, it)
            )
        } else {
            MediaStore.Images.Media.getBitmap(
                requireContext().contentResolver, it
            )
        }
    } as java.util.ArrayList<Bitmap>
    model.viewModelScope.launch(
        block = SubmitBraveVanCoroutine(
            model,
            bitmaps
        )
    )
    if (viewModel.state.value.imageFilePathsLocal.isNotEmpty()) showUploadDialog()
    // This observer is bound to viewLifecycleOwner; a pair with a null card starts nothing.
    viewModel.saveResult.observe(
        viewLifecycleOwner
    ) { pair ->
        (pair.first?.let { card ->
            val paths = viewModel.state.value.imageFilePathsLocal
            val args = BraveVanArgsBuilder().build(
                card
            )
            // If second is true, a creation event is logged, and if false, an edit event; both use
            // args built from the card.
            if (pair.second)
                analyticsSink.track(
                    ActionEvent.BraveVanCreated(
                        "diary_card_created",
                        args
                    )
                )
            else
                analyticsSink.track(
                    ActionEvent.BraveVanEdited(
                        "diary_card_edited",
                        args
                    )
                )
            Intent(
                requireContext(),
                MainActivity::class.java
            ).apply {
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // The paths list is copied into a new ArrayList for the extra.
                putParcelableArrayListExtra(
                    "nl24.baby.android.images",
                    paths.run { ArrayList(this) })
                putExtra("braveVanId", card.id)
            }
        })?.let {
            startActivity(
                it
            )
        }
    }
}
