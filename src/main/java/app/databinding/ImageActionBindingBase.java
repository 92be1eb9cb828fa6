/*
 * Base binding for a close button, a container layout and an icon, with a bindable ImageInfo view
 * model that subclasses must store through setViewModel. The constructor registers zero observed
 * local fields, so no LiveData or observable slots are tracked at this level.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image.ImageInfo;

public abstract class ImageActionBindingBase extends ViewDataBinding {
    public static final int DEFAULT_ID;
    @Bindable
    public ImageInfo mViewModel;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView icon;

    static {
        DEFAULT_ID = 0;
    }

    public ImageActionBindingBase(DataBindingComponent _bindingComponent, View _root, ImageButton closeButton, RelativeLayout container, ImageView icon) {
        super((Object) _bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.container = container;
        this.icon = icon;
    }

    public abstract void setViewModel(@Nullable ImageInfo ViewModel);
}
