package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Gives typed access to a single TextView. It has no bindable variables and no observed fields.
 */
public abstract class SimpleTextBinding extends ViewDataBinding {

    public static final int VIEW_IDS;
    @NonNull
    public final TextView textView;

    static {
        VIEW_IDS = 0;
    }

    public SimpleTextBinding(final DataBindingComponent bindingComponent, final View view, final TextView textView) {

        super((Object)bindingComponent, view, 0);

        this.textView = textView;
    }
}
