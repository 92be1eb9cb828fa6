/*
 * Declares the binding for the password edit screen: two text inputs, for the new and the
 * confirmed password, inside a scroll view, bound to one PasswordEditViewModel. The constructor
 * reserves two observed slots, which PasswordEditBindingImpl fills with the view model's two
 * LiveData values so that text moves both ways between the fields and the view model.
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

import nl24.baby.android.viewmodels.PasswordEditViewModel;

public abstract class PasswordEditBinding extends ViewDataBinding {

    /**
     * Inflates fragment_password_edit with the default binding component, attaching the result to
     * root only when attachToRoot is true.
     */
    @androidx.annotation.NonNull
    public static PasswordEditBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_password_edit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
	public static final int DEFAULT_TAG = 0;
	@NonNull
	public final TextInputEditText newPasswordField;
	@NonNull
	public final TextInputEditText confirmPasswordField;
	@NonNull
	public final NestedScrollView scrollView;
	/**
	 * In PasswordEditBindingImpl, setViewModel writes this field and also sets the dirty bit;
	 * writing the field alone does not trigger a rebind.
	 */
	@Bindable
	public PasswordEditViewModel viewModel;

	public PasswordEditBinding(DataBindingComponent component, View root, TextInputEditText newPasswordField, TextInputEditText confirmPasswordField, NestedScrollView scrollView) {
		super((Object)component, root, 2);
		this.newPasswordField = newPasswordField;
		this.confirmPasswordField = confirmPasswordField;
		this.scrollView = scrollView;
	}

	public abstract void setViewModel(@Nullable PasswordEditViewModel viewModel);
}
