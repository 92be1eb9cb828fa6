/*
 * Binds a count to a start drawable on the label. setVariable stores the count and marks bit 1,
 * invalidateAll marks bit 4, and executeBindings consumes the bits, reloading the drawable
 * whenever either bit is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BadgeCountBindingImpl extends BadgeCountBinding  {
    /**
     * Bit 1 is a count set through setVariable and bit 4 a full invalidation; it is read and
     * written only under the instance lock.
     */
    public long dirtyFlags;

    public BadgeCountBindingImpl(DataBindingComponent bindingComponent, View view, TextView label) {
        super(bindingComponent, view, label);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setVariable arriving during this pass sets its
        // bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int count = mCount;
        Drawable icon = null;
        // count is the drawable resource id (variable 20, drawable); 0, its unset value, shows none.
        if ((dirtyFlags & 5L) != 0)
            icon = count != 0 ? this.getRoot().getContext().getDrawable(count) : null;

        if ((dirtyFlags & 5L) != 0)
            TextViewBindingAdapter.setDrawableStart(label, icon);

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { dirtyFlags = 4L; }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Variable 20 is the count; the Integer cast is unboxed into the int field, so the value
        // must not be null.
        if (20 == variableId) {
            mCount = (Integer) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        } else if (74 == variableId) {
            String text = (String) value;
        } else {
            return false;
        }
        return true;
    }
}
