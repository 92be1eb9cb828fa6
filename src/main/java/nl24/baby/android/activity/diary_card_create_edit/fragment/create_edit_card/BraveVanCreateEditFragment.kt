/*
 * Builds the create/edit screen for a diary card, where the user adds images from the camera or
 * the system photo picker and then saves. A camera shot is cropped with UCrop, and the crop result
 * is appended to the local image list in the shared view model's uiState. The fragment collects
 * the view model's state to refill the photo adapter and refresh the save menu item. Picker
 * launchers are registered in onCreate and later chosen by the moment's pickSize. On save,
 * creation starts and a blocking dialog stays up until upload progress reaches the local image
 * count.
 */
package nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card

import app.analytics2.AnalyticsSink
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BraveVanCreateEditBinding
import app.databinding.SimpleTextBaseBinding
import bravevan.DrabeRenItem
import app.diary.ui.DatePickedListener
import app.diary.ui.DatePickerClickListener
import app.diary.ui.startCreatingBraveVan
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import nl24.baby.android.R
import nl24.baby.android.viewmodels.PicturePickViewModel
import app.ads2.DualClickListener
import app.ads2.hideKeyboard

@AndroidEntryPoint
class BraveVanCreateEditFragment : DrabeRenItem() {

    @Inject
    lateinit var analyticsSink: AnalyticsSink
    lateinit var binding: BraveVanCreateEditBinding
    /**
     * Filled once in onCreate with six launchers, indexed 0 to 5; showPickerDialog selects one by
     * pickSize ordinal, so that ordinal must stay within this range.
     */
    val launchers = ArrayList<ActivityResultLauncher<PickVisualMediaRequest>>()
    /**
     * Scoped to the activity, so the note and detail destinations reached by navigation share this
     * same view model instance.
     */
    val viewModel: BraveVanCreateEditViewModel by activityViewModels()
    val pickViewModel: PicturePickViewModel by viewModels()
    @Inject
    lateinit var adapter: PhotoAdapter
    /**
     * Handles removals from the photo adapter; the isRemote flag comes from how onCreateView tags
     * each PhotoItem.
     */
    val imageRemoveListener = object : PhotoAdapter.Listener {
        override fun onRemoveImage(image: Uri, isRemote: Boolean) {
            if (isRemote) {
                // A removed remote image has its entry, looked up by the Uri string, copied into
                // viewModel.items before it leaves the remote list; with no matching entry only
                // the list changes.
                viewModel.entries[image.toString()]?.let { viewModel.items.add(it) }
                viewModel.uiState.update { state ->
                    val list = state.imageFilePathsRemote.toMutableList()
                    list.remove(image)
                    state.copy(imageFilePathsRemote = list)
                }
            } else {
                viewModel.uiState.update { state ->
                    val list = state.imageFilePathsLocal.toMutableList()
                    list.remove(image)
                    state.copy(imageFilePathsLocal = list)
                }
            }
        }
    }
    val datePickedListener = DatePickedListener(this)

