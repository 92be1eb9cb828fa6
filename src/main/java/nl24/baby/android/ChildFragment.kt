/*
 * Drives a form for creating or editing a child profile. onCreateView fills ChildViewModel from
 * the fragment arguments, either from one entry of an unborn list chosen by index or from separate
 * child fields, then binds the layout and wires listeners and observers. The save menu item picks
 * one of four create or update jobs from two things: whether avatarPath is set, and whether busy
 * holds true, which here carries the star-child flag. Avatar changes go through the camera or
 * gallery, then a square UCrop, then a decode into the view model and an upload. When submitting
 * emits, navigateOnDone picks the next screen.
 */
package nl24.baby.android

import app.injection.ChildDatePickedListener
import account.DatePickerClickListener
import account.ChildDeleteClickListener
import account.ChildOptionsClickListener
import account.SearchOrDeleteClickListener
import app.ads2.hideKeyboard
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.yalantis.ucrop.UCrop
import app.viewmodel.coroutines.CreateChildCoroutine
import app.viewmodel.coroutines.CreateStarChildCoroutine
import app.viewmodel.coroutines.UpdateChildJob
import app.viewmodel.coroutines.UpdateStarChildJob
import app.databinding.ChildFormBinding
import app.topic.details.FeedSlotCallbackB as FeedSlotCallback
import app.image.ChildProfile
import app.image.ImageInfo
import app.injection.ChildErrorLambda
import app.injection.ChildFragmentBase
import app.injection.ChildOptionsMenuObserver
import app.injection.ChildResultBooleanLambda
import app.injection.ChildUpdatedLambda
import kotlinx.coroutines.launch
import app.model.input.FileType
import nl24.baby.android.ads.AdsViewModel
import nl24.baby.android.viewmodels.ChildViewModel
import nl24.baby.android.viewmodels.PicturePickViewModel
import app.upload.LocalImageCache
import app.util.ToastHelper
import java.io.File
import java.io.FileNotFoundException
import java.time.LocalDate

/**
 * Keeps the form state in three view models scoped to this fragment; the fragment itself holds
 * only the binding and the screen flow.
 */
class ChildFragment : ChildFragmentBase() {
    /**
     * Must be assigned before onResume, which reads it; if it is unassigned, that access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventSender: AnalyticsSink
    /**
     * Only valid between onCreateView and onDestroyView; onDestroyView sets it back to null so the
     * destroyed view is not kept alive.
     */
    var binding: ChildFormBinding? = null

    val childViewModel: ChildViewModel by viewModels()

    private val adsViewModel: AdsViewModel by viewModels()

    val picturePickViewModel: PicturePickViewModel by viewModels()

    // shared observer for the form fields
    private val optionsMenuObserver = ChildOptionsMenuObserver(this)

    /**
     * Built with this fragment so the callback can reach its view models.
     */
    val resultCallback = ChildResultBooleanLambda(this)

    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        when {
            // Camera result: the photo path is read before clearCameraPath resets it, so reversing
            // these two lines would pass the cleared value to startCrop.
            requestCode == 2 && resultCode == Activity.RESULT_OK -> {
                val path = picturePickViewModel.cameraCapture.currentPhotoPath
                picturePickViewModel.clearCameraPath()
                startCrop(path)
            }

            // Gallery result: the returned content Uri is turned into a file path so UCrop can
            // crop a local file. An unreadable file only shows a toast, and no crop starts.
            requestCode == 4 && resultCode == Activity.RESULT_OK -> {
                data?.data?.let { uri ->
                    try {
                        val path = picturePickViewModel.getPathFromUri(this, uri)
                        startCrop(path)
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                        ToastHelper.showToast(
                            this, getString(R.string.m_cant_process_image)
                        )
                    }
                }
            }

            // Crop result. UCrop wrote its output to the Uri passed in startCrop, and that output
            // is decoded here into a Bitmap.
            resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP -> {
                data?.let { intent ->
                    val imageUri = UCrop.getOutput(intent)
                    imageUri?.let {
                        val context = requireContext()
                        // MediaStore.getBitmap is deprecated from API 28 onward, so newer devices
                        // decode through ImageDecoder.
                        val bitmap: Bitmap? = if (Build.VERSION.SDK_INT < 28) {
                            MediaStore.Images.Media.getBitmap(context.contentResolver, it)
                        } else {
                            ImageDecoder.decodeBitmap(
                                ImageDecoder.createSource(
                                    context.contentResolver, it
                                )
                            )
                        }
                        // Puts the new image into the existing ImageInfo and assigns it back to
                        // avatarUi, so observers are notified even though it is the same object.
                        // The cache entry for this parentId and entity is then removed so a stale
                        // image is not shown, and the upload starts on the view model's scope.
                        bitmap?.let { image ->
                            val avatar = childViewModel.avatarUi
                            val avatarUi = avatar.value
                            avatarUi?.image = image
                            avatar.value = avatarUi
                            LocalImageCache.remove(
                                avatarUi?.parentId, avatarUi?.entity
                            )
                            childViewModel.viewModelScope.launch {
                                childViewModel.uploadAvatar(image)
                            }
                        }
                    }
                }
            }
        }
        // Always forwarded, whatever the request code, so other result handlers still receive it.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.save_child_deprecated, menu)
        val saveButton = menu.findItem(R.id.m_save_child)

