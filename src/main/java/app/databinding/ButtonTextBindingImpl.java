/*
 * Binds one String to a label in a layout that also holds a LinearLayout root and an ImageButton.
 * setText and setVariable store the value, set bit 0x1 in dirtyFlags and request a rebind, and
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the object's
 * lock and writes the text into label when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ButtonTextBindingImpl extends ImageButtonBinding {

    /**
     * Puts the button's view id at slot 2 of the array that mapBindings fills; the other slots are
     * not keyed by id here.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;
    @NonNull
    public final TextView label;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.button, 2);
    }

    public ButtonTextBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View[] array) {
        // Fills a three-slot array from the views: slot 0 is the root LinearLayout, 1 the label
        // and 2 the button; array[0] becomes the root.
        this(bindingComponent, array, ViewDataBinding.mapBindings(bindingComponent, array, 3, null, ButtonTextBindingImpl.VIEW_IDS));
    }

    private ButtonTextBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View[] array, final Object[] items) {
        super(bindingComponent, array[0], (ImageButton)items[2]);
        // Every bit is set so nothing reads as clean; invalidateAll below then overwrites the
        // flags with 0x2.
        this.dirtyFlags = -1L;
        ((LinearLayout)items[0]).setTag((Object)null);
        (this.label = (TextView)items[1]).setTag((Object)null);
        this.setRootTag(array);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only bit 0x2 remains, which executeBindings treats as
            // "write the text".
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {

        boolean handled = true;

        synchronized (this) {
            if (dirtyFlags == 0L) {
                handled = false;
            }
        }

        return handled;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;

        synchronized (this) {
            // The flags are read and cleared under the lock, so a setText racing with this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String text = this.text;
        // Mask 3 covers bit 0x1 (setText) and 0x2 (invalidateAll). After construction the flags
        // are 0x2, so the result is 2 and the label is written even when text is null.
        long textDirty = dirtyFlags & 3L;

        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.label, text);
        }
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean handled = true;
        // Only variable id 75 is accepted; the cast throws ClassCastException if the value is not
        // a String.
        if (75 == variableId) {
            this.setText((String)variable);
            return handled;
        }
        handled = false;
        return handled;
    }

    @Override
    public final void setText(@Nullable final String text) {
        // The field is written before the flag, so the next executeBindings reads the new value.
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(75);
        super.requestRebind();
    }
}
