/*
 * Binds a report text field two ways to a view model's MutableLiveData<String>. executeBindings
 * registers that LiveData in local slot 0 and copies its value into the field. A LiveData change
 * arrives in onFieldChange, sets dirty bit 1 and causes a rebind. The text listener, attached on
 * the initial pass, carries typed text back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import nl24.baby.android.viewmodels.ReportViewModel;

public final class ReportBinding extends ReportBaseBinding {

    // region Properties
    public ReportTextListener textListener;
    // bit 1: report text, bit 2: view model, bit 4: initial binding
    public long dirtyFlags;
    // endregion Properties

    // region Constructors/Overrides
    public ReportBinding(DataBindingComponent bindingComponent, View root, TextInputEditText input) {
        super(bindingComponent, root, input);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ReportViewModel viewModel = this.viewModel;
        String textFromViewModel = null;
        // 7 is 1 | 2 | 4: a LiveData change, a new view model or the initial pass. Registering
        // again on each such pass moves the observer to the current view model's LiveData, or
        // drops it when there is none.
        if ((dirtyFlags & 7L) != 0) {
            MutableLiveData<String> text = viewModel != null ? viewModel.getReportText() : null;
            updateLiveDataRegistration(0, (LiveData<String>) text);
            textFromViewModel = text != null ? text.getValue() : null;
        }

        if ((dirtyFlags & 7L) != 0) {
            TextViewBindingAdapter.setText(input, textFromViewModel);
        }

        if ((dirtyFlags & 4L) != 0) {
            // Attached only on the initial pass, using whatever textListener holds at that moment.
            TextViewBindingAdapter.setTextWatcher(input, null, null, null, textListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Pending bits give way to the initial bit 4, which masks 7 and 4 both cover.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, and field id 0 means its value changed;
        // anything else reports no change.
        if (localFieldId != 0) return false;

        MutableLiveData<String> liveData = (MutableLiveData<String>) object;
        if (fieldId != 0) return false;

        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object viewModel) {
        // Only variable id 87 is handled; any other id returns false.
        if (87 == variableId) {
            setViewModel((ReportViewModel) viewModel);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable ReportViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 2 makes the next pass read the report text from the new view model and register
            // for its changes.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    // endregion Constructors/Overrides
}