        // busy is read here as the star-child flag set in onCreateView.
        val isBusy = (childViewModel.busy.value == true)
        val emptyName = (childViewModel.name.value ?: "").isEmpty()
        val missingBirthDate = (childViewModel.birthDate.value == null)
        val emptyIcon = (childViewModel.iconResId.value == null)
        val noIconSelected = childViewModel.iconResId.value == 0
        // Save is enabled when the flag is true, or when a name, a birth date and a nonzero icon
        // id are all present. For example, an empty name with the flag false disables it.
        saveButton.isEnabled =
            isBusy || !(emptyName || missingBirthDate || emptyIcon || noIconSelected)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is stored in the field so onPause and onDestroyView can reach it after this
        // method returns.
        val binding = ChildFormBinding.inflate(inflater, container, false)
        this.binding = binding
        // star child flag
        childViewModel.busy.value = arguments?.getBoolean("nl24.baby.android.is_star_child")
        // populate view model from arguments
        (arguments?.getSerializable("nl24.baby.android.foeti") as? ArrayList<ChildProfile.Unborn>)?.let { foetusList ->
            val urgent = arguments?.getInt("nl24.baby.android.foeti_index")
            // urgent is the position in the unborn list. saving is true unless it is the last
            // entry: with 3 entries, index 0 gives true and index 2 gives false. navigateOnDone
            // reads this to decide whether more entries follow.
            if (urgent != null && urgent < foetusList.size) {
                childViewModel.saving = urgent < foetusList.size - 1
                val foetus = foetusList[urgent]
                childViewModel.avatarPath = foetus.id
                // An unborn entry has no birth date of its own, so the form starts with today's
                // date.
                childViewModel.birthDate.value = LocalDate.now()
                childViewModel.name.value = foetus.name
                childViewModel.avatarUi.value = ImageInfo(
                    parentId = foetus.id,
                    entity = FileType.CHILD_AVATAR,
                    placeholderResId = R.drawable.avatar_placeholder,
                    placeholderTintColorResId = R.color.white,
                )
                // Maps the gender's enum ordinal to an icon id: 0 becomes male, 1 becomes female,
                // and any other value becomes no gender.
                childViewModel.iconResId.value =
                    when (foetus.gender.ordinal) {
                        0 -> R.id.male_icon
                        1 -> R.id.female_icon
                        else -> R.id.no_gender
                    }
            }

        } ?: run {
            // This run block only executes when the unborn list argument is missing or has the
            // wrong type. The if inside let yields Unit, never null, so it cannot trigger it.
            childViewModel.enabled.value =
                arguments?.getBoolean("nl24.baby.android.newsletter") ?: false
            val avatar = arguments?.getString("nl24.baby.android.child_avatar")
            val name = arguments?.getString("nl24.baby.android.child_name")
            val birthDate =
                arguments?.getSerializable("nl24.baby.android.child_date_of_birth") as? LocalDate?
            val genderRes =
                if (arguments?.getInt("nl24.baby.android.child_gender_id", -1) == -1) {
                    // A missing gender argument reads as -1 and is shown as no gender.
                    R.id.no_gender
                } else {
                    arguments?.getInt("nl24.baby.android.child_gender_id", -1)
                }
            // A star child gets a different empty avatar placeholder.
            val placeholder =
                if (childViewModel.busy.value == true) R.drawable.star_avatar_no_fill
                else R.drawable.avatar_placeholder
            val childId = arguments?.getString("nl24.baby.android.child_id")
            val info = ImageInfo(
                parentId = childId,
                entity = FileType.CHILD_AVATAR,
                placeholderResId = placeholder,
                url = avatar,
                placeholderTintColorResId = R.color.white,
            )
            childViewModel.avatarUi.value = info
            childViewModel.iconResId.value = genderRes
            childViewModel.name.value = name
            childViewModel.birthDate.value = birthDate
            // avatarPath holds the child id. When it is null, onOptionsItemSelected creates a new
            // child instead of updating one.
            childViewModel.avatarPath = childId
        }

        // change toolbar title
        arguments?.getString("title")?.let {
            activity?.title = it
        }

        // layout view
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = childViewModel
        // The numeric argument passed with each listener is handed over as is, and the listener
        // uses it to choose its action.
        val childForm = binding.contentBinding
        childForm.dateInput.setOnClickListener(DatePickerClickListener(this, 1))
        binding.secondaryButton.setOnClickListener(ChildDeleteClickListener(this, 2))
        childForm.container.setOnClickListener(ChildOptionsClickListener(this, 1))
        binding.primaryButton.setOnClickListener(SearchOrDeleteClickListener(this, 3))

