/*
 * Binding around one material button with no variables or observed fields; invalidateAll raises a
 * single bit that the next executeBindings clears, and only that bit makes hasPendingBindings
 * true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class SingleButtonBinding extends MaterialButtonBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(nl24.baby.android.R.id.action_button, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id reports success although no variable is stored, and onFieldChange likewise
        // ignores all changes.
        return true;
    }

    public SingleButtonBinding(DataBindingComponent bindingComponent, View root, MaterialButton button) {
        super(bindingComponent, root, button);
    }
}
