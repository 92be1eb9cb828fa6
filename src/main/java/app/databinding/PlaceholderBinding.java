/*
 * Binding on top of BaseDataBinding that binds no values: the dirty mask holds only bit 0x1, set
 * by invalidateAll together with a rebind request and cleared by executeBindings, and
 * hasPendingBindings reports whether it is set. setVariable accepts every id without storing it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PlaceholderBinding extends BaseDataBinding {
    public long dirtyFlags;

    /**
     * localFieldCount is forwarded unchanged to BaseDataBinding.
     */
    public PlaceholderBinding(@Nullable Object bindingComponent,
                              @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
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
        // No local fields are observed, so no change is handled.
        return false;
    }
}
