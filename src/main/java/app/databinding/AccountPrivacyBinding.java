/*
 * Binds a privacy settings screen to its view model. Two LiveData fields are observed: the privacy
 * option list and the update result. setViewModel, LiveData callbacks and invalidateAll each set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, re-registers the observers, then from the current values checks at most
 * three radio buttons and sets the instruction text. Bits accumulate between passes, so several
 * changes before a rebind cost one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import account.AccountPrivacyUiModel;
import nl24.baby.android.activity.main.fragment.settings.account.AccountPrivacyViewModel;

public final class AccountPrivacyBinding extends AccountPrivacyBindingBase  {

    /**
     * Views with ids but no binding expressions, each mapped to its slot in the ten-entry bindings
     * array that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(app.agc.vung.baby.R.id.radiogroup, 7);
        viewIdMap.put(app.agc.vung.baby.R.id.layout_block, 8);
        viewIdMap.put(app.agc.vung.baby.R.id.layout_hide, 9);
    }
    @NonNull
    public final TextView mboundView2;

    /**
     * Collects the layout's views into a ten-slot array; the slot indexes cast below must agree
     * with viewIdMap, or a cast fails with ClassCastException.
     */
    public AccountPrivacyBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }
    private AccountPrivacyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[4]
            );
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        // The radio buttons are reached through fields set by the superclass constructor, so their
        // tags are cleared after super returns.
        this.shareRadio.setTag(null);
        this.hideRadio.setTag(null);
        this.blockRadio.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both masks, 0xf and 0xe, that executeBindings tests, so it
                // forces every view to refresh; it replaces any pending bits, which loses nothing
                // because it covers them all.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 87 is accepted; any other id returns false and changes nothing, and the
        // value is cast unchecked, so a wrong type throws ClassCastException.
        if (87 == variableId) {
            setViewModel((AccountPrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable AccountPrivacyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 alone is enough, because executeBindings re-reads both LiveData fields from
            // the new model and re-registers observers on them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData changes; slot 0 is privacyOptions and slot 1 is
        // updateResult, matching the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrivacyOptions((MutableLiveData<List<String>>) object, fieldId);
            case 1 :
                return onChangeViewModelUpdateResult((MutableLiveData<AccountPrivacyUiModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrivacyOptions(MutableLiveData<List<String>> ViewModelPrivacyOptions, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks dirty; returning true makes the
        // framework schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateResult(MutableLiveData<AccountPrivacyUiModel> ViewModelUpdateResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so a change arriving during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountPrivacyViewModel viewModel = this.mViewModel;
        // Any of the four bits means the radio buttons are recomputed; with 0x8 from invalidateAll
        // this holds even when viewModel is null.
        long viewModelDirtyFlags = dirtyFlags & 0xfL;
        boolean shareChecked = false;
        boolean hideChecked = false;
        boolean blockChecked = false;
        String instructionText = null;

        if (viewModelDirtyFlags != 0) {
            LiveData<List<String>> viewModelPrivacyOptions1 = viewModel != null ? viewModel.privacyOptions : null;
            LiveData<AccountPrivacyUiModel> viewModelUpdateResult1 = viewModel != null ? viewModel.updateResult : null;
            // Re-registering moves the observers to the current model's LiveData; passing null
            // when there is no model drops the old observer.
            updateLiveDataRegistration(0, viewModelPrivacyOptions1);
            updateLiveDataRegistration(1, viewModelUpdateResult1);

            List<String> viewModelPrivacyOptions = viewModelPrivacyOptions1 != null ? viewModelPrivacyOptions1.getValue() : null;
            AccountPrivacyUiModel viewModelUpdateResult = viewModelUpdateResult1 != null ? viewModelUpdateResult1.getValue() : null;

            String viewModelPrivacyOptionsGetOne = null;
            String viewModelPrivacyOptionsGetZero = null;
            String viewModelPrivacyOptionsGetTwo = null;
            // A non-null list must have at least three entries, or get(2) throws
            // IndexOutOfBoundsException.
            if (viewModelPrivacyOptions != null) {
                viewModelPrivacyOptionsGetOne = viewModelPrivacyOptions.get(1);
                viewModelPrivacyOptionsGetZero = viewModelPrivacyOptions.get(0);
                viewModelPrivacyOptionsGetTwo = viewModelPrivacyOptions.get(2);
            }
            // Option 1 drives share, 0 block and 2 hide. With no selected setting no button is
            // checked.
            String viewModelUpdateResultSelectedPrivacySetting = viewModelUpdateResult != null ? viewModelUpdateResult.getSelectedPrivacySetting() : null;

            // the selected setting is matched against the options by value
            shareChecked = viewModelUpdateResultSelectedPrivacySetting != null && viewModelUpdateResultSelectedPrivacySetting.equals(viewModelPrivacyOptionsGetOne);
            // Example: options [a, b, c] with selected setting b makes shareChecked true and
            // blockChecked and hideChecked false.
            blockChecked = viewModelUpdateResultSelectedPrivacySetting != null && viewModelUpdateResultSelectedPrivacySetting.equals(viewModelPrivacyOptionsGetZero);
            hideChecked = viewModelUpdateResultSelectedPrivacySetting != null && viewModelUpdateResultSelectedPrivacySetting.equals(viewModelPrivacyOptionsGetTwo);

            // Mask 0xe leaves out bit 0x1, so a change of only the option list keeps the previous
            // instruction text instead of re-reading it.
            if ((dirtyFlags & 0xeL) != 0) {
                // safeUnbox turns a null id, from a missing result or a missing id, into 0, and 0
                // clears the text instead of looking up a resource.
                int instructionStringId = ViewDataBinding.safeUnbox(viewModelUpdateResult != null ? viewModelUpdateResult.getInstructionStringId() : null);
                instructionText = instructionStringId != 0 ? getRoot().getContext().getString(instructionStringId) : null;
            }
        }

        // The view updates use the values computed above; for a null view model those are null and
        // false, which clears the text and unchecks every button.
        if ((dirtyFlags & 0xeL) != 0) {
                TextViewBindingAdapter.setText(this.mboundView2, instructionText);
        }
        if (viewModelDirtyFlags != 0) {
                CompoundButtonBindingAdapter.setChecked(this.shareRadio, shareChecked);
                CompoundButtonBindingAdapter.setChecked(this.hideRadio, hideChecked);
                CompoundButtonBindingAdapter.setChecked(this.blockRadio, blockChecked);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.privacyOptions
        flag 1 (0x2L): viewModel.updateResult
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
