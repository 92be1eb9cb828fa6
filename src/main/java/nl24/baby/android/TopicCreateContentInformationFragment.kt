/*
 * Screen for entering a new topic's title and body, with an optional picture that is captured or
 * picked, cropped with UCrop and handed to the shared TopicCreateViewModel as a bitmap. Picture
 * results arrive in onActivityResult, go through startCrop, and the crop result comes back to the
 * same method. The options menu shows either a submit or a next item, chosen by whether onCreate
 * read a group id from the arguments. LiveData observers set up in onCreateView refresh the menu,
 * show errors, toggle a progress dialog and navigate once the topic exists.
 */
package nl24.baby.android

import account.NavigationClickListener
import android.app.Activity
import android.app.AlertDialog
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
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ads2.hideKeyboard
import app.ads2.navigateIfAtDestination
import app.analytics2.ActionEvent
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import app.databinding.SimpleTextBaseBinding
import app.databinding.TopicCreateBinding
import app.injection.HiltTopicCreateContentInformationFragment
import app.injection.NavigateToTopicOnlyDirections
import app.injection.TopicCreateContentInfoClickListener
import app.lazy.HiltContextWrapper
import app.viewmodel.coroutines.createTopicCoroutine
import com.yalantis.ucrop.UCrop
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl24.baby.android.viewmodels.CategoryTagsSelectViewModel
import nl24.baby.android.viewmodels.PicturePickViewModel
import nl24.baby.android.viewmodels.TopicCreateViewModel
import app.util.ToastHelper

class TopicCreateContentInformationFragment : HiltTopicCreateContentInformationFragment() {
    @Inject
    lateinit var eventSender: AnalyticsSink

    lateinit var createProgressDialog: AlertDialog

    /**
     * Activity-scoped, so name, content and groupId are shared with other fragments of the same
     * activity.
     */
    val topicViewModel: TopicCreateViewModel by activityViewModels()
    /**
     * Fragment-scoped; holds the camera photo path between launching the camera and getting its
     * result.
     */
    val picturePickViewModel: PicturePickViewModel by viewModels()
    /**
     * Assigned in onCreate from the activity's ViewModelProvider, so it is also shared at activity
     * scope.
     */
    lateinit var categoryTagsViewModel: CategoryTagsSelectViewModel

