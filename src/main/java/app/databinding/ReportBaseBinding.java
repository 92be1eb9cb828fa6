/*
 * Abstract binding base for a report screen holding one text input and a bindable ReportViewModel.
 * inflate returns the layout's generated subclass through the default component. Subclasses
 * implement setViewModel to store the model and schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import nl24.baby.android.viewmodels.ReportViewModel;

public abstract class ReportBaseBinding extends ViewDataBinding {

    @NonNull
    public static ReportBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root only supplies layout params and the inflated view is
        // not added to it.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_report, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static final int numBindings;

    @NonNull
    public final TextInputEditText input;

    @Bindable
    public ReportViewModel viewModel;

    static {
        numBindings = 0;
    }

    public ReportBaseBinding(DataBindingComponent component, View view, TextInputEditText input) {
        // Reserves one local field slot, unlike the other base classes here, which pass 0.
        super((Object) component, view, 1);
        this.input = input;
    }

    public abstract void setViewModel(@Nullable ReportViewModel viewModel);

}
