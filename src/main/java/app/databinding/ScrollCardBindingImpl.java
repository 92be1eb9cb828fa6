/*
 * Supplies the ViewDataBinding bookkeeping for ScrollCardBinding: one dirty bit that invalidateAll
 * sets and executeBindings clears, with no values pushed to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

public final class ScrollCardBindingImpl extends ScrollCardBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362019, 1);
        sparseIntArray.put(2131362706, 2);
        sparseIntArray.put(2131362251, 3);
    }

    public ScrollCardBindingImpl(DataBindingComponent bindingComponent, View root, Button actionButton, ImageView imageView, NestedScrollView scrollView, TextView titleText) {
        // The four views arrive already resolved and are passed straight to the base class.
        super(bindingComponent, root, actionButton, imageView, scrollView, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; hasPendingBindings stays true until executeBindings clears
            // it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as accepted, though no value is kept.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a bind does here.
            this.mDirtyFlags = 0;
        }
    }
}
