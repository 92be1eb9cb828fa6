/*
 * Shows and edits a pregnancy entry. onCreateView fills a PregnancyViewModel from the fragment
 * arguments (due date, foetus list, avatar and flags), binds it to the layout, and wires click
 * listeners and LiveData observers. For the photo, a granted permission opens the camera or
 * gallery through PicturePickViewModel. onActivityResult then sends the chosen file to UCrop, and
 * the cropped bitmap is written into the child profile. The done menu item starts a save coroutine
 * on the view model scope, and completeAdFlow moves on to login when navArgs is set, otherwise
 * pops back, and tells AdsViewModel the flow is over.
 */
package nl24.baby.android

import actions.SaveClickListener
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import app.viewmodel.coroutines.DeletePregnancyContinuation
import app.viewmodel.coroutines.UpdateOrCreatePregnancyContinuation
import app.databinding.PregnancyBinding
import app.ui.handlers.ChatOrProfileClickListener
import app.ui.handlers.PregnancyDueDateClickListener
import app.util.ToastHelper
import app.image.ChildProfile as Child
import app.image.Foetus
import app.injection.HiltPregnancyFragment
import app.injection.MultiActionClickListener
import app.injection.MultiActionClickListener2
import app.injection.PregnancyActionClickListener
import app.injection.PregnancyDateSetListener
import app.injection.PregnancyDatePickerClickListener
import app.injection.PregnancyDeleteClickListener
import app.injection.PregnancyMenuObserver
import app.injection.PregnancyModeOneClickListener
import app.injection.PregnancyModeZeroClickListener
import app.injection.PregnancyOptionsClickListener
import app.injection.PregnancyUpdatedChildResultAction
import app.injection.PregnancyViewModelBindAction
import app.ads2.hideKeyboard
import app.fragment.injection.AboutAndPregnancyClickListener
import app.fragment.injection.AboutAndPregnancyOptionClickListener
import app.fragment.injection.AdvertiseAndPregnancyClickListener
import app.register.DispatchLambda
import app.register.WelcomeActionLambda
import app.upload.LocalImageCache
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileNotFoundException
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl24.baby.android.ads.AdsViewModel
import nl24.baby.android.viewmodels.PicturePickViewModel
import nl24.baby.android.viewmodels.PregnancyViewModel

class PregnancyFragment : HiltPregnancyFragment() {
    /**
     * Assigned in onCreateView, so it must not be read before then; onCreateOptionsMenu and the
     * result callbacks depend on that ordering.
     */
    lateinit var viewModel: PregnancyViewModel
    val picturePickViewModel: PicturePickViewModel by viewModels()
    private val adsViewModel: AdsViewModel by viewModels()

    /**
     * One observer instance is registered on pregnancyName, dueDate, parentRole and items, so a
     * change to any of the four reaches the same handler.
     */
    val sharedObserver = PregnancyMenuObserver(this)

    @Inject
    lateinit var eventSender: AnalyticsSink

