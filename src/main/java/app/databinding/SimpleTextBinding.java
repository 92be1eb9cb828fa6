/*
 * Abstract base for a layout with a single TextView and no bindable variables; inflate builds the
 * listitem_no_results layout with the default binding component. The zero passed to the superclass
 * means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static SimpleTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.listitem_no_results, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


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
