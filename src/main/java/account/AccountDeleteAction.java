package account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nl24.baby.android.activity.main.fragment.settings.account.AccountFragment;

/**
 * The delete-account dialog's confirm action (DeleteAccountClickListener): deletes the account
 * through the account screen's confirm listener.
 */
public final class AccountDeleteAction implements Function0<Unit> {

    public final AccountFragment fragment;

    public AccountDeleteAction(final AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        new LogOutConfirmClickListener(fragment).onClick(null, 0);
        return Unit.INSTANCE;
    }
}
