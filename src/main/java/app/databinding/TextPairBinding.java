/*
 * Concrete binding for a layout with two text views that carry no bound expressions. It only
 * tracks a dirty bit, so its passes change no views, and every variable is accepted and ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import nl24.baby.android.R;

public final class TextPairBinding extends TwoTextBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps camera_text and gallery_text to slots 1 and 2, so both views are found by id.
        TextPairBinding.sViewsWithIds.put(R.id.camera_text, 1);
        TextPairBinding.sViewsWithIds.put(R.id.gallery_text, 2);
    }

    public long mDirtyFlags;
    
    public TextPairBinding(final DataBindingComponent dataBindingComponent, final View view, final TextView textView, final TextView textView2) {
        super(dataBindingComponent, view, textView, textView2);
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
            // Bit 1 means a pass is pending; executeBindings clears it and touches no views.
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
        // Returns true for any id and discards the value.
        return true;
    }
}
