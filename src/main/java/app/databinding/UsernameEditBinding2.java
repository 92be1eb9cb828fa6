/*
 * Two-way binding between a username text input and the username LiveData of
 * UsernameEditViewModel. Setting the view model marks bit 2, a change in the observed LiveData
 * marks bit 1, and invalidateAll marks bit 4. executeBindings re-registers the LiveData and copies
 * its value into the input. On a full pass it also installs the character filter and the text
 * watcher that writes typed text back through UsernameInverseListener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.imageloader.TextFilterBindings;

import com.google.android.material.textfield.TextInputEditText;

import nl24.baby.android.viewmodels.UsernameEditViewModel;

public final class UsernameEditBinding2 extends UsernameEditBinding  {
    public UsernameInverseListener textListener;
    public long dirtyFlags;

    @Override
    public final void setViewModel(@Nullable UsernameEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= (long) 2;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UsernameEditViewModel viewModel = this.viewModel;
        String textString = null;
        LiveData viewModelUsername = null;
        // Mask 7 covers bits 1, 2 and 4, so a new view model, a LiveData change or a full refresh
        // each cause the username to be read again.
        long dirtyFlagsViewModelUsername = localDirtyFlags & 7L;
        if (dirtyFlagsViewModelUsername != 0L) {
            if (viewModel != null) viewModelUsername = viewModel.username;
            // Registering as local field 0 makes the library observe this LiveData and call
            // onFieldChange with id 0. Passing null when there is no view model drops any earlier
            // registration.
            this.updateLiveDataRegistration(0, viewModelUsername);
            // A null view model or LiveData leaves textString null, and that null is set on the
            // input.
            if (viewModelUsername != null)
                textString = (String) viewModelUsername.getValue();
        }
        if (dirtyFlagsViewModelUsername != 0L) {
            TextViewBindingAdapter.setText(this.usernameInput, textString);
        }
        // Only a full refresh installs the filter and the watcher, so they are attached once per
        // invalidateAll and not on every username change.
        if ((localDirtyFlags & 4L) != 0L) {
            TextFilterBindings.setAllowSpecialCharacters(this.usernameInput);
            TextViewBindingAdapter.setTextWatcher(this.usernameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.textListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = (long) 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the username LiveData, is handled.
        return localFieldId != 0 ? false : this.onChangeViewModelUsername((MutableLiveData) object, fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean x = true;

        if (87 == variableId) {
            this.setViewModel((UsernameEditViewModel) variable);
        } else {
            x = false;
        }
        return x;
    }

    private boolean onChangeViewModelUsername(MutableLiveData viewModelUsername, int fieldId) {
        boolean x = true;
        // Returning true for field id 0 lets the library request the rebind that applies bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= (long) 1;
            }
        } else {
            x = false;
        }
        return x;
    }

    public UsernameEditBinding2(@Nullable DataBindingComponent bindingComponent, View root, TextInputEditText text, NestedScrollView scrollView) {
        super(bindingComponent, root, text, scrollView);
    }
}
