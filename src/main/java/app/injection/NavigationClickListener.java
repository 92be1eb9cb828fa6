/*
 * Click handler shared by two screens and chosen by kind: 0 opens the system notification settings
 * for this app from a PregnancyLossFragment, any other value navigates a CommunityFragment to the
 * new-topic destination. The fragment and kind are fixed at construction, and the fragment must be
 * the type its kind expects, or the cast in onClick fails.
 */
package app.injection;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.tabs.TabLayout;

import app.databinding.CommunityBaseBinding;
import nl24.baby.android.PregnancyLossFragment;
import nl24.baby.android.activity.main.fragment.community.CommunityFragment;
import nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanViewModel;
import nl24.baby.android.R;

public final class NavigationClickListener implements View.OnClickListener {

    public final Fragment fragment;

    public NavigationClickListener(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    /**
     * Only 0 is matched; every other value, negative ones included, takes the default branch.
     */
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Opens the system notification settings of this app
                PregnancyLossFragment lossFragment = (PregnancyLossFragment) this.fragment;
                Intent intent = new Intent();
                // The package name goes under both "app_package" and the platform
                // EXTRA_APP_PACKAGE key, with the uid under "app_uid"; each is null when the
                // fragment has no activity.
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                Context activity = lossFragment.getActivity();
                intent.putExtra("app_package", activity != null ? activity.getPackageName() : null);
                Context uidActivity = lossFragment.getActivity();
                ApplicationInfo applicationInfo;
                Integer uid;
                // Assignment inside the condition: the uid is read only when both the activity and
                // its ApplicationInfo are non-null, so a detached fragment sends a null uid.
                if (uidActivity != null && (applicationInfo = uidActivity.getApplicationInfo()) != null) {
                    uid = applicationInfo.uid;
                } else {
                    uid = null;
                }
                intent.putExtra("app_uid", uid);
                Context packageActivity = lossFragment.getActivity();
                intent.putExtra("android.provider.extra.APP_PACKAGE",
                        packageActivity != null ? packageActivity.getPackageName() : null);
                lossFragment.startActivity(intent);
                break;
            }
            default: {
                // On the first tab the selected group is handed to the next screen
                CommunityFragment community = (CommunityFragment) this.fragment;
                CommunityBaseBinding binding = community.binding;
                TabLayout tabLayout;
                Integer selectedTab;
                // selectedTab stays null when the binding or its tab layout is gone, which the
                // check below treats like any tab other than the first.
                if (binding != null && (tabLayout = binding.tabLayout) != null) {
                    selectedTab = tabLayout.getSelectedTabPosition();
                } else {
                    selectedTab = null;
                }
                Bundle bundle;
                // Example: selected position 2 gives an empty bundle; position 0 with a
                // selectedGroupId pair whose first value is "g1" gives a bundle mapping
                // nl24.baby.android.group_id to "g1".
                if (selectedTab == null || selectedTab.intValue() != 0) {
                    bundle = BundleKt.bundleOf();
                } else {
                    kotlin.Pair value = (kotlin.Pair) ((MySyneVanViewModel) community.mySyneVanViewModel.getValue())
                            .selectedGroupId.getValue();
                    // A null pair or a null first element falls back to an empty bundle, so
                    // navigation still happens without a group id.
                    if (value != null) {
                        String groupId = (String) value.getFirst();
                        if (groupId != null) {
                            bundle = BundleKt.bundleOf(new kotlin.Pair("nl24.baby.android.group_id", groupId));
                            if (bundle == null) {
                                bundle = BundleKt.bundleOf();
                            }
                        } else {
                            bundle = BundleKt.bundleOf();
                        }
                    } else {
                        bundle = BundleKt.bundleOf();
                    }
                }
                // Navigation always uses R.id.toNewTopic; only the arguments differ between tabs.
                FragmentKt.findNavController(community).navigate(R.id.toNewTopic, bundle);
                break;
            }
        }
    }
}
