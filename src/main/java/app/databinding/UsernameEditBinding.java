/*
 * Abstract base for the username edit screen, holding the text input, its scroll container and a
 * bindable view model. inflate builds the fragment_username_edit layout with the default binding
 * component, and a subclass implements setViewModel to store the model and trigger binding.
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

import nl24.baby.android.viewmodels.UsernameEditViewModel;

public abstract class UsernameEditBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public static UsernameEditBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_username_edit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static final int VIEW_IDS;

    @NonNull
    public final TextInputEditText usernameInput;
    @NonNull
    public final NestedScrollView scrollView;
    @Bindable
    public UsernameEditViewModel viewModel;

    static {
        VIEW_IDS = 0;
    }

    public UsernameEditBinding(final DataBindingComponent bindingComponent, final View view, final TextInputEditText usernameInput, final NestedScrollView scrollView) {
        // One observable field slot is reserved for the subclass to track changes through.
        super((Object)bindingComponent, view, 1);

        this.usernameInput = usernameInput;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(@Nullable final UsernameEditViewModel viewModel);
}
