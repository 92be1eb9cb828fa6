/*
 * Concrete binding for the six-frame layout that holds only view references. executeBindings just
 * clears the flag that invalidateAll sets, field changes are ignored, and setVariable accepts any
 * id without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import nl24.baby.android.R;

public final class SixFrameBindingImpl extends SixFrameBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single flag bit; hasPendingBindings returns true until the next pass clears it.
            this.dirtyFlags = (long) 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean x = true;
        return x;
    }

    public SixFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame, FrameLayout fourthFrame, FrameLayout fifthFrame, FrameLayout sixthFrame) {
        super(bindingComponent, root, firstFrame, secondFrame, thirdFrame, fourthFrame, fifthFrame, sixthFrame);
    }

    static {
        viewIdMap.put(R.id.firstFrame, 1);
        viewIdMap.put(R.id.secondFrame, 2);
        viewIdMap.put(R.id.thirdFrame, 3);
        viewIdMap.put(R.id.fourthFrame, 4);
        viewIdMap.put(R.id.fifthFrame, 5);
        viewIdMap.put(R.id.sixthFrame, 6);
    }
}
