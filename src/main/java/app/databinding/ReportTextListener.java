package app.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import nl24.baby.android.viewmodels.ReportViewModel;

// Writes the edited report text back into the view model
public final class ReportTextListener implements InverseBindingListener {

    // region Properties
    public final ReportBinding binding;
    // endregion Properties

    // region Constructors
    public ReportTextListener(ReportBinding binding) {
        this.binding = binding;
    }
    // endregion Constructors

    // region Overrides

    @Override
    public final void onChange() {
        // Runs when the field's text changes. A null view model or null LiveData drops the edit.
        // setValue must run on the main thread. It triggers a rebind, and
        // TextViewBindingAdapter.setText leaves unchanged text alone, which ends the loop.
        @Nullable final String inputReport = TextViewBindingAdapter.getTextString(binding.input);
        final ReportViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            final MutableLiveData<String> text = viewModel.getReportText();
            if (text != null) {
                text.setValue(inputReport);
            }
        }
    }
    // endregion Overrides

}
