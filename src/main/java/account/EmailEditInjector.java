/*
 * Injection callback that EmailEditFragmentBase invokes on its generated component during attach.
 */
package account;

import nl24.baby.android.activity.main.fragment.settings.account.EmailEditFragment;

public interface EmailEditInjector {

    void injectEmailEdit(EmailEditFragment emailEditFragment);
}
