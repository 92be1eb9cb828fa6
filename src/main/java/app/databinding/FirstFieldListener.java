/*
 * Copies the new-password field's text into the view model's newPassword LiveData whenever the
 * binding reports a text change, and does nothing if either the view model or that LiveData is
 * null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import nl24.baby.android.viewmodels.PasswordEditViewModel;

public final class FirstFieldListener implements InverseBindingListener {
	public final PasswordEditBindingImpl binding;

	public FirstFieldListener(PasswordEditBindingImpl binding) {
		this.binding = binding;
	}

	@Override
	public void onChange() {
		String password = TextViewBindingAdapter.getTextString(this.binding.newPasswordField);
		PasswordEditViewModel viewModel = this.binding.viewModel;
		if (viewModel != null) {
			MutableLiveData<String> mutableLiveData = viewModel.getNewPassword();
			if (mutableLiveData != null) {
				// When the binding is observing this LiveData, the new value comes back through
				// onFieldChange slot 1 as dirty bit 2.
				mutableLiveData.setValue(password);
			}
		}
	}
}
