/*
 * Binds a refreshable list layout whose empty state is an included binding that shows two numbers.
 * setPrimaryCount and setSecondaryCount each store a count, flag it dirty and request a rebind.
 * executeBindings then forwards only the flagged counts to emptyText before running that included
 * binding. invalidateAll and changes in the included binding also set bits in mDirtyFlags, the
 * only state shared between the setters and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.R;

public final class RefreshEmptyBinding extends RefreshListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 emptyText changed, 0x2 primaryCount set, 0x4 secondaryCount set, 0x8 full
     * invalidation.
     */
    public long mDirtyFlags;

    static {
        // Four view slots: view 0 includes item_empty_text as view 1, and recycler_view and
        // empty_layout are found by id as views 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"item_empty_text"},
                new int[]{1},
                new int[]{R.layout.item_empty_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.empty_layout, 3);
    }

    public RefreshEmptyBinding(DataBindingComponent componentIn, View view, NumberPairBinding emptyText,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(componentIn, view, emptyText, recyclerView, refreshLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }

          this.emptyText.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

          if (this.emptyText.hasPendingBindings()) {
            return true;
          }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // 22 and 23 are the ids of the two counts; a non-Integer value under either id throws
          // ClassCastException, while null is accepted.
          if (22 == variableId) {
            setPrimaryCount((Integer) variable);
        }
        else if (23 == variableId) {
            setSecondaryCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPrimaryCount(@Nullable Integer primaryCount) {
        this.primaryCount = primaryCount;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass updates the first value and leaves the second
            // alone.
            mDirtyFlags |= 0x2L;
        }
          notifyPropertyChanged(22);
          super.requestRebind();
    }
    @Override
    public final void setSecondaryCount(@Nullable Integer secondaryCount) {
        this.secondaryCount = secondaryCount;
        synchronized(this) {
            // Only bit 0x4 is set, so the next pass updates only the second value.
            mDirtyFlags |= 0x4L;
        }
          notifyPropertyChanged(23);
          super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyText((NumberPairBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyText(NumberPairBinding EmptyText, int fieldId) {
        // Only field id 0, a change of the whole included binding, marks this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under the lock, so a count set during the pass
            // leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer primaryCount = this.primaryCount;
        Integer secondaryCount = this.secondaryCount;
        NumberPairBinding emptyText = this.emptyText;
        // 0xa is 0x8 plus 0x2: for example, after setPrimaryCount(3) alone, dirtyFlags is 0x2,
        // this test passes and the 0xc test below fails.
        if ((dirtyFlags & 0xaL) != 0) {


              // A null count is passed through as it is.
              emptyText.setFirstValue(primaryCount);

        }
        if ((dirtyFlags & 0xcL) != 0) {


              emptyText.setSecondValue(secondaryCount);

        }
          // A change in the included binding sets only 0x1, which neither test above matches, so
          // only this call does work for it.
          executeBindingsOn(emptyText);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
          // Passing the owner on makes the included binding use the same lifecycle.
          this.emptyText.setLifecycleOwner(lifecycleOwner);
    }
}
