/*
 * Username editing screen. It binds a layout to a fragment-scoped view model and shows the save
 * menu item only while the view model reports the input as valid. Saving launches an update job.
 * Observers on the update and error states then leave the screen when a result arrives or show a
 * localized toast when an error arrives.
 */
package nl24.baby.android

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.a_2
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ads2.hideKeyboard
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import app.databinding.UsernameEditBinding
import app.injection.HiltUsernameEditFragment
import app.lazy.HiltContextWrapper
import app.util.ToastHelper
import app.viewmodel.coroutines.UsernameUpdateJob
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl24.baby.android.viewmodels.UsernameEditViewModel

class UsernameEditFragment : HiltUsernameEditFragment() {

    @Inject
    lateinit var eventSender: AnalyticsSink

    /**
     * The view model is created on first access and is scoped to this fragment.
     */
    private val viewModelLazy: Lazy<UsernameEditViewModel> = viewModels()

    private val viewModel get() = viewModelLazy.value

    /**
     * Non-null only between onCreateView and onDestroyView, so handlers reach the view through a
     * nullable reference.
     */
    private var binding: UsernameEditBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on first creation. The fragment-scoped view model survives a configuration
        // change, so any username typed before recreation is kept.
        if (savedInstanceState == null) viewModel.username.value = null
        // Turns on menu callbacks. Later calls show or hide the save item.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.item_save, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = UsernameEditBinding.inflate(inflater, container, false).also {
            this.binding = it
        }
        // Lets the data-bound layout observe LiveData with the view's lifecycle instead of the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        val editTextUsername = binding.usernameInput
        // Runs the keyboard prompt for the username field after a short delay
        editTextUsername.postDelayed(a_2(editTextUsername, 1), 100L)

        // Each username change rechecks isValid and shows or hides the save item, so an invalid
        // name can't be saved.
        viewModel.username.observe(viewLifecycleOwner) {
            setHasOptionsMenu(viewModel.isValid)
        }

        // Any non-null update result leaves the screen. A null value is ignored.
        viewModel.updateState.observe(viewLifecycleOwner) { success ->
            if (success != null) {
                findNavController().popBackStack()
            }
        }

        // Only a non-null error shows a toast, and the context is cast before the error is
        // localized.
        viewModel.errorState.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                ToastHelper.showToast(this, error.localizeError(context as HiltContextWrapper?))
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from keeping the destroyed view tree alive.
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_save -> {
                hideKeyboard(binding?.usernameInput, this)
                // The job runs in the view model's scope rather than the view's scope, so
                // destroying the view doesn't cancel it.
                viewModel.viewModelScope.launch { UsernameUpdateJob(viewModel) }
                // Hiding the menu right after launching blocks a second save until the username
                // observer fires again.
                setHasOptionsMenu(false)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        // Hides the keyboard before pausing, so it doesn't stay open after the screen leaves.
        hideKeyboard(binding?.usernameInput, this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, using this class's name.
        eventSender.trackScreen(AnalyticsEvent.USERNAME_EDIT, UsernameEditFragment::class.java.name)
    }
}
