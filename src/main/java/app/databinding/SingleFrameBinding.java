/*
 * Concrete FrameLayoutBinding that binds no variables. setVariable reports success for any id
 * without storing anything, field changes are ignored, and executeBindings only clears the dirty
 * bits, so a rebind changes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class SingleFrameBinding extends FrameLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // view id -> binding index
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362311, 1);
    }

    /**
     * Starts at 0 because the constructor does not call invalidateAll. invalidateAll sets 0x1,
     * hasPendingBindings reports it, and executeBindings resets it.
     */
    public long mDirtyFlags;

    public SingleFrameBinding(DataBindingComponent bindingComponent, View root, FrameLayout container) {
        super(bindingComponent, root, container);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and every value, and the value is dropped.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so nothing can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
