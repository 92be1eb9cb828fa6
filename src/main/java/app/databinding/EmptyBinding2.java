/*
 * Binding with no variables and no views of its own. invalidateAll raises a single dirty bit,
 * hasPendingBindings reports that bit, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public final class EmptyBinding2 extends BaseDataBinding {
    public long dirtyFlags;

    public EmptyBinding2(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }

        this.requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted, unlike the other concrete bindings here, which
        // return false for ids they do not know.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change callback returns false and never marks the
        // binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
