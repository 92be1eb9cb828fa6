/*
 * Abstract binding base for an email editing screen. It inflates the layout with the default
 * component, exposes the email input and the scroll view, and holds the bindable view model. One
 * observable field slot is reserved, and the subclass uses it to watch the view model's email
 * value. The view model is written only through the abstract setter and read back through
 * getViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import nl24.baby.android.viewmodels.EmailEditViewModel;

public abstract class EmailEditBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public static EmailEditBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_email_edit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static final int DEFAULT_VALUE;

    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final NestedScrollView scrollView;
    @Bindable
    public EmailEditViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public EmailEditBinding(DataBindingComponent _bindingComponent, View _root, TextInputEditText emailInput, NestedScrollView scrollView) {
        // One slot: the subclass registers the email LiveData as slot 0.
        super((Object) _bindingComponent, _root, 1);
        this.emailInput = emailInput;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(@Nullable EmailEditViewModel viewModel);


    @Nullable

    public EmailEditViewModel getViewModel() {

        // Returns the field as last set, which is null until setViewModel runs.
        return mViewModel;

    }
}
