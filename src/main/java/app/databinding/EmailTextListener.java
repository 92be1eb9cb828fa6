/*
 * Handles the reverse half of the email binding: whenever the input's text changes, onChange
 * copies the text into the view model's email LiveData. It does nothing while the view model or
 * that field is null. The write makes the LiveData notify the binding, and the next pass sets the
 * same text back.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import nl24.baby.android.viewmodels.EmailEditViewModel;

public final class EmailTextListener implements InverseBindingListener {
    public final EmailEditBindingImpl binding;

    public EmailTextListener(EmailEditBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        String email = TextViewBindingAdapter.getTextString(binding.emailInput);
        EmailEditViewModel viewModel = binding.mViewModel;
        if (viewModel != null) {
            MutableLiveData<String> emailObj = viewModel.email;
            if (emailObj != null)
                emailObj.setValue(email);
        }
    }
}
