/*
 * Binds nothing to a layout made of a button and a nested scroll view. The views are resolved by
 * the caller and passed to the superclass. The dirty flag only records whether invalidateAll has
 * run since the last executeBindings, and hasPendingBindings reports exactly that. setVariable
 * accepts every id without storing the value.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

public final class ButtonScrollBindingImpl extends ButtonScrollBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers the blurScrollView id under slot 1.
        sViewsWithIds.put(nl24.baby.android.R.id.blurScrollView, 1);
    }

    public ButtonScrollBindingImpl(DataBindingComponent bindingComponent, View root, Button button, NestedScrollView scrollView) {
        super(bindingComponent, root, button, scrollView);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag field defaults to 0, so this is the only place a pending binding is
                // recorded.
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
        // Returns true regardless of id and ignores the value.
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole binding pass; afterwards hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
