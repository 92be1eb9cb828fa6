/*
 * Shows a page counter next to a ViewPager2 by formatting current and total through the
 * pager_counter string. Each of the two setters sets its own bit, and invalidateAll sets a third.
 * executeBindings rebuilds the text when any of the three is pending, so changing either number
 * re-formats both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import nl24.baby.android.R;

public final class PagerControlsBinding extends PagerControlsBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views without binding tags are found by id: the pager goes to slot 2 and the action
        // button to slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(R.id.action_button, 3);
    }

    @NonNull
    public final TextView counterText;
    public long dirtyFlags;

    public PagerControlsBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        // Four slots: the root layout at 0, the counter text at 1, then the two id-mapped views.
        this(root, component, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the inflated layout.
    private PagerControlsBinding(View root, DataBindingComponent component, Object[] viewBindings) {
        super(component, root, (ImageButton) viewBindings[3], (ViewPager2) viewBindings[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) viewBindings[0]).setTag(null);
        counterText = (TextView) viewBindings[1];
        counterText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setCurrent(@Nullable Integer value) {
        current = value;
        synchronized (this) {
            // Bit 1 is current, bit 2 is total and bit 4 is the full invalidate; the three never
            // overlap.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void setTotal(@Nullable Integer value) {
        total = value;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        Integer current;
        Integer total;
        String format;
        synchronized (this) {
            flags = dirtyFlags;
            // Snapshot and clear under the lock, so a setter called mid-pass gets another pass.
            dirtyFlags = 0;
        }
        current = this.current;
        total = this.total;
        format = null;
        if ((flags & 7) != 0) {
            // Current is the first format argument and total the second; for current 3 and total
            // 10 the array is {3, 10}.
            Object[] args = {current, total};
            format = String.format(counterText.getResources().getString(R.string.pager_counter), args);
        }
        if ((flags & 7) != 0) {
            TextViewBindingAdapter.setText(counterText, format);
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
            // Bit 4 forces a format even when neither value has been set, since the mask 7 covers
            // it.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 16 routes to setCurrent and id 31 to setTotal; any other id returns false.
        if (16 == variableId) {
            setCurrent((Integer) variable);
        } else {
            if (31 != variableId) {
                return false;
            }
            setTotal((Integer) variable);
        }
        return true;
    }
}
