/*
 * Keeps the two password fields and the view model's newPassword and confirmPassword LiveData in
 * step in both directions. The dirty bits are 1 for a confirmPassword change, 2 for a newPassword
 * change, 4 for a replaced view model and 8 for full invalidation. onFieldChange and setViewModel
 * set these bits and request a rebind. executeBindings then re-reads only the affected LiveData,
 * re-registers its observer and writes its text into the matching field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import nl24.baby.android.viewmodels.PasswordEditViewModel;

public final class PasswordEditBindingImpl extends PasswordEditBinding  {
	public long dirtyFlags;
	public @Nullable FirstFieldListener firstFieldListener;
	public @Nullable SecondFieldListener secondFieldListener;

	public PasswordEditBindingImpl(DataBindingComponent binderComponent, View root, TextInputEditText newPasswordField, TextInputEditText confirmPasswordField, NestedScrollView scrollView) {
		super(binderComponent, root, newPasswordField, confirmPasswordField, scrollView);
	}

	@Override
	public void setViewModel(@Nullable PasswordEditViewModel passwordEditViewModel) {
		this.viewModel = passwordEditViewModel;
		synchronized (this) {
			this.dirtyFlags |= 4L;
		}
		this.notifyPropertyChanged(87);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long l;
		String string = null;
		String string2 = null;
		synchronized (this) {
			l = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		PasswordEditViewModel viewModel = this.viewModel;
		// 15 covers all four bits. 13 (bits 1, 4, 8) selects the confirm path and 14 (bits 2, 4,
		// 8) the new-password path, so a new view model or a full invalidation refreshes both
		// fields. Example: only confirmPassword changed, so l is 1 and only the confirm field is
		// re-read and rewritten.
		if ((15L & l) != 0L) {
			if ((l & 13L) != 0L) {
				MutableLiveData<String> mutableLiveData = viewModel != null ? viewModel.getConfirmPassword() : null;
				// Moves slot 0's observer to the current LiveData, which drops the old one when
				// the view model changed; a null LiveData leaves the slot unregistered.
				this.updateLiveDataRegistration(0, mutableLiveData);
				string2 = mutableLiveData != null ? (String)mutableLiveData.getValue() : null;
			}
			if ((l & 14L) != 0L) {
				MutableLiveData<String> mutableLiveData2 = viewModel != null ? viewModel.getNewPassword() : null;
				this.updateLiveDataRegistration(1, mutableLiveData2);
				String string3 = null;
				if (mutableLiveData2 != null) {
					string3 = mutableLiveData2.getValue();
				}
				string = string3;
			}
		}
		if ((l & 14L) != 0L) {
			TextViewBindingAdapter.setText(this.newPasswordField, string);
		}
		// The listener fields are handed to the text watchers only on bit 8, which invalidateAll
		// sets, so they must be assigned before that call to take effect.
		if ((8L & l) != 0L) {
			TextViewBindingAdapter.setTextWatcher(this.newPasswordField, null, null, null, this.firstFieldListener);
			TextViewBindingAdapter.setTextWatcher(this.confirmPasswordField, null, null, null, this.secondFieldListener);
		}
		if ((13L & l) != 0L) {
			TextViewBindingAdapter.setText(this.confirmPasswordField, string2);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 8L;
		}
		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		MutableLiveData mutableLiveData;
		boolean bl;
		boolean bl2;
		switch (localFieldId) {
		case 0: {
			bl = false;
			mutableLiveData = (MutableLiveData)object;
			// A fieldId of 0 means the LiveData as a whole changed; for any other id nothing is
			// marked, and false tells the framework no rebind is needed.
			bl2 = fieldId == 0;
			if (!bl2) break;
			synchronized (this) {
				this.dirtyFlags |= 1L;
			}
			bl = true;
			break;
		}
		case 1: {
			bl = false;
			mutableLiveData = (MutableLiveData)object;
			bl2 = fieldId == 0;
			if (!bl2) break;
			synchronized (this) {
				this.dirtyFlags |= 2L;
			}
			bl = true;
			break;
		}
		default: {
			bl = false;
		}
		}
		return bl;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean bl = true;
		if (87 == variableId) {
			this.setViewModel((PasswordEditViewModel)variable);
		} else {
			bl = false;
		}
		return bl;
	}
}