        // push submission results
        childViewModel.submitting.observe(
            viewLifecycleOwner
        ) { navigateOnDone(this) }
        childViewModel.error.observe(
            viewLifecycleOwner, Observer(ChildErrorLambda(this))
        )
        childViewModel.uploadState.observe(
            viewLifecycleOwner, Observer(ChildUpdatedLambda(this))
        )
        childViewModel.errors.observe(
            viewLifecycleOwner, Observer(FeedSlotCallback(this, 1))
        )

        // set optionsMenu
        setHasOptionsMenu(true)

        // observe form fields
        childViewModel.name.observe(viewLifecycleOwner, optionsMenuObserver)
        // The same observer is registered on all three fields that the save-button check reads.
        childViewModel.birthDate.observe(viewLifecycleOwner, optionsMenuObserver)
        childViewModel.iconResId.observe(viewLifecycleOwner, optionsMenuObserver)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onOptionsItemSelected(
        item: MenuItem
    ): Boolean {
        when (item.itemId) {
            R.id.m_save_child -> {
                // Four cases from two tests. No avatarPath means a new record and a set one means
                // an update; the busy flag chooses the star or the regular job. For example, a
                // null avatarPath with busy false launches CreateChildCoroutine. Create jobs
                // receive the current avatar bitmap, while update jobs receive only the view
                // model.
                if (childViewModel.avatarPath == null && childViewModel.busy.value == true) {
                    childViewModel.viewModelScope.launch(
                        block = CreateStarChildCoroutine(
                            childViewModel, childViewModel.avatarBitmap.value
                        )
                    )
                } else if (childViewModel.avatarPath == null && childViewModel.busy.value != true) {

                    childViewModel.viewModelScope.launch(
                        block = CreateChildCoroutine(
                            childViewModel, childViewModel.avatarBitmap.value
                        )
                    )
                } else if (childViewModel.avatarPath != null && childViewModel.busy.value == true) {
                    childViewModel.viewModelScope.launch(
                        block = UpdateStarChildJob(
                            childViewModel
                        )
                    )
                } else if (childViewModel.avatarPath != null && childViewModel.busy.value != true) {
                    childViewModel.viewModelScope.launch(
                        block = UpdateChildJob(
                            childViewModel
                        )
                    )
                }
                // The tap is reported as consumed even when no branch launched a job.
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard of the text input when the screen is paused; does nothing if the view
        // is already gone.
        binding?.contentBinding?.textInput?.let {
            it.hideKeyboard(this)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        when (requestCode) {
            // Code 3 opens the camera and code 5 opens the gallery, and only when the first
            // permission was granted. An empty result, as when the request is cancelled, does
            // nothing.
            3 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                picturePickViewModel.launchCamera(this)
            }

            5 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                picturePickViewModel.pickFromGallery(this)
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view under the CHILD event with this class's name, on every resume.
        eventSender.trackScreen(AnalyticsEvent.CHILD, this::class.java.name)
    }

    /** The date picker's listener: the picked date becomes the child's birth date. */
    fun getChangeObserver(): android.app.DatePickerDialog.OnDateSetListener = ChildDatePickedListener(this)

    /**
     * Nothing happens for a null path or a fragment without a context. Source and destination are
     * the same Uri, so the crop overwrites the picked file. The output is a square JPEG of at most
     * 1000 by 1000, and the result comes back to onActivityResult under UCrop.REQUEST_CROP.
     */
    fun startCrop(path: String?) {
        path?.let {
            val imageP = context ?: return
            val sourceUri = Uri.fromFile(File(path))
            val options = UCrop.Options()
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
            options.setCircleDimmedLayer(true)
            UCrop.of(sourceUri, sourceUri).withAspectRatio(1f, 1f).withOptions(options)
                .withMaxResultSize(1000, 1000).start(imageP, this)
        }
    }

    companion object {
        /**
         * Called by the submitting observer.
         */
        fun navigateOnDone(fragment: ChildFragment) {
            // if saving star child
            if (fragment.childViewModel.busy.value == true) {
                // A saved star child always goes on to the pregnancy result screen, with the
                // miscarriage flag set to false.
                fragment.findNavController()
                    .navigate(
                        R.id.pregnancy_result,
                        bundleOf("nl24.baby.android.pregnancy_is_miscarriage" to false)
                    )
                // saving last unborn or born child
            } else if (!fragment.childViewModel.saving) {
                // This is the last unborn entry or a born child, so the flow simply returns to the
                // previous screen.
                fragment.findNavController().popBackStack()
            } else {
                // send arguments to repeatedNavigation
                val arguments = fragment.arguments
                // Advances through the unborn list by writing the next index into this fragment's
                // own arguments bundle and passing it on. For example, index 0 becomes 1, and
                // repeat_onboarding opens the form for the second entry.
                val foetiIndex = fragment.arguments?.getInt("nl24.baby.android.foeti_index", 0)
                arguments?.putInt("nl24.baby.android.foeti_index", foetiIndex?.plus(1) ?: 0)
                fragment.findNavController()
                    .navigate(R.id.repeat_onboarding, arguments)
            }
            // Runs after each of the three navigation branches.
            fragment.adsViewModel.onNavigation()
        }
    }
}
