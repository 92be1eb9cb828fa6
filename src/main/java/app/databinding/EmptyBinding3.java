/*
 * Binding with no variables and no views to update. invalidateAll sets the flag to 1 and requests
 * a rebind, and executeBindings only clears it, so hasPendingBindings is true only between those
 * two calls.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public final class EmptyBinding3 extends EmptyBindingBase {

    // region Properties
    public long dirtyFlags;
    // endregion Properties

    // region Constructors
    public EmptyBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    // endregion Constructors

    // region Overrides
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value, always reporting success.
        return true;
    }
    // endregion Overrides

}
