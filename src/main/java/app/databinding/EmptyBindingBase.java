/*
 * Base for a binding with no views or variables of its own: it only forwards the constructor and
 * offers an inflate helper for layout fragment_report_confirm.
 */
package app.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBindingBase extends ViewDataBinding {

    @NonNull
    public static EmptyBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Returns the binding the library creates for that layout, built with the default
        // component.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_report_confirm, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // region Properties
    public static final int rootId = 0;
    // endregion Properties

    // region Constructors
    public EmptyBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    // endregion Constructors

}
