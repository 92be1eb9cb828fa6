/*
 * Click handler whose action code picks what a click does. Code 0 navigates the fragment, as an
 * AccountFragment, to R.id.policy_navigation. Any other value calls updateImage(null) on the topic
 * view model of the fragment, as a TopicCreateContentInformationFragment.
 */
package account;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import nl24.baby.android.R;
import nl24.baby.android.TopicCreateContentInformationFragment;
import nl24.baby.android.activity.main.fragment.settings.account.AccountFragment;

public final class NavigationClickListener implements View.OnClickListener {

    /**
     * Must match the fragment's type: 0 needs an AccountFragment and any other value a
     * TopicCreateContentInformationFragment, or the cast in onClick throws ClassCastException.
     */
    public final int action;
    public final Fragment fragment;

    public NavigationClickListener(final Fragment fragment, final int id) {
        this.action = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                AccountFragment accountFragment = (AccountFragment) fragment;
                FragmentKt.findNavController(accountFragment).navigate(R.id.policy_navigation);
                return;

            default:
                TopicCreateContentInformationFragment topicCreateWizardFragment = (TopicCreateContentInformationFragment) fragment;
                topicCreateWizardFragment.getTopicViewModel().updateImage(null);
                return;

        }
    }
}
