/*
 * Abstract binding for a layout with two text views and a nullable bindable visibility flag.
 * inflate builds the concrete binding through the library's default component, and the concrete
 * class implements the setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BooleanTextBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static BooleanTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates bottom_sheet_message; the data binding library picks the concrete class for
        // that layout, so callers receive it through this abstract type.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.bottom_sheet_message, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static final int INCLUDE_ID = 0;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @Bindable
    public Boolean visible;

    public BooleanTextBinding(DataBindingComponent bindingComponent, View root, TextView firstText, TextView secondText) {
        // Zero tracked observable local fields, so nothing here reports field changes.
        super((Object) bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * @param visible Bindable data.
     */
    public abstract void setVisible(@Nullable Boolean visible);

}
