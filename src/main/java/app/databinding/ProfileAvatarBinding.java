/*
 * Declares an avatar layout's root LinearLayout and ShapeableImageView together with a bindable
 * ChildProfile item. ProfileAvatarBindingImpl implements setItem and drives the avatar, gender
 * badge, name and date text from that item.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileAvatarBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    @Bindable
    public ChildProfile mItem;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final LinearLayout mboundView0;

    public ProfileAvatarBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView avatarImage2, LinearLayout mboundView02) {
        // No observable field slots are reserved; the views change only through setItem.
        super((Object) bindingComponent, root, 0);
        this.avatarImage = avatarImage2;
        this.mboundView0 = mboundView02;
    }

    public abstract void setItem(@Nullable ChildProfile ChildProfile);
}
