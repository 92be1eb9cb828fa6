/*
 * Holds typed references to the account form's views (name, email and phone inputs, save and
 * cancel buttons, and an included header binding) plus a bindable view-model field. The inflate
 * factory creates the binding through ViewDataBinding.inflateInternal with the default binding
 * component. setViewModel is abstract, so a subclass decides how the model reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import nl24.baby.android.activity.main.fragment.settings.account.AccountViewModel;

public abstract class AccountFormBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public static AccountFormBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_account. root may be null; attachToRoot decides whether the new views
        // are added to it.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_account, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static final int defaultId = 0;
    @Bindable
    public AccountViewModel mViewModel;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText phoneInput;
    /**
     * This is the included header's own binding object, not a plain view, so its views are reached
     * through it.
     */
    @NonNull
    public final PregnancyStateBinding headerView;

    public AccountFormBinding(DataBindingComponent bindingComponent, View root, Button saveButton2, Button cancelButton2, TextInputEditText nameInput2, TextInputEditText emailInput2, TextInputEditText phoneInput2, PregnancyStateBinding pregnancyStateBinding) {
        // The 3 passed on is the number of observable fields ViewDataBinding reserves listener
        // slots for.
        super((Object) bindingComponent, root, 3);
        this.saveButton = saveButton2;
        this.cancelButton = cancelButton2;
        this.nameInput = nameInput2;
        this.emailInput = emailInput2;
        this.phoneInput = phoneInput2;
        this.headerView = pregnancyStateBinding;
    }

    public abstract void setViewModel(@Nullable AccountViewModel AccountViewModel);
}
