/*
 * Binds an account view model to the account settings form: the e-mail and phone fields follow
 * profileState, and the included privacy layout receives settingsState. Setters and LiveData
 * callbacks only raise bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the same lock, re-registers the observed LiveData and pushes only the
 * affected values to the views. Bits 0x1, 0x2 and 0x4 mark changes in profileState, settingsState
 * and the included binding, 0x8 a new view model and 0x10 a full invalidation; higher bits only
 * steer branches within one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import account.AccountUiModel;
import account.ProfileVisibilityUiModel;
import app.locale.SupportedLocale;
import nl24.baby.android.activity.main.fragment.settings.account.AccountViewModel;
import nl24.baby.android.R;

public final class AccountSettingsBinding extends AccountFormBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(4
            , new String[] {"layout_privacy"}
            , new int[] {5}
            , new int[] { nl24.baby.android.R.layout.layout_privacy});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nl24.baby.android.R.id.action_container, 6);
        sViewsWithIds.put(nl24.baby.android.R.id.loading_indicator, 7);
        sViewsWithIds.put(nl24.baby.android.R.id.action_save, 8);
        sViewsWithIds.put(nl24.baby.android.R.id.action_cancel, 9);
    }
    /**
     * Starts at zero, so nothing is pending until invalidateAll or a setter raises a bit.
     */
    public long mDirtyFlags;

    public AccountSettingsBinding(DataBindingComponent bindingComponent, View root, Button saveButton, Button cancelButton,
            TextInputEditText emailInput, TextInputEditText nameInput, TextInputEditText phoneInput,
            PregnancyStateBinding privacyBinding) {
        super(bindingComponent, root, saveButton, cancelButton, emailInput, nameInput, phoneInput, privacyBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x10 is part of every mask that
                // executeBindings tests (0x1b, 0x19 and 0x1a).
                mDirtyFlags = 0x10L;
        }
        // The included headerView is invalidated too, so a full refresh reaches its views in the
        // same pass.
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // it.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 87 is the only variable id this binding accepts; any other id changes nothing and
        // returns false.
        if (87 == variableId) {
            setViewModel((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its LiveData observers start and
        // stop with this one.
        headerView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void setViewModel(@Nullable AccountViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is in both the profile mask 0x19 and the settings mask 0x1a, so a new view model
            // makes the next pass re-read both LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots: 0 and 1 are passed to
        // updateLiveDataRegistration for profileState and settingsState, and 2 is the included
        // privacy binding. Only field id 0 marks a change; any other field id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfileState((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSettingsState((MutableLiveData) object, fieldId);
            case 2 :
                return onChangePrivacyBinding((PregnancyStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfileState(MutableLiveData ViewModelProfileState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSettingsState(MutableLiveData ViewModelSettingsState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrivacyBinding(PregnancyStateBinding PrivacyBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated raises a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AccountViewModel viewModel = mViewModel;
        boolean isBelgian = true;
        String viewModelProfileStateGetValueEmail;
        SupportedLocale viewModelProfileStateGetValueLocale;
        boolean isGerman;
        ProfileVisibilityUiModel viewModelSettingsStateGetValue;
        // 0x1b joins every bit that can change the profile or settings values: 0x1, 0x2, 0x8 and
        // 0x10.
        if ((dirtyFlags & 0x1bL) != 0L) {
            long profileFlags = dirtyFlags & 0x19L;
            if (profileFlags != 0L) {
                LiveData viewModelProfileState = null;
                if (viewModel != null) {
                    viewModelProfileState = viewModel.profileState;
                }
                // Re-registering on each pass moves the observer to the current view model's
                // LiveData; with no view model, null is passed and slot 0 observes nothing.
                updateLiveDataRegistration(0, viewModelProfileState);
                AccountUiModel viewModelProfileStateGetValue = null;
                if (viewModelProfileState != null) {
                    viewModelProfileStateGetValue = (AccountUiModel) viewModelProfileState.getValue();
                }
                if (viewModelProfileStateGetValue != null) {
                    viewModelProfileStateGetValueEmail = viewModelProfileStateGetValue.getEmail();
                    viewModelProfileStateGetValueLocale = viewModelProfileStateGetValue.getLocale();
                } else {
                    viewModelProfileStateGetValueEmail = null;
                    viewModelProfileStateGetValueLocale = null;
                }
                // A null profile value or null locale compares unequal to GERMAN and so takes the
                // non-German path.
                isGerman = viewModelProfileStateGetValueLocale == SupportedLocale.GERMAN;
                if (profileFlags != 0L) {
                    if (isGerman) {
                            // 0x40 or 0x20 records the branch for this pass only; 0x20 is what
                            // later enables the non-German hint lookup. Example: locale BELGIAN
                            // gives isGerman false, sets 0x20, and the text becomes
                            // region_english.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            } else {
                isGerman = false;
                viewModelProfileStateGetValueEmail = null;
                viewModelProfileStateGetValueLocale = null;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData viewModelSettingsState = null;
                if (viewModel != null) {
                    viewModelSettingsState = viewModel.settingsState;
                }
                updateLiveDataRegistration(1, viewModelSettingsState);
                if (viewModelSettingsState != null) {
                    viewModelSettingsStateGetValue = (ProfileVisibilityUiModel) viewModelSettingsState.getValue();
                } else {
                    viewModelSettingsStateGetValue = null;
                }
            } else {
                viewModelSettingsStateGetValue = null;
            }
        } else {
            viewModelSettingsStateGetValue = null;
            isGerman = false;
            viewModelProfileStateGetValueEmail = null;
            viewModelProfileStateGetValueLocale = null;
        }
        // phone hint for non-German locales: Belgian or the default one
        long otherLocaleFlags = dirtyFlags & 0x20L;
        String otherLocaleHint;
        if (otherLocaleFlags != 0L) {
            // isBelgian starts true and is cleared for every other locale, null included; for
            // example a null locale ends with region_zulu.
            if (viewModelProfileStateGetValueLocale != SupportedLocale.BELGIAN) {
                isBelgian = false;
            }
            if (otherLocaleFlags != 0L) {
                dirtyFlags |= isBelgian ? 0x100L : 0x80L;
            }
            otherLocaleHint = this.phoneInput.getResources().getString(isBelgian ? R.string.region_english : R.string.region_zulu);
        } else {
            otherLocaleHint = null;
        }
        long profileFlags = dirtyFlags & 0x19L;
        // Three cases: German reads region_xhosa directly, other locales reuse otherLocaleHint,
        // and with no profile bit set the value stays null and is not applied below.
        String phoneHint = profileFlags != 0L
                ? (isGerman ? this.phoneInput.getResources().getString(R.string.region_xhosa) : otherLocaleHint)
                : null;
        if (profileFlags != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, viewModelProfileStateGetValueEmail);
            // The chosen region string is written as the phone field's text, under the same
            // profile mask as the e-mail.
            TextViewBindingAdapter.setText(this.phoneInput, phoneHint);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // Only runs when settingsState, the view model or a full invalidation changed; a null
            // settings value is passed through unchanged.
            this.headerView.setStateModel(viewModelSettingsStateGetValue);
        }
        // Runs the included binding after its state model was assigned, so it renders the new
        // value in this same pass.
        ViewDataBinding.executeBindingsOn(headerView);
    }
}
