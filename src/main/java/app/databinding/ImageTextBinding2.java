/*
 * Abstract binding for an icon and label pair with a bindable count and title; the subclass turns
 * these into view updates.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding  {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    @Bindable
    public Integer count;
    @Bindable
    public String title;

    public ImageTextBinding2(DataBindingComponent _bindingComponent,
                                View root, ImageView icon,
                                TextView label) {
        // No local observable fields are tracked.
        super((Object) _bindingComponent, root, 0);
        this.icon = icon;
        this.label = label;
    }


}
