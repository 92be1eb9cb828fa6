/*
 * Declares the binding for the fragment_profile_edit layout, which holds save and cancel buttons,
 * name and phone text inputs, a photo container, a RecyclerView list and a toggle switch, plus a
 * bindable ProfileEditViewModel. The static inflate method inflates the layout with the default
 * binding component and returns the binding. Callers then supply the model through setViewModel,
 * which subclasses implement. The view fields are final, so each is set once in the constructor
 * and points at the same view for the binding's whole life.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import nl24.baby.android.activity.profile_edit.fragment.profile_edit.ProfileEditViewModel;

public abstract class ProfileEditBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public static ProfileEditBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater.inflate, and the default binding
        // component comes from DataBindingUtil.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_profile_edit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public ProfileEditBinding(DataBindingComponent _bindingComponent, View _root,
            LinearLayout container, Button saveButton, Button cancelButton, TextInputEditText nameInput,
            TextInputEditText phoneInput, LinearLayout photoContainer, RecyclerView itemList, SwitchCompat toggleSwitch) {
        // Reserves five local field slots for observable values that an implementing class can
        // register.
        super((Object)_bindingComponent, _root, 5);
        this.container = container;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.photoContainer = photoContainer;
        this.itemList = itemList;
        this.toggleSwitch = toggleSwitch;
    }

    public static final int bindingId = 0;

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final LinearLayout photoContainer;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final SwitchCompat toggleSwitch;


    @Bindable
    public ProfileEditViewModel viewModel;

    public abstract void setViewModel(@Nullable ProfileEditViewModel newViewModel);
}
