/*
 * Inverse side of the username binding. On each text change it reads the input's text and stores
 * it in the view model's username LiveData, and it skips the write when the view model or the
 * LiveData is null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import nl24.baby.android.viewmodels.UsernameEditViewModel;

public final class UsernameInverseListener implements InverseBindingListener {

    public final UsernameEditBinding2 binding;

    public UsernameInverseListener(UsernameEditBinding2 binding){
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        UsernameEditBinding binding = this.binding;
        // Reads the current text of usernameInput, through the binding this listener was
        // constructed with.
        String textString = TextViewBindingAdapter.getTextString(binding.usernameInput);

        UsernameEditViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            MutableLiveData<String> username = viewModel.username;
            if (username != null) {
                username.setValue(textString);
            }
        }
    }
}
