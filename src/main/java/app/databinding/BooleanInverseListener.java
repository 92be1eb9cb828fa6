/*
 * Writes the nested child form's switch state back into the view model's enabled LiveData each
 * time the form reports a change.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import nl24.baby.android.viewmodels.ChildViewModel;

public final class BooleanInverseListener extends androidx.databinding.BindingAccess.InverseListener {
	public final ChildFormBindingImpl binding;

	public BooleanInverseListener(ChildFormBindingImpl binding) {
		super(51);
		this.binding = binding;
	}

	@Override
	public final void onChange() {
	    // Inverse of contentBinding.switchOn
		//         is viewModel.enabled.setValue(callbackArg_0)
		ChildFormBinding formBinding = binding;
		Boolean callbackArg_0 = formBinding.contentBinding.mSwitchOn;
		ChildViewModel viewModel = formBinding.viewModel;
		// Nothing is written while the view model or its enabled LiveData is null; otherwise the
		// value, null included, goes through setValue, which LiveData requires on the main thread.
		if (viewModel != null) {
			MutableLiveData<Boolean> viewModelEnabled = viewModel.getEnabled();
			if (viewModelEnabled != null) {
				viewModelEnabled.setValue(callbackArg_0);
			}
		}
	}

}
