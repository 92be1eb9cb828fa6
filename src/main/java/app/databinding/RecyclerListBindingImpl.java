/*
 * Supplies the bookkeeping ViewDataBinding requires for RecyclerListBinding: a single dirty bit
 * that invalidateAll sets and executeBindings clears, with nothing written to the RecyclerView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBindingImpl extends RecyclerListBinding {
    public long mDirtyFlags;

    public RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        // Takes the RecyclerView as already found by the caller and passes it straight to the base
        // class.
        super(bindingComponent, root, recyclerView);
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
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the bit makes hasPendingBindings return false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
}
