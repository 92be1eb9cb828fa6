/*
 * Abstract base holding the ImageButton and the bindable text value for a button layout; a
 * subclass supplies setText and the binding logic. The zero passed to the superclass means no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton button;
    @Bindable
    public String text;

    public ImageButtonBinding(final DataBindingComponent databindingComponent, final View view, final ImageButton button) {
        super((Object)databindingComponent, view, 0);

        this.button = button;
    }

    public abstract void setText(@Nullable final String text);
}