    /**
     * Suspends until uploading finishes: the dialog cannot be cancelled and is dismissed once
     * progress[0] reaches the number of local images counted when the dialog opened. For example,
     * with 3 local images, progress values [1], [2], [3] keep it open until [3].
     */
    suspend fun showUploadDialog() {
        val uploadDialogBinding = SimpleTextBaseBinding.inflate(layoutInflater)
        uploadDialogBinding.titleText.setText(
            getString(
                R.string.create_diary_item_progress_upload,
                getString(viewModel.state.value.diaryMoment.labelRes)
            )
        )
        val total = viewModel.state.value.imageFilePathsLocal.size
        val dialog = AlertDialog.Builder(requireContext())
            .setView(uploadDialogBinding.root)
            .create()
        dialog.setCancelable(false)
        dialog.show()
        // Combining a single flow acts as a map; filter plus first waits for the first true value
        // and then stops collecting.
        combine(viewModel.progress) { progress -> progress[0] >= total }
            .filter { it }
            .first()
        dialog.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Request code 2 is the camera capture; the stored path is cleared before cropping so
            // it is not reused for a later capture.
            requestCode == 2 && resultCode == Activity.RESULT_OK -> {
                val path = pickViewModel.cameraCapture.currentPhotoPath
                pickViewModel.clearCameraPath()
                cropImage(path)
            }
            // UCrop's output is the same file Uri as its input (see cropImage), and that Uri is
            // appended after any existing local images.
            resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP && data != null -> {
                UCrop.getOutput(data)?.let { uri ->
                    viewModel.uiState.update { state ->
                        val list = state.imageFilePathsLocal.toMutableList()
                        list.add(uri)
                        state.copy(imageFilePathsLocal = list)
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Index 0 picks a single image, index n picks up to n + 1 images
        for (maxItems in 0 until 6) {
            if (maxItems == 0) {
                launchers.add(
                    registerForActivityResult(
                        ActivityResultContracts.PickVisualMedia()
                    ) { uri ->
                        viewModel.handlePicked(listOfNotNull(uri))
                    }
                )
                continue
            }
            // PickMultipleVisualMedia only accepts a limit above 1, which is why index 0 uses the
            // single-item contract; index 1 allows 2 images and index 5 allows 6.
            val contract = ActivityResultContracts.PickMultipleVisualMedia(maxItems + 1)
            val launcher = registerForActivityResult(contract) { uris ->
                viewModel.handlePicked(uris)
            }
            launchers.add(launcher)
        }
        // Events are mapped by ordinal: ordinals 1 and 2 open the image picker, 3 to 5 open the
        // note screen, and any other ordinal does nothing.
        lifecycleScope.launchWhenCreated {
            viewModel.momentEvents
                .collect { event ->
                    when (event.ordinal) {
                        1, 2 -> showPickerDialog()
                        3, 4, 5 -> {
                            findNavController().navigate(R.id.action_to_diary_moment_note)
                        }
                    }
                }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.create_item, menu)
        // Re-evaluated each time the state collector calls invalidateOptionsMenu, so the save
        // button follows canSave.
        menu.findItem(R.id.saveButton).isEnabled = viewModel.canSave()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BraveVanCreateEditBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Runs only while the view is resumed; remote images are listed before local ones, each
        // tagged with its origin so removal updates the matching list.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state
                .collect { state ->
                    activity?.invalidateOptionsMenu()
                    adapter.submitList(state.imageFilePathsRemote.map { PhotoItem.ImageItem(it, true) } +
                            state.imageFilePathsLocal.map { PhotoItem.ImageItem(it, false) })
                }
        }
        binding.setViewModel(viewModel)
        binding.dateInput.setOnClickListener(DatePickerClickListener(this))
        binding.noteInput.setOnClickListener {
            findNavController().navigate(R.id.action_to_diary_item_detail)
        }
        binding.firstPanel.setOnClickListener { showPickerDialog() }
        binding.itemList.adapter = adapter
        adapter.listener = imageRemoveListener
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.saveButton -> {
                // The two calls run in sequence, so the upload dialog appears only after
                // startCreatingBraveVan returns.
                lifecycleScope.launchWhenCreated {
                    startCreatingBraveVan()
                    showUploadDialog()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Both text inputs drop the keyboard when the screen pauses, for example before navigating
        // away.
        binding.tagInput.hideKeyboard(this)
        binding.titleInput.hideKeyboard(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when {
            // Request code 3 is the camera permission; a first grant result of 0
            // (PackageManager.PERMISSION_GRANTED) launches the camera, and any other result is
            // ignored.
            requestCode == 3 && grantResults.isNotEmpty() && grantResults[0] == 0 -> {
                pickViewModel.launchCamera(this)
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Returns without cropping if there is no captured path or the fragment is detached. Output is
     * JPEG, and the aspect ratio is locked only when the moment defines one.
     */
    fun cropImage(path: String?) {
        val filePath = path ?: return
        val diaryMoment = viewModel.state.value.diaryMoment
        val context = context ?: return

        val uri = Uri.fromFile(File(filePath))
        val crop = UCrop.of(uri, uri)
            .withOptions(UCrop.Options().apply {
                setCompressionFormat(Bitmap.CompressFormat.JPEG)
            })
        val ratio = diaryMoment.aspectRatio
        (if (ratio != null) crop.withAspectRatio(ratio.x, ratio.y) else crop)
            .start(context, this)
    }

    fun showPickerDialog() {
        val context = requireContext()
        val items = arrayOf(
            context.getString(R.string.create_diary_item_action_photo),
            context.getString(R.string.create_diary_item_action_gallery),
        )
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.create_diary_item_picker_title)
            .setItems(items, DualClickListener(
                { pickViewModel.launchCamera(this) },
                {
                    // The second dialog item opens the launcher that matches the moment's
                    // pickSize, limited to images; the first item opens the camera.
                    launchers[viewModel.state.value.diaryMoment.pickSize.ordinal].launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )
                },
            ))
            .setNegativeButton(R.string.cancel, null)
            .create()
            .show()
    }

}
