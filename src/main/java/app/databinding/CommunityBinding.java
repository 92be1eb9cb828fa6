/*
 * Concrete binding for the tab-and-pager layout that pushes no data into its views. invalidateAll
 * marks one dirty bit and requests a rebind, hasPendingBindings reports whether any bit is still
 * set, and executeBindings only clears the bits. setVariable accepts a single variable id and
 * reports every other id as not set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import nl24.baby.android.activity.main.fragment.community.CommunityViewModel;

public final class CommunityBinding extends CommunityBaseBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIdMap.put(2131362671, 1);
        viewIdMap.put(2131362781, 2);
        viewIdMap.put(2131362172, 3);
    }

    public CommunityBinding(DataBindingComponent component, View view, FloatingActionButton button, TabLayout layout,
            ViewPager2 pager) {
        super(component, view, button, layout, pager);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class ever sets, so after any invalidation
            // hasPendingBindings returns true until executeBindings runs.
            this.dirtyFlags = 0x2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock the writers take, so a flag set on another thread is seen
        // here.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 48 is reported as accepted; any other id returns false, so the caller knows this
        // binding has no such variable.
        if (48 == variableId) {
            CommunityViewModel viewModel = (CommunityViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local fields are registered, so a change callback never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
