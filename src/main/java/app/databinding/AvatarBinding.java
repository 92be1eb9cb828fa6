/*
 * Holds the views of the listitem_child layout, an avatar ShapeableImageView and its LinearLayout
 * container, along with a nullable ChildProfile image model. Callers create it through the static
 * inflate method and then hand in the model with setImageModel, which a subclass has to implement.
 */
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

public abstract class AvatarBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static AvatarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, and root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.listitem_child, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public AvatarBinding(DataBindingComponent _bindingComponent, View _root,
            ShapeableImageView avatarImage, LinearLayout container) {
        // The trailing 0 is the count of observable local fields, so this binding watches nothing
        // for changes on its own.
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
