/*
 * Shows or hides three text views from three Boolean flags. Each setter stores one flag, sets its
 * own bit and requests a rebind. executeBindings then updates only the views whose bit, or the
 * full-invalidate bit 8, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.imageloader.VisibilityBindings;
import nl24.baby.android.R;

public final class SettingsToggleBinding extends StatusTextsBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at zero because this constructor sets nothing, so no bind is pending until a setter
     * or invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The value_text view is located by id into slot 4.
        sViewsWithIds.put(R.id.value_text, 4);
    }

    /**
     * The setter names and the stored fields differ: setSecondFlag fills mFirstFlag with bit 2,
     * setFirstFlag fills mThirdFlag with bit 1, and setThirdFlag fills mSecondFlag with bit 4.
     */
    @Override
    public final void setSecondFlag(@Nullable Boolean value) {
        mFirstFlag = value;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public final void setFirstFlag(@Nullable Boolean value) {
        mThirdFlag = value;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void setThirdFlag(@Nullable Boolean value) {
        mSecondFlag = value;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        Boolean third = mThirdFlag;
        Boolean first = mFirstFlag;
        Boolean second = mSecondFlag;
        // Each mask pairs bit 8 with one setter's bit. 10 is 8 plus 2, for titleText from
        // mFirstFlag; 9 is 8 plus 1, for valueText from mThirdFlag; 12 is 8 plus 4, for hintText
        // from mSecondFlag. After setSecondFlag alone, flags is 2 and only titleText changes.
        if ((flags & 10) != 0) {
            VisibilityBindings.setVisible(titleText, first);
        }
        if ((flags & 9) != 0) {
            VisibilityBindings.setVisible(valueText, third);
        }
        if ((flags & 12) != 0) {
            VisibilityBindings.setVisible(hintText, second);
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
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 66 reaches setFirstFlag, 64 reaches setSecondFlag and 67 reaches setThirdFlag; other
        // ids return false.
        if (66 == variableId) {
            setFirstFlag((Boolean) variable);
        } else if (64 == variableId) {
            setSecondFlag((Boolean) variable);
        } else {
            if (67 != variableId) {
                return false;
            }
            setThirdFlag((Boolean) variable);
        }
        return true;
    }

    public SettingsToggleBinding(DataBindingComponent component, View root, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
        super(component, root, firstTextView, secondTextView, thirdTextView, fourthTextView);
    }
}
