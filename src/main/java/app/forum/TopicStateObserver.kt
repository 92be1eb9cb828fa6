package app.forum

import account.AccountUiModel
import nl24.baby.android.activity.main.fragment.forum.ForumFragment

/**
 * This class implements the `Function1<AccountUiModel?, Unit>` interface and observes changes to the `AccountUiModel`.
 * @property fragment The `ForumFragment` instance.
 */
class TopicStateObserver(private val fragment: ForumFragment): Function1<AccountUiModel?, Unit> {

    /**
     * Invokes the function with the given account.
     *
     * @param account The `AccountUiModel` object.
     */
    override fun invoke(account: AccountUiModel?) {
        // A null account leaves the previous sort state in place rather than clearing it.
        if (account != null) {
            // Each non-null emission overwrites whatever was set before.
            fragment.viewModel.sortState.value = account.locale // Set the sort state to the account's locale
        }
    }
}
