/*
 * Concrete binding for the single-RecyclerView layout. It binds nothing, so each pass only clears
 * the dirty bit, and any variable set on it is accepted and ignored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerOnlyBinding extends RecyclerListBaseBinding {

    public long mDirtyFlags;
    
    public RecyclerOnlyBinding(final DataBindingComponent dataBindingComponent, final View view, final RecyclerView recyclerView) {
        super(dataBindingComponent, view, recyclerView);
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a pending pass; executeBindings clears it without touching views.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
