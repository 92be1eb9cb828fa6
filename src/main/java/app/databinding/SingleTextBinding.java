/*
 * Concrete binding for a layout with one text view and no bound values. executeBindings only
 * clears the dirty flag that invalidateAll sets, and setVariable reports every id as handled
 * without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import nl24.baby.android.R;

public final class SingleTextBinding extends SimpleTextBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and it stays set until the next executeBindings.
            this.dirtyFlags = (long) 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean x = true;
        return x;
    }


    public SingleTextBinding(@Nullable DataBindingComponent bindingComponent, View root, TextView text) {
        super(bindingComponent, root, text);
    }

    static {
        viewIdMap.put(R.id.text, 1);
    }
}