    /**
     * When non-null, completeAdFlow navigates to the login screen with this bundle; when null it
     * pops the back stack instead.
     */
    var navArgs: Bundle? = null
    val errorObserver = PregnancyDateSetListener(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val b = PregnancyBinding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes the view model to the fragment, so a re-created view gets
        // the same instance and its state.
        viewModel = ViewModelProvider(this).get(PregnancyViewModel::class.java)

        if (arguments != null) {
            arguments?.getString("nl24.baby.android.child_id")
            val dueDate = arguments?.getSerializable("nl24.baby.android.child_date_of_birth")
            // A missing due date argument is treated as a new pregnancy: the view model's
            // isEnabled is set to true and a placeholder item is added; when a date is passed,
            // isEnabled is false.
            viewModel.isEnabled.value = dueDate == null
            if(dueDate == null) {
                viewModel.addPlaceholderItem()
            }

            viewModel.isExpanded.value = arguments?.getBoolean("nl24.baby.android.newsletter", false) ?: false
            // Falls back to 32 weeks from today when the argument is absent or is not a LocalDate.
            viewModel.dueDate.value =
                (arguments?.getSerializable("nl24.baby.android.child_date_of_birth") as? LocalDate
                    ?: LocalDate.now().plusWeeks(32))


            // populate foetuses
            val foetiList = arguments?.getSerializable("nl24.baby.android.foeti") as? List<*>
            // Only Child.Unborn entries become Foetus items; other types are dropped, and if the
            // argument is missing or not a List, items is set to null.
            viewModel.items.value = foetiList?.mapNotNull {
                if (it !is Child.Unborn) {
                    null
                } else {
                    // Maps by enum position, so 0 gives boy, 1 gives girl and any later constant
                    // gives unknown; reordering the gender enum changes the result.
                    val resId = when (it.gender.ordinal) {
                        0 -> R.id.gender_boy
                        1 -> R.id.gender_girl
                        else -> R.id.gender_unknown
                    }
                    Foetus(resId, it.id, it.name)
                }
            }

            // These lines change the current childProfile object in place and do nothing if it
            // holds null; the postValue below re-emits that same object so observers pick up the
            // new url and placeholder. Two or more foetuses choose the double placeholder.
            viewModel.childProfile.value?.url = arguments?.getString("nl24.baby.android.child_avatar", null)
            viewModel.childProfile.value?.placeholderResId = when((viewModel.items.value?.size ?: 0) > 1) {
                true -> R.drawable.double_placeholder
                else -> R.drawable.unborn
            }

            viewModel.childProfile.postValue(viewModel.childProfile.value)

            // pregnancy week derived from the due date of a 40-week term
            val dueDateValue = viewModel.dueDate.value as LocalDate
            // Pregnancy week is 40 minus the weeks left, rounded up. Due in 70 days:
            // ceil(10.0)=10, week 30, so isBusy is true. Due in 120 days: ceil(17.14)=18, week 22,
            // false. A due date 3 days past gives ceil(-0.43)=0, week 40, true.
            viewModel.isBusy.value =
                40 - Math.ceil(ChronoUnit.DAYS.between(LocalDate.now(), dueDateValue).toDouble() / 7).toInt() >= 24

        }

        // Using the view lifecycle makes data-binding stop observing when the view is destroyed,
        // even if the fragment itself lives on.
        b.lifecycleOwner = viewLifecycleOwner;
        b.setViewModel(viewModel)

        val name = getString(R.string.pregnancy_mode_title)

        // Only a single foetus with a name supplies its own name as the title; no items, several
        // items or an unnamed one fall back to the generic string.
        if (viewModel.items.value != null && viewModel.items.value!!.size == 1 && viewModel.items.value!![0].name != null) {
            viewModel.pregnancyName.value = viewModel.items.value!![0].name
        } else {
            viewModel.pregnancyName.value = name
        }

        // An optional "title" argument overrides the activity title; without an attached activity
        // nothing happens.
        arguments?.getString("title")?.let { t ->
            activity?.apply {
                title = t
            }
        }
        b.timerSection.saveButton.setOnClickListener(SaveClickListener(this, 2))
        b.timerSection.weekdayOne.rootLayout.setOnClickListener(PregnancyModeZeroClickListener(this))
        b.timerSection.weekdayTwo.rootLayout.setOnClickListener(PregnancyModeOneClickListener(this))
        b.timerSection.weekdayThree.rootLayout.setOnClickListener(AboutAndPregnancyClickListener(this, 1))
        b.timerSection.weekdayFour.rootLayout.setOnClickListener(
            AboutAndPregnancyOptionClickListener(
                this, 1
            )
        )
        b.timerSection.weekdayFive.rootLayout.setOnClickListener(
            AdvertiseAndPregnancyClickListener(
                this, 1
            )
        )
        b.timerSection.weekdaySix.rootLayout.setOnClickListener(
            ChatOrProfileClickListener(
                this, 1
            )
        )

        b.timerSection.nameField.setOnClickListener(
            (PregnancyDatePickerClickListener(
                this
            ))
        )

        b.prevButton.setOnClickListener(PregnancyDeleteClickListener(this))

        b.skipButton.setOnClickListener(PregnancyDueDateClickListener(this, 1))

        b.nextButton.setOnClickListener(MultiActionClickListener(this, 0))
        b.timerSection.rootLayout.setOnClickListener(PregnancyOptionsClickListener(this, 0))
        b.timerSection.footerRow.setOnClickListener(MultiActionClickListener2(this, 0))
        b.timerSection.reminderSwitch.setOnClickListener(PregnancyActionClickListener(this))



        // Needed so the framework calls onCreateOptionsMenu and onOptionsItemSelected for this
        // fragment.
        setHasOptionsMenu(true)

        // Observers bound to viewLifecycleOwner are removed with the view, so re-creating the view
        // does not leave duplicate registrations behind.
        viewModel.isSaving.observe(viewLifecycleOwner, Observer(PregnancyUpdatedChildResultAction(this)))
        viewModel.errorState.observe(viewLifecycleOwner, Observer(WelcomeActionLambda(this, 1)))
        // Each photoResult emission, typed Any? here, is passed to a newly built DispatchLambda.
        viewModel.photoResult.observe(viewLifecycleOwner, Observer<Any?> { DispatchLambda(this, 1)(it) })
        viewModel.pendingState.observe(viewLifecycleOwner, Observer(PregnancyViewModelBindAction(this)))
        viewModel.pregnancyName.observe(viewLifecycleOwner, sharedObserver)
        viewModel.dueDate.observe(viewLifecycleOwner, sharedObserver)
        viewModel.parentRole.observe(viewLifecycleOwner, sharedObserver)
        viewModel.items.observe(viewLifecycleOwner, sharedObserver)

        return b.root
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Request code 3 continues to the camera and 5 to the gallery once permission is granted;
        // a denial does nothing, so the user has to start the action again.
        when (requestCode) {
            3 -> {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    picturePickViewModel.launchCamera(this)
                }
            }

            5 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    picturePickViewModel.pickFromGallery(this)
                }
            }
        }
        // The superclass is called for every request code, including the two handled here.
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // photo taken with the camera
            requestCode == 2 && resultCode == RESULT_OK -> {
                // The path is read before clearCameraPath, so reversing these two calls would lose
                // the photo's location.
                val path = picturePickViewModel.cameraCapture.currentPhotoPath
                picturePickViewModel.clearCameraPath()
                startCrop(path)

            }

            // picture picked from the gallery
            requestCode == 4 && resultCode == RESULT_OK -> {
                // A result without a data Uri is ignored; an unreadable file shows the
                // upload-failed toast, and a null path is stopped inside startCrop.
                data?.data?.let { uri ->
                    try {
                        val path = picturePickViewModel.getPathFromUri(this, uri)
                        startCrop(path)
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                        ToastHelper.showToast(this, getString(R.string.picture_upload_failed))
                    }
                }

            }

            // Only a successful crop with data is handled here; if UCrop returns no output Uri,
            // nothing changes.
            resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP && data != null -> {
                val croppedUri = UCrop.getOutput(data)
                croppedUri?.apply {
                    // ImageDecoder is used from API 28 (P) on; older devices use
                    // MediaStore.Images.Media.getBitmap.
                    val bitmap: Bitmap? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        ImageDecoder.decodeBitmap(
                            ImageDecoder.createSource(
                                this@PregnancyFragment.requireContext().contentResolver, croppedUri
                            )
                        )
                    } else {
                        MediaStore.Images.Media.getBitmap(
                            this@PregnancyFragment.requireContext().contentResolver, croppedUri
                        )
                    }


                    if (bitmap != null) {
                        // The bitmap is set on the existing profile object and then the same
                        // object is reassigned, which makes LiveData notify observers of the
                        // changed image.
                        viewModel.childProfile.value?.image = bitmap
                        viewModel.childProfile.value = viewModel.childProfile.value
                        LocalImageCache.remove(
                            viewModel.childProfile.value?.parentId,
                            viewModel.childProfile.value?.entity
                        )
                    }
                }
            }
        }

        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.pregnancy_menu, menu)
        val item = menu.findItem(R.id.action_done)
        // Done is enabled only when items is non-null and non-empty and a due date is set; this is
        // checked when the menu is built.
        item.isEnabled = viewModel.run {
            items.value != null && dueDate.value != null && items.value!!.size > 0
        }

    }

    /**
     * With null items nothing is launched. The coroutine runs in viewModelScope, so it is tied to
     * the view model rather than to the view.
     */
    fun syncFoeti() {
        val items = viewModel.items.value
        if (items != null) {
            viewModel.viewModelScope.launch(block = DeletePregnancyContinuation(items, viewModel, null))
        }
    }

    override fun onResume() {
        super.onResume()
        // A screen event is sent on every resume, not only the first, so returning to this screen
        // counts again.
        eventSender.trackScreen(AnalyticsEvent.PREGNANCY, PregnancyFragment::class.java.name)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_done -> {
                val items = viewModel.items.value
                if (items != null) {
                    // The click is reported as handled (true) even when items is null and no save
                    // starts.
                    viewModel.viewModelScope.launch(block = UpdateOrCreatePregnancyContinuation(items, viewModel, null))
                }
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Log.d("SAVE", "saving?")
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        // Hiding the keyboard on pause keeps it from staying open over whatever screen follows.
        hideKeyboard(fragment = this)
    }

    fun startCrop(path: String?) {
        // A null path from the camera or gallery step ends the flow without cropping.
        if (path == null) return
        context?.apply {
            // Source and destination are the same file, so the cropped JPEG replaces the original
            // on disk.
            val src = Uri.fromFile(File(path))
            val dest = Uri.fromFile(File(path))
            val options = UCrop.Options()

            options.apply {
                setCompressionFormat(Bitmap.CompressFormat.JPEG)
                setCircleDimmedLayer(true)
            }

            // Square crop, at most 1000×1000 pixels, started from this fragment so the result
            // comes back to its onActivityResult with UCrop.REQUEST_CROP; if the fragment has no
            // context, nothing starts.
            UCrop.of(src, dest)
                .withAspectRatio(1f, 1f)
                .withOptions(options)
                .withMaxResultSize(1000, 1000)
                .start(this, this@PregnancyFragment)
        }
    }

    /**
     * Lets result callbacks that only hold a PregnancyFragment reference call completeAdFlow
     * through the companion.
     */
    companion object {
        /** completeAdFlow as the result callbacks call it (app/injection PregnancyUpdatedChildResultAction, register DispatchLambda) */
        fun completeAdFlow(fragment: PregnancyFragment) = fragment.completeAdFlow()
    }

    fun completeAdFlow() {
        if (navArgs != null) {
            findNavController()
                .apply {
                    // popUpTo with inclusive true removes this screen from the back stack, so Back
                    // from login does not return here.
                    val options = NavOptions.Builder()
                        .setPopUpTo(R.id.pregnancyFragment_dest, true)
                        .build()
                    navigate(R.id.action_pregnancyFragment_to_loginFragment, navArgs, options)
                }

        } else
            findNavController()
                .apply { popBackStack() }
        // Runs after both branches, so the ads view model is told the flow finished whether the
        // fragment navigated to login or popped back.
        adsViewModel.onFlowFinished()
    }


}
