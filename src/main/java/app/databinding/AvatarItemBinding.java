/*
 * Declares the views and the bindable item for an avatar row: a shaped image, a linear root layout
 * and a ChildProfile. A subclass implements setItem to store the profile and schedule a rebind,
 * and reads mItem when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image.ChildProfile;

public abstract class AvatarItemBinding extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView avatarImage;

    @NonNull
    public final LinearLayout rootLayout;


    /**
     * Holds the profile last passed to setItem; null until one is set. The subclass's
     * executeBindings treats null as no name and no avatar.
     */
    @Bindable
    public ChildProfile mItem;

    static {
        NONE = 0;
    }

    public AvatarItemBinding(DataBindingComponent _bindingComponent, View _root
        , com.google.android.material.imageview.ShapeableImageView avatarImage
        , LinearLayout rootLayout
    ) {
        // The trailing 0 is the number of observable local fields, so no change listeners are
        // registered for anything inside the item.
        super((Object) _bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
    }

    public abstract void setItem(@Nullable ChildProfile item);
}
