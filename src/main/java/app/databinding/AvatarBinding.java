package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.image.ChildProfile;

/**
 * Binding with no observable fields. The image model arrives only through setImageModel and may be
 * null.
 */
public abstract class AvatarBinding extends ViewDataBinding {
    public AvatarBinding(DataBindingComponent _bindingComponent, View _root,
            ShapeableImageView avatarImage, LinearLayout container) {
        super((Object)_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
        this.container = container;
    }

    public static final int bindingId = 0;

    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final LinearLayout container;


    @Nullable
    @Bindable
    public ChildProfile imageModel;

    public abstract void setImageModel(@Nullable ChildProfile newImageModel);
}
