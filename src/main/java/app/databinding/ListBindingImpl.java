/*
 * Binding with nothing to bind: executeBindings just clears the dirty mask, setVariable returns
 * true for any id, and no field change is observed. invalidateAll sets the single bit 0x1 and
 * requests a rebind, which keeps hasPendingBindings true until the next pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBindingImpl extends ListBinding {
    public long dirtyFlags;

    public ListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                           @NonNull RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps the check in hasPendingBindings
        // consistent.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }
}
