/*
 * Binds the password reset screen to a PasswordResetViewModel and a resetEnabled flag. Setters and
 * LiveData callbacks set bits in mDirtyFlags: 0x1 isLoading, 0x2 email, 0x4 resetState, 0x8
 * resetEnabled, 0x10 view model and 0x20 full invalidation. executeBindings takes and clears those
 * bits, reads only the sources the set bits touch, and updates the button, email field, status
 * text, progress bar and scroll view. The email field is two-way: on full passes a text watcher is
 * installed that calls passwordChangeListener, which writes each edit back into the view model's
 * email LiveData.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import app.imageloader.ViewVisibilityBindings;
import app.listener.BindingClickListener;
import app.model.input.StatusType;
import nl24.baby.android.viewmodels.PasswordResetViewModel;
import nl24.baby.android.R;

public final class PasswordResetBinding2 extends PasswordResetBinding {

    // views
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView statusText;
    // listeners
    @Nullable
    public final BindingClickListener mCallback6;

    public PasswordResetBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // No id map is passed, so all seven slots come from binding tags; slots 6, 5 and 3 go to
        // the base class as the submit button, email field and scroll view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private PasswordResetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[6]
            , (TextInputEditText) bindings[5]
            , (NestedScrollView) bindings[3]
            );
        this.submitButton.setTag(null);
        this.emailField.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new BindingClickListener(this);
        // Queues the first full bind; bit 0x20 is part of every mask tested in executeBindings, so
        // every update block runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Id 85 goes to setResetEnabled and id 87 to setViewModel; any other id returns false.
        if (85 == variableId) {
            setResetEnabled((java.lang.Boolean) variable);
        }
        else if (87 == variableId) {
            setViewModel((PasswordResetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setResetEnabled(@Nullable java.lang.Boolean ResetEnabled) {
        this.resetEnabled = ResetEnabled;
        synchronized(this) {
            // Only the button's enabled state depends on this bit, through mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable PasswordResetViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Every view-model-driven block in executeBindings includes 0x10, so a new view model
            // has all its LiveData read and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration slots used in executeBindings: 0
        // isLoading, 1 email, 2 resetState.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelResetState((MutableLiveData<StatusType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only field id 0, a change of the LiveData value itself, marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResetState(MutableLiveData<StatusType> ViewModelResetState, int fieldId) {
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
        // Taking and clearing the flags under the lock lets changes made during this pass queue a
        // new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean resetEnabled = this.resetEnabled;
        PasswordResetViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxResetEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue1 = false;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelResetMessageFormatViewModelEmailGetValue = null;
        boolean statusTextGone = false;
        boolean scrollViewGone = false;

        if ((dirtyFlags & 0x28L) != 0) {
                // A null resetEnabled keeps the default false, so the submit button stays disabled
                // until a value is set.
                if (resetEnabled != null) {
                    // read resetEnabled
                    androidxDatabindingViewDataBindingSafeUnboxResetEnabled = ViewDataBinding.safeUnbox(resetEnabled);
                }
        }
        if ((dirtyFlags & 0x37L) != 0) {

                if ((dirtyFlags & 0x35L) != 0) {
                        LiveData<java.lang.Boolean> viewModelIsLoading = null;
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        // Registering in slot 0, even with null, drops any LiveData watched there
                        // before.
                        updateLiveDataRegistration(0, viewModelIsLoading);

                        java.lang.Boolean viewModelIsLoadingGetValue = null;
                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.getValue()
                            viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                        }
                        // read safeUnbox(viewModel.isLoading.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                    // The derived bits carry the loading state through the rest of this pass:
                    // loading adds 0x80 and 0x200, not loading adds 0x40 and 0x100. Only the
                    // not-loading pair passes the 0x140 test below.
                    if((dirtyFlags & 0x35L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                                dirtyFlags |= 0x280L;
                        }
                        else {
                                dirtyFlags |= 0x140L;
                        }
                    }

                    // The progress bar gets the negated loading value, so setIsGone receives false
                    // while loading and true otherwise.
                    if ((dirtyFlags & 0x31L) != 0) {
                        // read safeUnbox(!viewModel.isLoading.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue1 = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue));
                    }
                }
                // The status message is rebuilt from the password_reset_sent string and the
                // current email whenever the email, view model or full bit is set.
                if ((dirtyFlags & 0x32L) != 0) {
                        MutableLiveData<java.lang.String> viewModelEmail = null;
                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail = viewModel.getEmail();
                        }
                        updateLiveDataRegistration(1, viewModelEmail);

                        if (viewModelEmail != null) {
                            // read viewModel.email.getValue()
                            viewModelEmailGetValue = viewModelEmail.getValue();
                        }

                        // message text formatted with the entered email
                        viewModelResetMessageFormatViewModelEmailGetValue = java.lang.String.format(this.statusText.getResources().getString(R.string.password_reset_sent), viewModelEmailGetValue);
                }
        }
        // resetState is read and registered only on passes where loading is false, because only
        // then are 0x40 and 0x100 set.
        if ((dirtyFlags & 0x140L) != 0) {
                LiveData<StatusType> viewModelResetState = null;
                if (viewModel != null) {
                    // read viewModel.resetState
                    viewModelResetState = viewModel.getResetState();
                }
                updateLiveDataRegistration(2, viewModelResetState);

                StatusType viewModelResetStateGetValue = null;
                if (viewModelResetState != null) {
                    // read viewModel.resetState.getValue()
                    viewModelResetStateGetValue = viewModelResetState.getValue();
                }

                // Example with loading false: a null resetState gives statusTextGone true and
                // scrollViewGone false, so the form stays visible; any non-null state gives the
                // reverse, so the message replaces the form.
                statusTextGone = (dirtyFlags & 0x40L) != 0 && viewModelResetStateGetValue == null;
                scrollViewGone = (dirtyFlags & 0x100L) != 0 && viewModelResetStateGetValue != null;
        }

        // When loading, both flags are forced true whatever resetState holds, and whenever the
        // 0x31 block also runs, the progress bar gets false.
        if ((dirtyFlags & 0x35L) != 0) {
                // while loading both the status text and the form are hidden
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                    statusTextGone = true;
                }
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                    scrollViewGone = true;
                }
        }
        else {
                statusTextGone = false;
                scrollViewGone = false;
        }
        // The click listener and the text watcher are installed only on full passes, so ordinary
        // data changes do not attach them again.
        if ((dirtyFlags & 0x20L) != 0) {
            this.submitButton.setOnClickListener(mCallback6);
            TextViewBindingAdapter.setTextWatcher(this.emailField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordChangeListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxResetEnabled);
        }
        // Writing the email back after passwordChangeListener has stored it does not disturb
        // typing, because TextViewBindingAdapter.setText leaves the view alone when the text is
        // unchanged.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.emailField, viewModelEmailGetValue);
            TextViewBindingAdapter.setText(this.statusText, viewModelResetMessageFormatViewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewVisibilityBindings.setIsGone(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue1);
        }
        // Status text and scroll view visibility is applied only when the loading, resetState,
        // view model or full bit is set; a pass for an email change alone leaves both as they
        // were.
        if ((dirtyFlags & 0x35L) != 0) {
            ViewVisibilityBindings.setIsGone(this.statusText, statusTextGone);
            ViewVisibilityBindings.setIsGone(this.scrollView, scrollViewGone);
        }
    }
    // inverse binding implementations
    public final InverseBindingListener passwordChangeListener = new InverseBindingListener() {
        // Called by the text watcher after each edit of emailField.
        @Override
        public final void onChange() {
            // writes the edited text back to viewModel.email
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailField);
            // viewModel is read at edit time. With no view model, or no email LiveData, the
            // edited text is dropped.
            PasswordResetViewModel viewModel = PasswordResetBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    // The new value goes into the same email LiveData that this binding registers
                    // in slot 1.
                    viewModelEmail.setValue(callbackArg_0);
                }
            }
        }
    };

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
