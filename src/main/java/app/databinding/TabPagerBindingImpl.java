/*
 * Implements the tab pager binding. Its only binding work is turning off user paging on the
 * ViewPager2 during a pass that follows invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import nl24.baby.android.R;

public final class TabPagerBindingImpl extends TabPagerBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The tab layout is located by id, at index 2.
        sViewsWithIds.put(R.id.tab_layout, 2);
    }
    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, tabLayout, viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Applied only when bit 0x1 is set, which only invalidateAll does.
        // setUserInputEnabled(false) blocks swipe paging, but programmatic page changes still
        // work.
        if ((dirtyFlags & 0x1L) != 0) {
            this.viewPager.setUserInputEnabled(false);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
