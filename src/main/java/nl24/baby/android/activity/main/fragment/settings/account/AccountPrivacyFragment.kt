/*
 * Edits one privacy visibility setting. It reads the setting's class name, current option and
 * title from arguments built by AccountFragment.openPrivacySetting. It seeds a fragment-scoped
 * view model, sets the action bar title, and sets listeners on three radio/row pairs.
 * onPrivacyOptionSelected looks up the chosen option string, shows it, and sends an
 * UpdateUserInput whose only Present value is the matching visibility field.
 */
package nl24.baby.android.activity.main.fragment.settings.account

import account.AccountPrivacyFragmentBase
import account.ChildDeleteClickListener
import account.ChildOptionsClickListener
import account.DatePickerClickListener
import account.PrivacyOptionClickListener
import account.AccountPrivacyUiModel
import account.SearchOrDeleteClickListener
import account.TopicCreateClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import api.Optional
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AccountPrivacyBindingBase
import app.model.input.ActivityVisibility
import app.model.input.DiaryVisibility
import app.model.input.ProfileVisibility
import app.model.input.UpdateUserInput

@AndroidEntryPoint
class AccountPrivacyFragment : AccountPrivacyFragmentBase() {

    /**
     * viewModels() scopes this view model to the fragment, so each new instance of the screen
     * starts from the arguments rather than earlier state.
     */
    private val viewModel: AccountPrivacyViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding: AccountPrivacyBindingBase =
            AccountPrivacyBindingBase.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Seeds the view model with the setting and its current option passed by the account screen
        val args = arguments
        if (args != null) {
            // The setting's class name is stored in email; onPrivacyOptionSelected later branches
            // on this value.
            viewModel.email = args.getString("nl24.baby.android.intent_privacy_setting")
            val option = args.getString("nl24.baby.android.intent_privacy")
            // option is null when the argument is absent, and it is still shown as the current
            // selection.
            viewModel.updateResult.value = AccountPrivacyUiModel(viewModel.getLabelResId(), option)
        }
        val actionBar: ActionBar? = (activity as? AppCompatActivity)?.supportActionBar
        // If no title argument was passed, the action bar title is set to null.
        actionBar?.title = arguments?.getString("nl24.baby.android.intent_privacy_title")
        binding.blockRadio.setOnClickListener(
            PrivacyOptionClickListener(this@AccountPrivacyFragment, 0)
        )
        binding.blockRow.setOnClickListener(
            DatePickerClickListener(this@AccountPrivacyFragment, 0)
        )
        binding.shareRadio.setOnClickListener(
            ChildDeleteClickListener(this@AccountPrivacyFragment, 0)
        )
        binding.shareRow.setOnClickListener(
            ChildOptionsClickListener(this@AccountPrivacyFragment, 0)
        )
        binding.hideRadio.setOnClickListener(
            SearchOrDeleteClickListener(this@AccountPrivacyFragment, 0)
        )
        binding.hideRow.setOnClickListener(
            TopicCreateClickListener(this@AccountPrivacyFragment, 0)
        )
        return binding.root
    }

    fun onPrivacyOptionSelected(index: Int) {
        // A null options list returns early; an index outside the list makes List.get throw.
        val option = viewModel.privacyOptions.value?.get(index) ?: return
        // The UI shows the chosen option before any request is sent, even when the string maps to
        // no enum value or the setting name matches no branch.
        viewModel.updateResult.value = AccountPrivacyUiModel(viewModel.getLabelResId(), option)
        // A setting name outside the three class names matches no branch, so no update is sent.
        when (viewModel.email) {
            ProfileVisibility::class.java.name -> {
                // For example, "FRIENDS" maps to ProfileVisibility.FRIENDS; any other unknown
                // string maps to null and no request is made.
                val visibility = when (option) {
                    "VISIBLE" -> ProfileVisibility.VISIBLE
                    "INVISIBLE" -> ProfileVisibility.INVISIBLE
                    "FRIENDS" -> ProfileVisibility.FRIENDS
                    else -> null
                }
                if (visibility != null) {
                    // Only profileVisibility is given a Present value in this input.
                    viewModel.updateUser(UpdateUserInput(profileVisibility = Optional.Present(visibility)))
                }
            }
            // This branch repeats the profile mapping for diary visibility.
            DiaryVisibility::class.java.name -> {
                val visibility = when (option) {
                    "VISIBLE" -> DiaryVisibility.VISIBLE
                    "INVISIBLE" -> DiaryVisibility.INVISIBLE
                    "FRIENDS" -> DiaryVisibility.FRIENDS
                    else -> null
                }
                if (visibility != null) {
                    viewModel.updateUser(UpdateUserInput(diaryVisibility = Optional.Present(visibility)))
                }
            }
            // This branch repeats the same mapping for activity visibility.
            ActivityVisibility::class.java.name -> {
                val visibility = when (option) {
                    "VISIBLE" -> ActivityVisibility.VISIBLE
                    "INVISIBLE" -> ActivityVisibility.INVISIBLE
                    "FRIENDS" -> ActivityVisibility.FRIENDS
                    else -> null
                }
                if (visibility != null) {
                    viewModel.updateUser(UpdateUserInput(activityVisibility = Optional.Present(visibility)))
                }
            }
        }
    }

}
