/*
 * Copies the checked id from the nested child form back into the view model's iconResId LiveData
 * whenever the form signals a change.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import nl24.baby.android.viewmodels.ChildViewModel;

public final class IntegerInverseListener extends androidx.databinding.BindingAccess.InverseListener {
	public final ChildFormBindingImpl binding;

	public IntegerInverseListener(ChildFormBindingImpl binding) {
		super(26);
		this.binding = binding;
	}

	@Override
	public final void onChange() {
		// Inverse of contentBinding.checkedId
		//         is viewModel.iconResId.setValue(callbackArg_0)
		ChildFormBinding formBinding = binding;
		Integer callbackArg_0 = formBinding.contentBinding.mCheckedId;
		ChildViewModel viewModel = formBinding.viewModel;
		// With no view model or no iconResId LiveData the value is discarded; otherwise it is
		// stored as is, even when it is null.
		if (viewModel != null) {
			MutableLiveData<Integer> viewModelIconResId = viewModel.getIconResId();
			if (viewModelIconResId != null) {
				viewModelIconResId.setValue(callbackArg_0);
			}
		}
	}
}
