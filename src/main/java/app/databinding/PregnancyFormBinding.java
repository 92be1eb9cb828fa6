/*
 * Keeps the pregnancy form in step with a PregnancyViewModel by observing its LiveData values and
 * pushing them into three buttons and the included timerSection binding. Setting the view model or
 * invalidating marks every value dirty, and each LiveData change marks its own bit through
 * onFieldChange. executeBindings takes a snapshot of the bits, re-reads only the values whose bits
 * are set, applies them and then runs the included binding. All of this state lives in
 * mDirtyFlags, which is read and written under the object's lock.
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
import java.util.List;

import app.R;
import app.image.ImageInfo;
import app.imageloader.ViewVisibilityBindings;
import app.model.input.Gender;
import nl24.baby.android.viewmodels.PregnancyViewModel;

public final class PregnancyFormBinding extends PregnancyBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Bit map: 0x1 items, 0x2 isBusy, 0x4 childProfile, 0x8 timerSection, 0x10 isExpanded, 0x20
     * parentRole, 0x40 isEnabled, 0x80 pregnancyName, 0x100 dueDate, 0x200 view model replaced,
     * 0x400 full invalidation.
     */
    public long mDirtyFlags;

    static {
        // Six view slots: view 1 holds the include of layout_pregancy_form, which becomes view 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[]{"layout_pregancy_form"},
                new int[]{5},
                new int[]{R.layout.layout_pregancy_form});
    }

    public PregnancyFormBinding(DataBindingComponent componentIn, View view, Button backButton,
            Button onboardingStepNext, Button onboardingStepPrev2, BraveVanEditBinding timerSection,
            NestedScrollView scrollView) {
        super(componentIn, view, backButton, onboardingStepNext, onboardingStepPrev2, timerSection, scrollView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask tested in executeBindings, so this single bit makes
                // the next pass re-read and re-apply everything.
                this.mDirtyFlags = 0x400L;
        }

          // The included section keeps its own flags, so it has to be invalidated separately.
          this.timerSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

          if (this.timerSection.hasPendingBindings()) {
            return true;
          }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // 87 is the id of the view model variable; passing another type under that id throws
          // ClassCastException at the cast.
          if (87 == variableId) {
            setViewModel((PregnancyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable PregnancyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every per-value mask, so a new model causes every LiveData to be
            // re-registered against it on the next pass.
            mDirtyFlags |= 0x200L;
        }

            // Observers of this binding are told the view model property changed before the rebind
            // is scheduled.
            notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot number passed to updateLiveDataRegistration below, so
        // each case casts to the type registered in that slot; slot 3 is the included
        // timerSection.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((MutableLiveData<List<?>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBusy((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelChildProfile((MutableLiveData<ImageInfo>) object, fieldId);
            case 3 :
                return onChangeTimerSection((BraveVanEditBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsExpanded((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelParentRole((MutableLiveData<Gender>) object, fieldId);
            case 6 :
                return onChangeViewModelIsEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelPregnancyName((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelDueDate((MutableLiveData<LocalDate>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler treats only field id 0, the whole-value change, as dirty; any other id returns
     * false and asks for no rebind.
     */
    private boolean onChangeViewModelItems(MutableLiveData<List<?>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(MutableLiveData<Boolean> ViewModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildProfile(MutableLiveData<ImageInfo> ViewModelChildProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change in the included section sets 0x8, which no mask in executeBindings tests, so only
     * executeBindingsOn(timerSection) does work for it.
     */
    private boolean onChangeTimerSection(BraveVanEditBinding TimerSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsExpanded(MutableLiveData<Boolean> ViewModelIsExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParentRole(MutableLiveData<Gender> ViewModelParentRole, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(MutableLiveData<Boolean> ViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPregnancyName(MutableLiveData<String> ViewModelPregnancyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDueDate(MutableLiveData<LocalDate> ViewModelDueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock, so a change that arrives while
        // bindings run sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PregnancyViewModel viewModel = this.mViewModel;
        ImageInfo viewModelChildProfileValue;
        Boolean viewModelIsExpandedValue;
        List viewModelItemsValue;
        LocalDate viewModelDueDateValue;
        boolean viewModelIsNotBusy;
        boolean viewModelIsEnabledValue;

        // 0x7f7 is every bit except 0x8; if only the included section changed, no view model value
        // is read and the else branch is used.
        if ((dirtyFlags & 0x7f7L) != 0) {
            // Each mask is 0x600 plus one value's bit, so a value is re-read when it changed, when
            // the model was replaced or when everything was invalidated; for example dirtyFlags
            // 0x200 matches every mask.
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<?> viewModelItems = viewModel != null ? viewModel.getItems() : null;
                // Registering in slot 0 moves the observer to the current LiveData, or removes it
                // when the model or its LiveData is null.
                updateLiveDataRegistration(0, viewModelItems);
                viewModelItemsValue = viewModelItems != null ? (List) viewModelItems.getValue() : null;
            } else {
                viewModelItemsValue = null;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData<?> viewModelIsBusy = viewModel != null ? viewModel.isBusy() : null;
                updateLiveDataRegistration(1, viewModelIsBusy);
                // safeUnbox turns a null Boolean into false, so a missing model or unset value
                // gives viewModelIsNotBusy true.
                viewModelIsNotBusy = !ViewDataBinding.safeUnbox(viewModelIsBusy != null
                        ? (Boolean) viewModelIsBusy.getValue() : null);
            } else {
                viewModelIsNotBusy = false;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<?> viewModelChildProfile = viewModel != null ? viewModel.getChildProfile() : null;
                updateLiveDataRegistration(2, viewModelChildProfile);
                viewModelChildProfileValue = viewModelChildProfile != null
                        ? (ImageInfo) viewModelChildProfile.getValue() : null;
            } else {
                viewModelChildProfileValue = null;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData<?> viewModelIsExpanded = viewModel != null ? viewModel.isExpanded() : null;
                updateLiveDataRegistration(4, viewModelIsExpanded);
                viewModelIsExpandedValue = viewModelIsExpanded != null
                        ? (Boolean) viewModelIsExpanded.getValue() : null;
            } else {
                viewModelIsExpandedValue = null;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData<?> viewModelParentRole = viewModel != null ? viewModel.getParentRole() : null;
                // Registered so that a parentRole change sets 0x20 and schedules a pass.
                updateLiveDataRegistration(5, viewModelParentRole);
                if (viewModelParentRole != null) {
                    viewModelParentRole.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData<?> viewModelIsEnabled = viewModel != null ? viewModel.isEnabled() : null;
                updateLiveDataRegistration(6, viewModelIsEnabled);
                // A null model or unset value unboxes to false here.
                viewModelIsEnabledValue = ViewDataBinding.safeUnbox(viewModelIsEnabled != null
                        ? (Boolean) viewModelIsEnabled.getValue() : null);
            } else {
                viewModelIsEnabledValue = false;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                LiveData<?> viewModelPregnancyName = viewModel != null ? viewModel.getPregnancyName() : null;
                updateLiveDataRegistration(7, viewModelPregnancyName);
                if (viewModelPregnancyName != null) {
                    viewModelPregnancyName.getValue();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                LiveData<?> viewModelDueDate = viewModel != null ? viewModel.getDueDate() : null;
                updateLiveDataRegistration(8, viewModelDueDate);
                viewModelDueDateValue = viewModelDueDate != null ? (LocalDate) viewModelDueDate.getValue() : null;
            } else {
                viewModelDueDateValue = null;
            }
        } else {
            // This branch is reached only when just 0x8 is set or no bits are set; no view setter
            // below matches then, so these defaults exist only so the locals are assigned.
            viewModelIsNotBusy = false;
            viewModelDueDateValue = null;
            viewModelIsEnabledValue = false;
            viewModelChildProfileValue = null;
            viewModelItemsValue = null;
            viewModelIsExpandedValue = null;
        }
        if ((dirtyFlags & 0x640L) != 0) {
                // The same isEnabled value goes to both prevButton and skipButton, so the two
                // always receive the same flag.
                ViewVisibilityBindings.setIsGone(this.prevButton, viewModelIsEnabledValue);
                ViewVisibilityBindings.setIsGone(this.skipButton, viewModelIsEnabledValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
                // The button receives the inverted busy flag: when isBusy is true, false is
                // passed.
                ViewVisibilityBindings.setIsGone(this.nextButton, viewModelIsNotBusy);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Values are written into the included binding's variables before it executes, so its
            // pass below sees them.
            this.timerSection.setItem(viewModelChildProfileValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.timerSection.setDate(viewModelDueDateValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.timerSection.setItems(viewModelItemsValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.timerSection.setReminderEnabled(viewModelIsExpandedValue);
        }
          // The included binding runs last, after every variable it depends on has been set above.
          executeBindingsOn(timerSection);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
          // Passing the owner on lets the included section's LiveData be observed with the same
          // lifecycle.
          this.timerSection.setLifecycleOwner(lifecycleOwner);
    }
}
