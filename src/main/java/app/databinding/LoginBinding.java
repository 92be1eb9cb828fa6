/*
 * Binds a login view model and an enabled flag to the login form: the e-mail and password fields
 * work both ways, the register button follows the enabled flag, and a submitting state swaps the
 * form for a progress bar. Setters and LiveData callbacks raise bits in mDirtyFlags;
 * executeBindings takes them, re-registers the LiveData and writes only the affected views, while
 * two inverse listeners carry typed text back into the view model. Bits 0x1, 0x2 and 0x4 mark
 * e-mail, submitting and password changes, 0x8 enabled, 0x10 a new view model and 0x20 a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.imageloader.ViewVisibilityBindings;

import com.google.android.material.textfield.TextInputEditText;

import nl24.baby.android.viewmodels.LoginViewModel;

public final class LoginBinding extends LoginFormBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(nl24.baby.android.R.id.register, 7);
    }
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout contentLayout;
    // Writes the edited e-mail text back to viewModel.email
    public final InverseBindingListener usernameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The field's text is read as a string; nothing is stored when there is no view model
            // or its e-mail LiveData is null, so such edits are dropped.
            String text = TextViewBindingAdapter.getTextString(emailInput);
            LoginViewModel viewModel = LoginBinding.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(text);
                }
            }
        }
    };
    // Writes the edited password text back to viewModel.password
    public final InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Same null guards as the e-mail listener: with no view model or no password LiveData
            // the typed text is not stored.
            String text = TextViewBindingAdapter.getTextString(passwordInput);
            LoginViewModel viewModel = LoginBinding.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(text);
                }
            }
        }
    };
    /**
     * -1 keeps every bit raised until the constructor's invalidateAll narrows it to 0x20.
     */
    public long mDirtyFlags = -1L;

    public LoginBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings scans root for eight views, using sViewsWithIds to place the register view
        // at slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[7]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[5]
            , (Button) bindings[6]
            );
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.registerButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        // The progress bar at slot 1 and the content layout at slot 2 are kept as fields because
        // executeBindings toggles their visibility.
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask, and it is also the only bit that attaches the text
                // watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 85 is the enabled flag and 87 the view model; other ids change nothing and return
        // false.
        if (85 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (87 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 belongs to the e-mail, submitting and password masks, so a new view model makes
            // the next pass re-read all three LiveData values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration: 0 e-mail, 1
        // submitting, 2 password. Only field id 0 marks a change; other field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitting((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(MutableLiveData ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitting(MutableLiveData ViewModelSubmitting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(MutableLiveData ViewModelPassword, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets changes that arrive during the
            // update raise new bits for a later pass.
            mDirtyFlags = 0L;
        }
        Boolean enabled = mEnabled;
        LoginViewModel viewModel = mViewModel;
        long enabledFlags = dirtyFlags & 0x28L;
        boolean progressGone = false;
        // A null enabled becomes false through safeUnbox, so the register button stays disabled
        // until a true value arrives.
        boolean safeUnboxEnabled = enabledFlags != 0L ? ViewDataBinding.safeUnbox(enabled) : false;
        String viewModelPasswordGetValue;
        boolean contentGone;
        String viewModelEmailGetValue;
        // 0x37 covers the three LiveData bits plus the view model and full invalidation bits; only
        // the enabled bit 0x8 lies outside it.
        if ((dirtyFlags & 0x37L) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData<String> viewModelEmail = null;
                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                }
                // With no view model, null is registered and slot 0 stops observing any e-mail
                // LiveData.
                updateLiveDataRegistration(0, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailGetValue = viewModelEmail.getValue();
                } else {
                    viewModelEmailGetValue = null;
                }
            } else {
                viewModelEmailGetValue = null;
            }
            boolean submitting = false;
            boolean notSubmitting;
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData<Boolean> viewModelSubmitting = null;
                if (viewModel != null) {
                    viewModelSubmitting = viewModel.getSubmitting();
                }
                updateLiveDataRegistration(1, viewModelSubmitting);
                // A missing LiveData or a null value counts as not submitting.
                submitting = ViewDataBinding.safeUnbox(viewModelSubmitting != null ? viewModelSubmitting.getValue() : null);
                notSubmitting = ViewDataBinding.safeUnbox(Boolean.valueOf(!submitting));
            } else {
                notSubmitting = false;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData<String> viewModelPassword = null;
                if (viewModel != null) {
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(2, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                } else {
                    viewModelPasswordGetValue = null;
                }
            } else {
                viewModelPasswordGetValue = null;
            }
            // the form is hidden while submitting, the progress bar otherwise
            contentGone = submitting;
            // Example: submitting true gives contentGone true and progressGone false, so only the
            // progress bar shows; false or null gives the reverse.
            progressGone = notSubmitting;
        } else {
            contentGone = false;
            viewModelPasswordGetValue = null;
            viewModelEmailGetValue = null;
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGetValue);
        }
        // Watchers are attached only on a full invalidation, which the constructor triggers, so
        // they are installed once rather than on every pass.
        if ((dirtyFlags & 0x20L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, usernameListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGetValue);
        }
        if (enabledFlags != 0L) {
            this.registerButton.setEnabled(safeUnboxEnabled);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // Both visibilities are applied only under the submitting mask; outside it the
            // defaults computed above are never used.
            ViewVisibilityBindings.setIsGone(this.progressBar, progressGone);
            ViewVisibilityBindings.setIsGone(this.contentLayout, contentGone);
        }
    }
}
