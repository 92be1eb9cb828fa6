/*
 * Abstract binding base that exposes the floating action button, tab layout and ViewPager2 of a
 * screen with no bindable variables. The subclass passes views it has already found to the
 * constructor, which keeps them in final fields for direct access.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class CommunityBaseBinding extends ViewDataBinding {
    public static final int numBindings;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    static {
        numBindings = 0;
    }

    public CommunityBaseBinding(DataBindingComponent component, View view, FloatingActionButton fab, TabLayout tabLayout, ViewPager2 viewPager) {
        // Zero local fields: nothing in this layout is observed, so there are no field changes to
        // react to.
        super((Object) component, view, 0);
        this.fab = fab;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
