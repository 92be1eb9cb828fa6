/*
 * Click handler that shows a Material confirmation dialog for deleting the account. The positive
 * button runs an AccountDeleteAction for the fragment through a DismissingClickListener, and the
 * negative one gets ItemSelectorKt with null.
 */
package account;

import android.content.Context;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ads2.DismissingClickListener;
import app.ads2.ItemSelectorKt;

import nl24.baby.android.R;
import nl24.baby.android.activity.main.fragment.settings.account.AccountFragment;

public final class DeleteAccountClickListener implements View.OnClickListener {

    public final AccountFragment fragment;

    public DeleteAccountClickListener(final AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Context ctx = fragment.getContext();

        AccountDeleteAction action = new AccountDeleteAction(fragment);

        // When getContext() returns null, the click shows no dialog and the new action goes
        // unused.
        if (ctx != null) {
            new MaterialAlertDialogBuilder(ctx)
                    .setTitle(R.string.preference_delete_account)
                    .setMessage(R.string.preference_delete_account_dailog)
                    .setPositiveButton(R.string.dialog_delete, new DismissingClickListener(action))
                    .setNegativeButton(R.string.dialog_cancel, new ItemSelectorKt(null))
                    .show();
        }
    }


}
