/*
 * Declares a login form's views (email and password inputs, login and register buttons) and two
 * bindable values, an enabled flag and a view model. A subclass implements the setters, while the
 * getters here return the stored fields directly.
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

import nl24.baby.android.viewmodels.LoginViewModel;

public abstract class LoginFormBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    /**
     * Boxed, so it can be null before any value is assigned.
     */
    @Bindable
    public Boolean mEnabled;
    @Bindable
    public LoginViewModel mViewModel;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final Button registerButton;

    public LoginFormBinding(DataBindingComponent bindingComponent, View root, Button loginButton2, TextInputEditText emailInput2, TextInputEditText passwordInput2, Button registerButton2) {
        // Reserves three observable field slots in the base class for change listeners.
        super((Object) bindingComponent, root, 3);
        this.loginButton = loginButton2;
        this.emailInput = emailInput2;
        this.passwordInput = passwordInput2;
        this.registerButton = registerButton2;
    }

    public abstract void setEnabled(@Nullable Boolean Boolean);

    @Nullable
    public Boolean getEnabled() {
        // Returns the field as it stands, which is null until something assigns it.
        return mEnabled;
    }

    public abstract void setViewModel(@Nullable LoginViewModel LoginViewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }
}