    /**
     * Set to null in onDestroyView so the view is not held after it is destroyed; always read it
     * with ?.
     */
    var binding: TopicCreateBinding? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 2 is the camera capture; the path is copied before clearCameraPath is called,
        // then cropped.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            val pathToCroppedImage = picturePickViewModel.cameraCapture.currentPhotoPath
            picturePickViewModel.clearCameraPath()
            startCrop(pathToCroppedImage)
        } else if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            data?.let {
                it.data?.let { uri ->
                    startCrop(picturePickViewModel.getPathFromUri(this, uri))
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP && data != null) {
            UCrop.getOutput(data)?.let { uri ->
                topicViewModel.updateImage(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        ImageDecoder.decodeBitmap(ImageDecoder.createSource(requireContext().contentResolver, uri))
                    } else {
                        @Suppress("DEPRECATION")
                        MediaStore.Images.Media.getBitmap(requireContext().contentResolver, uri)
                    }
                )
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        categoryTagsViewModel =
            activity?.let {
                ViewModelProvider(it).get(CategoryTagsSelectViewModel::class.java)
            } ?: throw Exception("Invalid Activity")
        // With no group_id argument, groupId becomes null and the menu offers the next item
        // instead of submit.
        topicViewModel.groupId.value = arguments?.getString("nl24.baby.android.group_id")
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (topicViewModel.groupId.value != null) {
            inflater.inflate(R.menu.submit_menu, menu)
            // Submit is enabled by isValid; the next item needs both name and content non-empty,
            // so name "a" with content "" leaves it disabled.
            menu.findItem(R.id.submit).isEnabled = topicViewModel.isValid()
        } else {
            inflater.inflate(R.menu.submit_menu_next, menu)
            menu.findItem(R.id.submitNext).isEnabled =
                !topicViewModel.name.value.isNullOrEmpty() && !topicViewModel.content.value.isNullOrEmpty()
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not cancelable, so the user cannot close it while a creation is busy.
        val alertDialogBuilder = AlertDialog.Builder(requireContext())
        val dialogBinding = layoutInflater.let { SimpleTextBaseBinding.inflate(it) }
        dialogBinding.titleText.text = getString(R.string.creating_message)
        createProgressDialog = alertDialogBuilder.setView(dialogBinding.root)
            .create()
        createProgressDialog.setCancelable(false)
        binding = TopicCreateBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = topicViewModel
            it.contentFrame.setOnClickListener(
                TopicCreateContentInfoClickListener(
                    this
                )
            )
            it.submitButton.setOnClickListener(NavigationClickListener(this, 1))
            // Invalidating the menu reruns onCreateOptionsMenu, which recomputes whether submit or
            // next is enabled.
            topicViewModel.name.observe(viewLifecycleOwner) {
                activity?.invalidateOptionsMenu()
            }
            topicViewModel.content.observe(viewLifecycleOwner) {
                activity?.invalidateOptionsMenu()
            }
            // After showing the toast the error is reset to null, so it is not shown again when
            // the observer fires later.
            topicViewModel.errorState.observe(viewLifecycleOwner, {
                if (it == null) {
                    return@observe
                }
                ToastHelper.show(this, it.localizeError(context as HiltContextWrapper?))
                setHasOptionsMenu(true)
                topicViewModel.errorState.setValue(null)
            })
            // Reset to null after navigating, so coming back to this screen does not navigate a
            // second time.
            topicViewModel.createdTopic.observe(viewLifecycleOwner, {
                if (it == null) {
                    return@observe
                }
                eventSender.track(ActionEvent.CreatedNewTopic.instance)
                findNavController().navigate(
                    NavigateToTopicOnlyDirections(
                        it.id
                    )
                )
                topicViewModel.createdTopic.value = null
            })
            // true shows the dialog; false or null dismisses it.
            topicViewModel.busy.observe(viewLifecycleOwner) {
                if (it == true) {
                    createProgressDialog.show()
                } else {
                    createProgressDialog.dismiss()
                }
            }
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.submitNext -> {
                // Passes the next action together with the details destination id to
                // navigateIfAtDestination.
                findNavController().navigateIfAtDestination(
                    R.id.action_createTopicDetailsFragment_to_createTopicNameSelectFragment,
                    R.id.createTopicDetailsFragment
                )
                return true
            }
            R.id.submit -> {
                // Runs in the view model's scope, so creation is tied to the view model rather
                // than this view; its outcome comes back through the busy, errorState and
                // createdTopic observers.
                topicViewModel.viewModelScope.launch { topicViewModel.createTopicCoroutine() }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Both inputs are hidden, since either may hold focus.
        binding?.bodyInput.hideKeyboard(this)
        binding?.titleInput.hideKeyboard(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Request 3 is the camera permission; only the first result is checked, and a denial does
        // nothing.
        if (requestCode == 3 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                picturePickViewModel.launchCamera(this)
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        eventSender.trackScreen(
            AnalyticsEvent.TOPIC_CREATE_SET_DETAILS,
            TopicCreateContentInformationFragment::class.java.name
        )
    }

    /**
     * Returns without cropping when the path is null or the fragment is detached. Source and
     * destination are the same uri, so the crop overwrites the file as JPEG; starting with this
     * fragment sends the result back to onActivityResult as UCrop.REQUEST_CROP.
     */
    fun startCrop(path: String?) {
        path ?: return
        val context = context ?: return
        val uri = Uri.fromFile(File(path))
        val options = UCrop.Options()
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        val uCrop = UCrop.of(uri, uri).withOptions(options)
        uCrop.start(context, this)
    }
}
