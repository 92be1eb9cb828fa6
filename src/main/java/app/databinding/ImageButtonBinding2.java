/*
 * Abstract binding for a row with an icon and a button. It holds four bindable values, a drawable,
 * a text, a subtitle and a visibility flag, and the subclass decides how they reach the views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageButton button;
    @Bindable
    public Drawable image;
    @Bindable
    public String text;
    @Bindable
    public String subtitle;
    @Bindable
    public Boolean visible;

    public ImageButtonBinding2(DataBindingComponent _bindingComponent,
                                  View root, ImageView iconView,
                                  ImageButton button) {
        // Zero local observable fields are tracked.
        super((Object) _bindingComponent, root, 0);
        this.iconView = iconView;
        this.button = button;
    }

}
