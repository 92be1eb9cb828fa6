/*
 * Declares the binding for a layout holding a tab layout and a ViewPager2, inflated from
 * fragment_tab_friends. It has no bindable values.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static TabPagerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_tab_friends with the default binding component.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_tab_friends, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static final int ZERO;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    static {
        ZERO = 0;
    }

    public TabPagerBinding(DataBindingComponent component, View root
        , TabLayout tabLayout
        , ViewPager2 viewPager
        ) {
        // Zero local field slots, since no value is observed.
        super((Object) component, root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
