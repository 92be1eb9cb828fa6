/*
 * Pushes a ChildViewModel's LiveData into the child form screen and keeps the two in step. Setters
 * and LiveData callbacks only OR bits into dirtyFlags and request a rebind. executeBindings then
 * snapshots the bits and reads just the values whose bits are set, re-registering each LiveData
 * under its local id. It applies the results to the two buttons and to the nested contentBinding,
 * which it runs last. On a full rebind it also attaches the inverse listeners that send form edits
 * back into the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.time.LocalDate;

import app.image.ImageInfo;
import app.imageloader.ViewVisibilityBindings;
import nl24.baby.android.viewmodels.ChildViewModel;
import nl24.baby.android.R;

public final class ChildFormBindingImpl extends ChildFormBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Records that the view at binding index 1 holds the layout_child_form include, whose
        // binding fills slot 4 of a five-entry bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
            , new String[] {"layout_child_form"}
            , new int[] {4}
            , new int[] {R.layout.layout_child_form});
    }
    /**
     * The old* fields keep the inverse listeners attached on the previous full rebind so they can
     * be detached; the contentBinding* fields are the ones to attach next.
     */
    public IntegerInverseListener oldAccessIconViewModelIconResIdInt;
    public StringInverseListener oldSelectorText;
    public BooleanInverseListener oldSwitchSwitchOnAppBoolean;
    public IntegerInverseListener contentBindingCheckedId;
    public StringInverseListener contentBindingText;
    public BooleanInverseListener contentBindingSwitchOn;
    /**
     * Holds one bit per source, as listed in the flag map at the end of the class, and is guarded
     * by this object's monitor.
     */
    public long dirtyFlags;

    public ChildFormBindingImpl(DataBindingComponent bindingComponent, View root, Button primaryButton, Button secondaryButton,
            EditFormBinding contentBinding, NestedScrollView scrollView) {
        super(bindingComponent, root, primaryButton, secondaryButton, contentBinding, scrollView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that lands during this pass sets fresh
        // bits and leads to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once, so the whole pass works against a single instance even if
        // setViewModel runs meanwhile.
        ChildViewModel viewModel = this.viewModel;
        Integer viewModelIconResIdValue;
        Boolean viewModelEnabledValue;
        boolean viewModelAvatarPathIsNull;
        ImageInfo viewModelAvatarUiValue;
        Boolean viewModelBusyValue;
        String viewModelNameValue;
        LocalDate viewModelBirthDateValue;

        // 0x3f7 covers bits 0 to 9 except bit 3, so the contentBinding bit on its own skips every
        // read and leaves all values null or false.
        if ((dirtyFlags & 0x3f7L) != 0) {
            // Each read mask is its own LiveData bit plus 0x300, so a new view model or a full
            // rebind refreshes every value; for example, 0x301 is iconResId, viewModel and full
            // rebind.
            if ((dirtyFlags & 0x301L) != 0) {
                // read viewModel.iconResId.getValue()
                LiveData viewModelIconResId = (viewModel != null) ? viewModel.getIconResId() : null;
                // Registering under local id 0 moves the observer to the current LiveData and
                // drops any previous one; a null LiveData just unregisters.
                updateLiveDataRegistration(0, viewModelIconResId);
                viewModelIconResIdValue = (viewModelIconResId != null) ? (Integer) viewModelIconResId.getValue() : null;
            } else {
                viewModelIconResIdValue = null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                // read viewModel.enabled.getValue()
                LiveData viewModelEnabled = (viewModel != null) ? viewModel.getEnabled() : null;
                updateLiveDataRegistration(2, viewModelEnabled);
                viewModelEnabledValue = (viewModelEnabled != null) ? (Boolean) viewModelEnabled.getValue() : null;
            } else {
                viewModelEnabledValue = null;
            }
            // avatarPath is a plain getter, not a LiveData, so nothing is registered for it; it is
            // re-read only for bit 0x2, a new view model or a full rebind.
            if ((dirtyFlags & 0x302L) != 0) {
                // read viewModel.avatarPath == null
                viewModelAvatarPathIsNull = ((viewModel != null) ? viewModel.getAvatarPath() : null) == (null);
                if((dirtyFlags & 0x302L) != 0) {
                    // These derived bits live only in the local copy and pick which primary-button
                    // rule applies below; they never reach the dirtyFlags field.
                    if(viewModelAvatarPathIsNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            } else {
                viewModelAvatarPathIsNull = false;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                // read viewModel.avatarUi.getValue()
                LiveData viewModelAvatarUi = (viewModel != null) ? viewModel.getAvatarUi() : null;
                updateLiveDataRegistration(4, viewModelAvatarUi);
                viewModelAvatarUiValue = (viewModelAvatarUi != null) ? (ImageInfo) viewModelAvatarUi.getValue() : null;
            } else {
                viewModelAvatarUiValue = null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                // read viewModel.busy.getValue()
                LiveData viewModelBusy = (viewModel != null) ? viewModel.getBusy() : null;
                updateLiveDataRegistration(5, viewModelBusy);
                viewModelBusyValue = (viewModelBusy != null) ? (Boolean) viewModelBusy.getValue() : null;
            } else {
                viewModelBusyValue = null;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                // read viewModel.name.getValue()
                LiveData viewModelName = (viewModel != null) ? viewModel.getName() : null;
                updateLiveDataRegistration(6, viewModelName);
                viewModelNameValue = (viewModelName != null) ? (String) viewModelName.getValue() : null;
            } else {
                viewModelNameValue = null;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                // read viewModel.birthDate.getValue()
                LiveData viewModelBirthDate = (viewModel != null) ? viewModel.getBirthDate() : null;
                updateLiveDataRegistration(7, viewModelBirthDate);
                viewModelBirthDateValue = (viewModelBirthDate != null) ? (LocalDate) viewModelBirthDate.getValue() : null;
            } else {
                viewModelBirthDateValue = null;
            }
        } else {
            viewModelIconResIdValue = null;
            viewModelEnabledValue = null;
            viewModelAvatarUiValue = null;
            viewModelBusyValue = null;
            viewModelNameValue = null;
            viewModelBirthDateValue = null;
            viewModelAvatarPathIsNull = false;
        }
        // primary button is gone while busy or when there is no avatar path
        boolean primaryButtonGone;
        // Bit 0x400 means a path exists; only then is busy read and registered under id 1, and
        // safeUnbox turns a null value into false.
        if ((dirtyFlags & 0x400L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.busy != null ? viewModel.busy.getValue() : null)
            LiveData viewModelBusy = (viewModel != null) ? viewModel.getBusy() : null;
            updateLiveDataRegistration(1, viewModelBusy);
            primaryButtonGone = ViewDataBinding.safeUnbox((viewModelBusy != null) ? (Boolean) viewModelBusy.getValue() : null);
        } else {
            primaryButtonGone = false;
        }
        long avatarPathFlags = dirtyFlags & 0x302L;
        if (avatarPathFlags != 0) {
            // A null path forces the button gone whatever busy holds; for example, a null path
            // with busy false gives gone, and a present path with busy false gives visible.
            if (viewModelAvatarPathIsNull) {
                primaryButtonGone = true;
            }
        } else {
            // Without avatar-path bits this value goes unused, since the setIsGone call below is
            // skipped too.
            primaryButtonGone = false;
        }
        if (avatarPathFlags != 0) {
            ViewVisibilityBindings.setIsGone(this.primaryButton, primaryButtonGone);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The secondary button is gone exactly when the path is null, and it is refreshed only
            // on a new view model or a full rebind.
            ViewVisibilityBindings.setIsGone(this.secondaryButton, viewModelAvatarPathIsNull);
        }
        // Each nested setter runs only when its source bit or 0x300 is set, so partial updates
        // leave the rest of the form untouched.
        if ((dirtyFlags & 0x310L) != 0) {
            this.contentBinding.setItem(viewModelAvatarUiValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.contentBinding.setDate(viewModelBirthDateValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.contentBinding.setCheckedId(viewModelIconResIdValue);
        }
        long initialFlags = dirtyFlags & 0x200L;
        // Inverse listeners are swapped only on a full rebind (0x200), each old one on the nested
        // binding being replaced by its current counterpart.
        if (initialFlags != 0) {
            ViewDataBinding.setBindingInverseListener(this.contentBinding, oldAccessIconViewModelIconResIdInt, contentBindingCheckedId);
            ViewDataBinding.setBindingInverseListener(this.contentBinding, oldSelectorText, contentBindingText);
            ViewDataBinding.setBindingInverseListener(this.contentBinding, oldSwitchSwitchOnAppBoolean, contentBindingSwitchOn);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.contentBinding.setText(viewModelNameValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.contentBinding.setSwitchOn(viewModelEnabledValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // Busy is observed a second time under id 5 (bit 0x20), and this copy drives only the
            // form's hidden state.
            this.contentBinding.setHidden(viewModelBusyValue);
        }
        // Recording what is now attached lets the next full rebind detach exactly these listeners.
        if (initialFlags != 0) {
            oldAccessIconViewModelIconResIdInt = contentBindingCheckedId;
            oldSelectorText = contentBindingText;
            oldSwitchSwitchOnAppBoolean = contentBindingSwitchOn;
        }
        // Runs the nested binding's pending work now, so the values set above reach its views in
        // this same pass.
        ViewDataBinding.executeBindingsOn(contentBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The binding counts as pending if its own bits are set or the nested form still has
            // work, since executeBindings drives both.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x200 is part of every read mask;
            // the nested form is invalidated as well.
            dirtyFlags = 0x200L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Sets the variable value
     * @param variableId variable id in the BR file
     * @param variable variable value
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 87 is the id setViewModel passes to notifyPropertyChanged; any other id returns false to
        // report the variable as not set.
        if (87 == variableId) {
            setViewModel((ChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ChildViewModel viewModel) {
        // The field is written before the bit is set, so the rebind sees the new model, and bit
        // 0x100 makes every view-model block re-read and re-register.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match those passed to updateLiveDataRegistration in executeBindings; an
        // unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconResId((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelBusy((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeContentBinding((EditFormBinding) object, fieldId);
            case 4 :
                return onChangeViewModelAvatarUi((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelBusy2((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelName((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelBirthDate((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconResId(MutableLiveData ViewModelIconResId, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; returning true after setting the
        // bit makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusy(MutableLiveData ViewModelBusy, int fieldId) {
        // Bit 0x2 falls inside the 0x302 mask, so a busy change seen through id 1 re-checks the
        // avatar path and the primary button.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(MutableLiveData ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentBinding(EditFormBinding ContentBinding, int fieldId) {
        // Bit 0x8 lies outside every read mask; it only makes hasPendingBindings true, and the
        // next pass still runs the nested binding at its end.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUi(MutableLiveData ViewModelAvatarUi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusy2(MutableLiveData ViewModelBusy2, int fieldId) {
        // Bit 0x20 refreshes only the form's hidden state through setHidden.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(MutableLiveData ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthDate(MutableLiveData ViewModelBirthDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the nested binding's LiveData observers follow the same
        // lifecycle, since data binding observes LiveData only once an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.iconResId
        flag 1 (0x2L): viewModel.busy
        flag 2 (0x4L): viewModel.enabled
        flag 3 (0x8L): contentBinding
        flag 4 (0x10L): viewModel.avatarUi
        flag 5 (0x20L): viewModel.busy
        flag 6 (0x40L): viewModel.name
        flag 7 (0x80L): viewModel.birthDate
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): full rebind
        flag 10 (0x400L): viewModel.avatarPath != null
        flag 11 (0x800L): viewModel.avatarPath == null
    flag mapping end*/
}
