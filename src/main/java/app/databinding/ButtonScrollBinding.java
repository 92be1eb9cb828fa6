/*
 * Abstract binding base holding a button and a nested scroll view for its layout; a concrete
 * subclass supplies the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonScrollBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static ButtonScrollBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_advertise with the default DataBindingComponent; the returned object
        // is the binding the framework creates for that layout.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_advertise, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public final Button button;
    @NonNull
    public final NestedScrollView scrollView;

    public ButtonScrollBinding(DataBindingComponent _bindingComponent, View _root, Button button, NestedScrollView scrollView) {
        // A local field count of 0 means this binding observes no LiveData or observable fields.
        super((Object) _bindingComponent, _root, 0);
        this.button = button;
        this.scrollView = scrollView;
    }


    public static final int sIncludedId = 0;

}
