/*
 * Loads an image URL into a zoomable image view. setItem, or setVariable with id 48, stores the
 * item, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings
 * takes and clears the bits under the lock. If either bit was set, it passes the item's URL to
 * ImageBindings.bindImageUrl, and the URL is null when the item is null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.otaliastudios.zoom.ZoomImageView;

import app.imageloader.ImageBindings;
import nl24.baby.android.activity.main.fragment.images_viewer.ImagesUiModel;

public final class ImageViewerBinding extends ImageViewerItemBinding  {

    /**
     * Starts at 0, because this constructor does not call invalidateAll. Nothing is bound until a
     * setter or invalidateAll runs.
     */
    public long mDirtyFlags;

    public ImageViewerBinding(DataBindingComponent bindingComponent, View root, ZoomImageView zoomImage) {
        super(bindingComponent, root, zoomImage);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48 is accepted. The cast throws ClassCastException for a value that is not an
        // ImagesUiModel.Image.
        if (48 == variableId) {
            setItem((ImagesUiModel.Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ImagesUiModel.Image Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemUrl = null;
        ImagesUiModel.Image item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                    if (item != null) {
                        itemUrl = item.getUrl();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Also runs when the item or its URL is null, and then passes null on to bindImageUrl.
            ImageBindings.bindImageUrl(this.zoomImage, itemUrl);
        }
    }
}
