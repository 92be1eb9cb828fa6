/*
 * Drives the account screen. It binds the form to the activity-scoped AccountViewModel, starts a
 * user refresh, sets click listeners on the form fields and header containers, and observes
 * failure, user and message LiveData. Both view models come from activityViewModels, so their
 * state is shared with other fragments of the host activity and outlives this view.
 * openPrivacySetting takes one of three visibility class names, reads the current raw option and
 * localized title for it, and navigates to the privacy screen with them as arguments. The binding
 * exists only between onCreateView and onDestroyView.
 */
package nl24.baby.android.activity.main.fragment.settings.account

import account.AccountFragmentBase
import account.AccountNavigationClickListener
import account.AccountOptionsClickListener
import account.DeleteAccountClickListener
import account.LogOutClickListener
import account.NavigateFirstScreenClickListener
import account.NavigateSecondScreenClickListener
import account.NavigateThirdScreenClickListener
import account.NavigationClickListener
import account.ResultHandlerFunction
import account.ShowMessageDialogFunction
import account.ShowStatusFunction
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ads2.SortAndFilterSettings
import app.ads2.navigateIfAtDestination
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AccountFormBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.locale.AppLocaleStore
import app.model.input.ActivityVisibility
import app.model.input.DiaryVisibility
import app.model.input.ProfileVisibility
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.profile.ProfileViewModel
import app.data.LocalStore

@AndroidEntryPoint
class AccountFragment : AccountFragmentBase() {

    @Inject
    lateinit var eventSender: AnalyticsSink

    @Inject
    lateinit var helper: LocalStore

    @Inject
    lateinit var dataStore: SortAndFilterSettings

    @Inject
    lateinit var tracker: AppLocaleStore

    /**
     * Nullable so it can be cleared in onDestroyView; the !! uses in onCreateView depend on the
     * assignment made at its start.
     */
    private var binding: AccountFormBinding? = null

    val accountViewModel: AccountViewModel by activityViewModels()
    val profileViewModel: ProfileViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = AccountFormBinding.inflate(inflater, container, false)
        // The view lifecycle owner lets data-binding expressions observe the view model's LiveData
        // only while the view exists.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.setViewModel(accountViewModel)
        val model = accountViewModel
        // This runs in viewModelScope, not the fragment's scope, so the refresh keeps going after
        // this view is destroyed and is cancelled only when the activity-scoped view model is
        // cleared.
        model.viewModelScope.launch { model.updateUser() }
        binding!!.nameInput.setOnClickListener(NavigationClickListener(this@AccountFragment, 0))
        binding!!.emailInput.setOnClickListener(AccountNavigationClickListener(this@AccountFragment))
        binding!!.saveButton.setOnClickListener(LogOutClickListener(this@AccountFragment))
        binding!!.phoneInput.setOnClickListener(AccountOptionsClickListener(this@AccountFragment))
        binding!!.headerView.firstContainer.setOnClickListener(NavigateFirstScreenClickListener(this@AccountFragment))
        binding!!.headerView.secondContainer.setOnClickListener(NavigateSecondScreenClickListener(this@AccountFragment))
        binding!!.headerView.thirdContainer.setOnClickListener(NavigateThirdScreenClickListener(this@AccountFragment))
        // Observers bound to viewLifecycleOwner are removed in onDestroyView, so a recreated view
        // does not stack duplicate observers.
        accountViewModel.failed.observe(
            viewLifecycleOwner, ShowMessageDialogFunction(this@AccountFragment)
        )
        accountViewModel.userState.observe(
            viewLifecycleOwner, ResultHandlerFunction(this@AccountFragment, 0)
        )
        accountViewModel.messageState.observe(
            viewLifecycleOwner, ShowStatusFunction(this@AccountFragment)
        )
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        eventSender.trackScreen(AnalyticsEvent.PROFILE, AccountFragment::class.java.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe calls follow from binding being nullable; this listener is set after the view
        // exists rather than in onCreateView.
        binding?.cancelButton?.setOnClickListener(DeleteAccountClickListener(this@AccountFragment))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * setting must be the Java class name of ProfileVisibility, DiaryVisibility or
     * ActivityVisibility. Any other string, or a null settingsState, returns without navigating.
     */
    fun openPrivacySetting(setting: String) {
        val settings = accountViewModel.settingsState.value ?: return
        // For example, DiaryVisibility's class name selects settings.diaryVisibility.rawValue; the
        // else branch yields null and ends the method.
        val option = when (setting) {
            ProfileVisibility::class.java.name -> settings.profileVisibility.rawValue
            DiaryVisibility::class.java.name -> settings.diaryVisibility.rawValue
            ActivityVisibility::class.java.name -> settings.activityVisibility.rawValue
            else -> null
        } ?: return
        // The same three keys select the title, so a setting that got through the first when
        // always gets a title here.
        val title = when (setting) {
            ProfileVisibility::class.java.name -> getString(R.string.PROFILE_VISIBILITY)
            DiaryVisibility::class.java.name -> getString(R.string.DIARY_VISIBILITY)
            ActivityVisibility::class.java.name -> getString(R.string.ACTIVITY_VISIBILITY)
            else -> null
        } ?: return
        // These keys must match the ones AccountPrivacyFragment reads from its arguments.
        val args = bundleOf(
            "nl24.baby.android.intent_privacy_setting" to setting,
            "nl24.baby.android.intent_privacy" to option,
            "nl24.baby.android.intent_privacy_title" to title,
        )
        // The call uses the fromAccountFragmentToAccountPrivacyFragment action and passes
        // accountFragment as the expected current destination.
        findNavController().navigateIfAtDestination(
            destinationId = R.id.fromAccountFragmentToAccountPrivacyFragment,
            navigationIdExistingDestination = R.id.accountFragment,
            args = args
        )
    }

}
