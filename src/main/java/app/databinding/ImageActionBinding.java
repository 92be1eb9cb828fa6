/*
 * Binds an ImageInfo view model to the icon view through ImageBindings.bindImageInfo. setViewModel
 * or invalidateAll sets a dirty bit and requests a rebind. executeBindings then clears the bits
 * under the lock and pushes the current model, which may be null, to the icon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.image.ImageInfo;
import app.imageloader.ImageBindings;

public final class ImageActionBinding extends ImageActionBindingBase  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Maps the image button id to slot 2 of a bindings array.
        viewIdMap.put(app.agc.vung.baby.R.id.imageButton, 2);
    }

    public ImageActionBinding(DataBindingComponent bindingComponent, View root, ImageButton imageButton, RelativeLayout layout, ImageView imageView) {
        super(bindingComponent, root, imageButton, layout, imageView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so it forces the icon to rebind even with no
                // model set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 sets the model; other ids return false and change nothing.
        if (18 == variableId) {
            setViewModel((ImageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ImageInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on bindable property 18 of this binding that the model was replaced.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered here, so there is nothing to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageInfo viewModel = this.mViewModel;

        // Either bit, a new model (0x1) or full invalidation (0x2), rebinds the icon with the
        // model read after the flags were cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                ImageBindings.bindImageInfo(this.icon, viewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
