/*
 * Concrete binding for the icon and label pair. The title is passed to ImageBindings.bindImageUrl
 * for the icon, and the count is shown as text. setVariable handles ids 32 and 88, which mark bits
 * 1 and 2, and invalidateAll marks bit 4 for a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.imageloader.ImageBindings;

import nl24.baby.android.R;

public final class ImageTextBindingImpl2 extends ImageTextBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 3);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        String pairTitle = this.title;
        Integer pairCount = this.count;

        // Mask 5 is the title bit plus the refresh bit, and mask 6 is the count bit plus the
        // refresh bit. After invalidateAll both match, so the image and the label are both set.
        long dirtyFlagsTitle = localDirtyFlags & 5L;
        long dirtyFlagsCount = localDirtyFlags & 6L;

        String pairText = null;
        // String concatenation turns 3 into "3" and a null count into "null".
        if (dirtyFlagsCount != 0L)
            pairText = "" + pairCount;

        if (dirtyFlagsTitle != 0L)
            ImageBindings.bindImageUrl(this.icon, pairTitle);
        if (dirtyFlagsCount != 0L)
            TextViewBindingAdapter.setText(this.label, pairText);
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
            this.dirtyFlags = (long) 4;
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
        if (32 == variableId) {
            this.title = (String) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(32);
            super.requestRebind();
        } else if (88 == variableId) {
            this.count = (Integer) variable;
            synchronized (this) {
                this.dirtyFlags |= (long) 2;
            }
            this.notifyPropertyChanged(88);
            super.requestRebind();
        } else {
            x = false;
        }
        return x;
    }

    public ImageTextBindingImpl2(@Nullable DataBindingComponent bindingComponent,
                          View root, ImageView icon,
                          TextView label) {
        super(bindingComponent, root, icon, label);
    }
}
