/*
 * Click handler that drives the stored AccountFragment's NavController to the
 * R.id.navTermsOfService destination.
 */
package account;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import nl24.baby.android.R;
import nl24.baby.android.activity.main.fragment.settings.account.AccountFragment;

public final class AccountNavigationClickListener implements View.OnClickListener {

    public final AccountFragment fragment;

    public AccountNavigationClickListener(final AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // findNavController throws IllegalStateException when the fragment is not inside a
        // navigation host.
        FragmentKt.findNavController(fragment).navigate(R.id.navTermsOfService);
    }
}
