/*
 * Sends the nested form's current text back into the view model's name LiveData each time the form
 * signals an edit.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import nl24.baby.android.viewmodels.ChildViewModel;

public final class StringInverseListener extends androidx.databinding.BindingAccess.InverseListener {
	public final ChildFormBindingImpl binding;

	public StringInverseListener(ChildFormBindingImpl binding) {
		super(50);
		this.binding = binding;
	}

	@Override
	public final void onChange() {
	    // Inverse of contentBinding.text
		//         is viewModel.name.setValue(callbackArg_0)
		ChildFormBinding formBinding = binding;
		String callbackArg_0 = formBinding.contentBinding.mText;
		ChildViewModel viewModel = formBinding.viewModel;
		// Nothing is written while the view model or its name LiveData is null; the setValue call
		// notifies name's observers, which in ChildFormBindingImpl sets bit 0x40.
		if (viewModel != null) {
			MutableLiveData<String> viewModelName = viewModel.getName();
			if (viewModelName != null) {
				viewModelName.setValue(callbackArg_0);
			}
		}
	}

}
