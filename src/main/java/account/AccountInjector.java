/*
 * Injection callback that AccountFragmentBase invokes on its generated component during attach.
 */
package account;

import nl24.baby.android.activity.main.fragment.settings.account.AccountFragment;

public interface AccountInjector {

    void injectAccount(AccountFragment accountFragment);
}
