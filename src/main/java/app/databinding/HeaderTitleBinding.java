/*
 * Binding for a layout with a LinearLayout and a TextView that holds no bindable variables. Its
 * dirty flag only records whether a bind is pending, and binding writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class HeaderTitleBinding extends SimpleTextBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Set to 1 by invalidateAll and cleared by executeBindings; hasPendingBindings reports whether
     * it is non-zero.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362721, 1);
    }

    public HeaderTitleBinding(DataBindingComponent bindingComponent, View root, LinearLayout LinearLayout, TextView TextView) {
        // The views are handed in already resolved, so nothing here reads the id map above.
        super(bindingComponent, root, LinearLayout, TextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // No value is stored for any id, and the call always reports success.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind; hasPendingBindings returns false afterwards.
            this.mDirtyFlags = 0;
        }
    }
}
