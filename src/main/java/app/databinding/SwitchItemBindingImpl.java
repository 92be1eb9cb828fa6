/*
 * Binds a title string to a TextView and a Boolean to a Switch's checked state. setVariable writes
 * the title (id 12) or enabled (id 52) field, sets bit 0x1 or 0x2, notifies the property and
 * requests a rebind, while invalidateAll sets bit 0x4. executeBindings takes and clears the flags
 * and updates each view only when its own bit or 0x4 is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SwitchItemBindingImpl extends SwitchBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    @NonNull
    public final TextView titleView;

    static {
        // Puts textRow at slot 3; mapBindings fills four slots: 0 the root, 1 the title, 2 the
        // switch, 3 the text row.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.textRow, 3);
    }

    public SwitchItemBindingImpl(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, SwitchItemBindingImpl.VIEW_IDS));
    }

    private SwitchItemBindingImpl(final View view, final DataBindingComponent bindingComponent, final Object[] items) {
        super(bindingComponent, view, (Switch) items[2]);
        // Every bit is set until invalidateAll below replaces the flags with 0x4.
        this.dirtyFlags = -1L;
        final LinearLayout linearLayout = (LinearLayout)items[3];
        ((LinearLayout)items[0]).setTag((Object)null);
        (this.titleView = (TextView)items[1]).setTag((Object)null);
        this.toggle.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so a rebind is never scheduled from here.
        return false;
    }

    @Override
    public final void executeBindings() {
        boolean checked = false;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        Boolean enabled = this.enabled;
        // Mask 5 is title (0x1) or invalidateAll (0x4), and mask 6 is enabled (0x2) or
        // invalidateAll. After only enabled is set (0x2), the title is left untouched.
        long titleDirty = dirtyFlags & 0x5L;
        long enabledDirty = dirtyFlags & 0x6L;

        if (enabledDirty != 0L) {
            // safeUnbox maps null to false, so a null enabled unchecks the switch.
            checked = ViewDataBinding.safeUnbox(enabled);
        }
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if (enabledDirty != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.toggle, checked);
        }
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean b = true;

        // Assigns the field directly, then sets the flag, notifies and requests a rebind as a
        // setter would; a non-String value throws ClassCastException.
        if (12 == variableId) {
            this.title = (String)variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(12);
            super.requestRebind();
            return b;
        }
        if (52 == variableId) {
            // A non-Boolean value throws ClassCastException; null is allowed and later unboxes to
            // false.
            this.enabled = (Boolean)variable;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(52);
            super.requestRebind();
            return b;
        }

        b = false;

        return b;
    }
}
