/*
 * Copies the confirm-password field's text into the view model's confirmPassword LiveData when
 * notified of a text change, and skips the write if the view model or that LiveData is null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import nl24.baby.android.viewmodels.PasswordEditViewModel;

public final class SecondFieldListener implements InverseBindingListener {
	public final PasswordEditBindingImpl binding;

	public SecondFieldListener(PasswordEditBindingImpl binding) {
		this.binding = binding;
	}

	@Override
	public void onChange() {
		String password = TextViewBindingAdapter.getTextString(this.binding.confirmPasswordField);
		PasswordEditViewModel viewModel = this.binding.viewModel;
		if (viewModel != null) {
			MutableLiveData<String> mutableLiveData = viewModel.getConfirmPassword();
			if (mutableLiveData != null) {
				// When the binding is observing this LiveData, the change returns through
				// onFieldChange slot 0 as dirty bit 1.
				mutableLiveData.setValue(password);
			}
		}
	}
}
