/*
 * Keeps the email input and the view model's email LiveData in step. Setting the view model marks
 * bit 2, a change of the registered LiveData marks bit 1 through onFieldChange, and invalidateAll
 * marks bit 4. executeBindings re-registers the LiveData and copies its value into the input. On a
 * full invalidation it also installs the text watcher that writes edits back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import nl24.baby.android.viewmodels.EmailEditViewModel;

public final class EmailEditBindingImpl extends EmailEditBinding {

    /**
     * Inverse listener handed to the input's text-change adapter during a full invalidation.
     */
    public EmailTextListener textWatcher;
    public long dirtyFlags;

    public EmailEditBindingImpl(DataBindingComponent bindingComponent, View view, TextInputEditText passwordInput, NestedScrollView scrollView) {
        super(bindingComponent, view, passwordInput, scrollView);
    }

    @Override
    public final void setViewModel(@Nullable EmailEditViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String email = null;
        EmailEditViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            // Re-registering slot 0 on each pass moves the observer to the current view model's
            // LiveData, or drops it when the view model or its field is null.
            LiveData<String> emailData = viewModel != null ? viewModel.email : null;
            updateLiveDataRegistration(0, emailData);
            if (emailData != null)
                email = emailData.getValue();
        }

        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so a
        // value the watcher has just pushed back does not reset the input.
        if ((dirtyFlags & 0x7L) != 0)
            TextViewBindingAdapter.setText(this.emailInput, email);

        // Only bit 4 installs the watcher, so setting a different view model keeps the listener
        // already attached.
        if ((dirtyFlags & 0x4L) != 0)
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.textWatcher);

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { dirtyFlags = 4L; }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot, or a specific property id, is
        // ignored.
        if (localFieldId != 0) return false;
        MutableLiveData<String> emailObj = (MutableLiveData<String>) object;
        if (fieldId != BR._all) return false;

        synchronized (this) {
            // Returning true lets ViewDataBinding schedule the rebind that reads the new value.
            dirtyFlags |= 1L;
        }

        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // 87 is the view model's id, the same one setViewModel notifies.
        if (87 != variableId) return false;
        this.setViewModel((EmailEditViewModel) value);
        return true;
    }
}
