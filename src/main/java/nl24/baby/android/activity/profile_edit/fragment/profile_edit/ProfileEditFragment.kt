/*
 * Drives the profile edit screen. It binds the activity-scoped ProfileEditViewModel to the layout,
 * feeds its children list into ProfileEditAdapter, and sends clicks to the auth, family and child
 * destinations through navigateIfAtDestination. For the avatar, a granted permission (request 3 or
 * 5) starts the camera or the gallery picker of PicturePickViewModel. onActivityResult then turns
 * the returned file into a square UCrop request, and the crop output is decoded to a Bitmap that
 * is set on the view model and uploaded. reloadPending is set before leaving for a family or child
 * screen, and onResume checks and clears it.
 */
package nl24.baby.android.activity.profile_edit.fragment.profile_edit

import app.imageloader.ProfileEditAdapter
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
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProfileEditBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl24.baby.android.R
import nl24.baby.android.viewmodels.PicturePickViewModel
import app.profileedit.coroutine.AvatarDialogListener
import app.profileedit.coroutine.BaseInjectFragment
import app.profileedit.coroutine.PhotoOptionsDialogListener
import app.profileedit.coroutine.ProfileEditFocusListener
import app.community.extensions.toSpanned
import app.util.ToastHelper.show
import app.ads2.hideKeyboard
import app.ads2.navigateIfAtDestination
import java.io.File
import java.io.FileNotFoundException

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class ProfileEditFragment : BaseInjectFragment() {
    /**
     * Injected by Hilt, and used in onResume to log a screen view on each resume.
     */
    @Inject
    lateinit var eventSender: AnalyticsSink

    // Set before opening a child or parent edit screen so the profile is reloaded on return
    var reloadPending = false
    /**
     * Shared with the hosting activity and its other fragments, while picturePickViewModel belongs
     * to this fragment only and carries the camera photo path until the result arrives.
     */
    val profileViewModel: ProfileEditViewModel by activityViewModels()
    val picturePickViewModel: PicturePickViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so callbacks that arrive without a view
     * fall through the ?. calls.
     */
    var binding: ProfileEditBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileEditBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.setViewModel(profileViewModel)
        binding?.cancelButton?.setOnClickListener { requireActivity().finish() }
        profileViewModel.viewModelScope.launch {
            profileViewModel.userFlow
        }
        val myAdapter = ProfileEditAdapter(this)
        binding?.itemList?.adapter = myAdapter
        binding?.phoneInput?.setOnClickListener {
            // Passes the phone number and its ISO code currently held in the view model to the
            // auth flow.
            findNavController().navigateIfAtDestination(
                R.id.authFlowFragment,
                R.id.profileEditFragment,
                bundleOf(
                    "phoneNumber" to profileViewModel.phoneNumber.value,
                    "phoneNumberIso" to profileViewModel.phoneNumberIso.value
                )
            )
        }
        binding?.nameInput?.onFocusChangeListener = ProfileEditFocusListener(this)
        // When saving ends, focus leaves the name input.
        profileViewModel.isSaving.observe(viewLifecycleOwner, ::onBioSavingChange)
        binding?.container?.setOnClickListener(PhotoOptionsDialogListener(this))
        binding?.saveButton?.setOnClickListener(AvatarDialogListener(this))
        profileViewModel.children.observe(viewLifecycleOwner) { children ->
            myAdapter.submitList(children)
        }
        binding?.photoContainer?.setOnClickListener {
            navigateToParentEdit(null)
        }

        profileViewModel.user.observe(viewLifecycleOwner) {
            // The bio is shown as a Spanned, and a null user passes a null bio to toSpanned.
            binding?.nameInput?.setText(it?.bio.toSpanned())
        }
        // binding was assigned at the top of this method, so root is present here.
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun onBioSavingChange(isSaving: Boolean) {
        if (!isSaving) {
            binding?.nameInput?.clearFocus()
        }
    }

    fun navigateToParentEdit(publicIds: Bundle?) {
        reloadPending = true
        // With ids, the caller's own Bundle gets the "edit" title added. With null, a new Bundle
        // carries only the "new" title.
        val bundle = if (publicIds != null) {
            publicIds.putString("title", getString(R.string.your_family_edit))
            publicIds
        } else {
            bundleOf("title" to getString(R.string.your_family_new))
        }
        findNavController().navigateIfAtDestination(
            R.id.childListFragment, R.id.profileEditFragment, bundle
        )
    }

    fun navigateToChildEdit(bundle: Bundle? = null, starChild: Boolean = false) {
        reloadPending = true
        val bundleToSend = if (bundle != null) {
            bundle.putString(
                "title",
                getString(R.string.edit_child)
            )
            bundle
        } else {
            bundleOf(
                "title" to getString(R.string.your_family_new_child)
            )
        }
        // Written in both branches, so a new child opened without arguments still carries false.
        bundleToSend.putBoolean("nl24.baby.android.is_star_child", starChild)

        findNavController().navigateIfAtDestination(
            R.id.calculate_pregnancy_flow, R.id.profileEditFragment, bundleToSend
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For camera captures, the stored path is cleared right after it is read and before
        // cropping.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            val cameraFilePath: String? = picturePickViewModel.cameraCapture.currentPhotoPath
            picturePickViewModel.clearCameraPath()
            startCrop(cameraFilePath)
        } else if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            try {
                // A result without a Uri is ignored. A path that cannot be resolved ends in the
                // gallery error toast.
                if (data != null && data.data != null) {
                    val galleryFilePath: String? =
                        picturePickViewModel.getPathFromUri(this, data.data!!)
                    startCrop(galleryFilePath)
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                show(this, getString(R.string.unable_to_get_file_from_gallery))
            }

        } else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            if (data != null) {
                UCrop.getOutput(data)?.let {uri ->
                    val context = requireContext()
                    // ImageDecoder is used on API 28 and above, MediaStore.getBitmap below that.
                    val bitmap =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ImageDecoder.decodeBitmap(
                            ImageDecoder.createSource(context.contentResolver, uri)
                        ) else MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
                    if (bitmap != null) {
                        // The avatar is updated first. The upload is launched on the view model's
                        // scope, which belongs to the activity-scoped instance rather than this
                        // fragment's view.
                        profileViewModel.updateAvatar(bitmap)
                        profileViewModel.viewModelScope.launch {
                            profileViewModel.uploadAvatar(bitmap)
                        }
                    }
                }
            }
        }
        // Runs for every request code, whether handled above or not.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard(binding?.phoneInput, this)
        hideKeyboard(binding?.nameInput, this)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            3 -> {
                // An empty result (an interrupted request) or a denial does nothing, and no
                // message is shown.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    picturePickViewModel.launchCamera(this)
                }
            }

            5 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    picturePickViewModel.pickFromGallery(this)
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Set by navigateToParentEdit and navigateToChildEdit, so this branch runs on the first
        // resume after coming back from those screens. It is then cleared, so later resumes skip
        // it.
        if (reloadPending) {
            profileViewModel.viewModelScope.launch {
                profileViewModel.userFlow
            }
            reloadPending = false
        }
        eventSender.trackScreen(
            screenName = AnalyticsEvent.PROFILE_EDIT,
            screenClass = ProfileEditFragment::class.java.name
        )
    }

    fun startCrop(uriString: String?) {
        // A null path returns before any crop starts.
        val sourceUri = Uri.fromFile(File(uriString ?: return))
        val options = UCrop.Options()
            .apply {
                setCompressionFormat(Bitmap.CompressFormat.JPEG)
                setCircleDimmedLayer(true)
            }
        // A fragment without a context (detached) starts no crop.
        val context = this.context ?: return
        // Source and destination are the same file, so the crop overwrites the picked image. The
        // result is square and scaled to at most 1000x1000, so a 3000x2000 photo comes back no
        // larger than 1000x1000. It returns to onActivityResult under UCrop.REQUEST_CROP.
        UCrop.of(sourceUri, sourceUri)
            .withAspectRatio(1f, 1f)
            .withOptions(options)
            .withMaxResultSize(1000, 1000)
            .start(context, this)
    }
}
