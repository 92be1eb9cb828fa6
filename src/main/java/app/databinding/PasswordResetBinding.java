/*
 * Declares the binding for the password reset screen: an email input and a submit button inside a
 * scroll view. Its variables are a PasswordResetViewModel and a resetEnabled flag, each set
 * through an abstract setter that a subclass implements. The constructor reserves three observed
 * slots for that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import nl24.baby.android.viewmodels.PasswordResetViewModel;

public abstract class PasswordResetBinding extends ViewDataBinding {

    /**
     * Inflates fragment_password_reset with the default binding component; when attachToRoot is
     * false, root serves only to supply layout parameters.
     */
    @androidx.annotation.NonNull
    public static PasswordResetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_password_reset, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
	public static final int DEFAULT_TAG = 0;
	@NonNull
	public final Button submitButton;
	@NonNull
	public final TextInputEditText emailField;
	@NonNull
	public final NestedScrollView scrollView;
	/**
	 * A nullable Boolean, so null is a possible state distinct from false.
	 */
	@Bindable
	public Boolean resetEnabled;
	@Bindable
	public PasswordResetViewModel viewModel;

	public PasswordResetBinding(DataBindingComponent component, View root, Button submitButton, TextInputEditText emailField, NestedScrollView scrollView) {
		super((Object)component, root, 3);
		this.submitButton = submitButton;
		this.emailField = emailField;
		this.scrollView = scrollView;
	}

	public abstract void setResetEnabled(@Nullable Boolean resetEnabled);

	public abstract void setViewModel(@Nullable PasswordResetViewModel viewModel);
}
