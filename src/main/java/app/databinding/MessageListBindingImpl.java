/*
 * Concrete message list binding that recognises one variable, id 48, as a UserMessagesViewModel,
 * but binds nothing: executeBindings only clears the mask and no field change is handled.
 * invalidateAll sets 0x2 and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import nl24.baby.android.viewmodels.UserMessagesViewModel;

public final class MessageListBindingImpl extends MessageListBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // One view id gets binding index 1, after the root at index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362390, 1);
    }

    public long dirtyFlags;

    public MessageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                  @NonNull RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 48 returns true even for null, while a value of another type throws
        // ClassCastException at the cast; other ids return false.
        if (48 == variableId) {
            UserMessagesViewModel item = (UserMessagesViewModel) variable;
            return true;
        }
        return false;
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
            // hasPendingBindings stays true from here until executeBindings clears the mask.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }
}
