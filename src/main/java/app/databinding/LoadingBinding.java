/*
 * Binding built on BaseDataBinding for a layout with a rating bar; it binds no values, so its pass
 * only clears the dirty mask. invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings
 * reports that bit, setVariable accepts every id and onFieldChange ignores every change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import nl24.baby.android.R;

public final class LoadingBinding extends BaseDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The rating bar gets binding index 1, after the root at 0.
        sViewsWithIds.put(R.id.rating_bar, 1);
    }

    public long dirtyFlags;

    /**
     * localFieldCount goes straight to the base class, so the caller decides how many observable
     * slots are reserved.
     */
    public LoadingBinding(@Nullable Object bindingComponent, @NonNull View root,
                          int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
