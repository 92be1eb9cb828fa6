/*
 * Abstract binding base for a layout with one TextView: it keeps the label view and a bindable
 * integer count, and passes zero observable fields to ViewDataBinding, so nothing is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BadgeCountBinding extends ViewDataBinding {

    @NonNull
    public final TextView label;
    @Bindable
    public int mCount;

    public BadgeCountBinding(DataBindingComponent _bindingComponent, View _root,
                             TextView label) {
        super((Object) _bindingComponent, _root, 0);
        this.label = label;
    }
}
