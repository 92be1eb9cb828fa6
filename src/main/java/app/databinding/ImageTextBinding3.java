/*
 * Abstract base for a layout showing an icon beside a text. It keeps both as bindable fields and
 * leaves storing them and refreshing the views to a subclass's setters, as ImageTextBindingImpl3
 * does.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {
    @Bindable
    public String mText;
    @Bindable
    public Drawable mIcon;

    public abstract void setIcon(@Nullable Drawable drawable);

    public abstract void setText(@Nullable String str);

    /**
     * localFieldCount is passed on unchanged; ImageTextBindingImpl3 passes 0.
     */
    public ImageTextBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
