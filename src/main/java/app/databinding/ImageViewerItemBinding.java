/*
 * Abstract binding for the item_images_viewer layout. It holds the ZoomImageView and a bindable
 * image item, and provides inflate through the default component. A subclass implements setItem to
 * store the item and schedule a rebind, and getItem returns whatever was stored last, which is
 * null until then.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.zoom.ZoomImageView;

import nl24.baby.android.activity.main.fragment.images_viewer.ImagesUiModel;

public abstract class ImageViewerItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public static ImageViewerItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.item_images_viewer, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static final int DEFAULT_VALUE;
    @Bindable
    public ImagesUiModel.Image mItem;
    @NonNull
    public final ZoomImageView zoomImage;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageViewerItemBinding(DataBindingComponent bindingComponent, View root, ZoomImageView zoomImage) {
        // Zero local field slots, because the item is a plain value rather than an observed
        // LiveData.
        super((Object) bindingComponent, root, 0);
        this.zoomImage = zoomImage;
    }
    @Nullable
    public ImagesUiModel.Image getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable ImagesUiModel.Image Item);
}
