/*
 * Binds a form to one Foetus (a name and a gender choice) and to two Integer values, and writes
 * user edits back into the model. The model's name fills the text field and its gender id selects
 * a radio button; a null model hides the first container. The second value hides the second
 * container when it equals 1, and the first value is formatted into the title. Two inverse
 * listeners, attached on the initial pass, copy typed text and the checked button id into
 * whichever model is set at the time of the edit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;

import app.image.Foetus;
import app.imageloader.TextFilterBindings;
import app.imageloader.ViewVisibilityBindings;
import nl24.baby.android.R;

public final class ConfirmInputBinding extends ConfirmInputBindingBase {

    // region Properties
    public @Nullable static final SparseIntArray viewIdMap;
    /**
     * Views held in this subclass; the confirm button and the text field live in the base.
     */
    public final @NonNull LinearLayout firstContainer;
    public final @NonNull LinearLayout secondContainer;
    public final @NonNull TextView titleView;
    public final @NonNull RadioGroup radioGroup;
    // bit 1: second value, bit 2: first value, bit 4: model, bit 8: initial binding
    public long dirtyFlags = -1;
    /**
     * Runs after a text change and writes the field's current text to the current model; it does
     * nothing while the model is null.
     */
    public final InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final @Nullable String nameFromInput = TextViewBindingAdapter.getTextString(inputField);
            final @Nullable Foetus model = ConfirmInputBinding.this.model;
            if (model != null) model.setName(nameFromInput);
        }
    };
    /**
     * Stores the checked button's view id, which is -1 when none is checked, as the gender id.
     * executeBindings later passes that same id back to setCheckedButton.
     */
    public final InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final int checkedButtonId = ConfirmInputBinding.this.radioGroup.getCheckedRadioButtonId();
            final @Nullable Foetus model = ConfirmInputBinding.this.model;
            if (model != null) model.setGenderId(checkedButtonId);
        }
    };
    // endregion Properties

    // region Constructors
    static {
        viewIdMap = new SparseIntArray();
        // These four views are found by id into slots 6 to 9; slots 0 to 5 are found by tag.
        viewIdMap.put(R.id.confirm_button, 6);
        viewIdMap.put(R.id.boy_button, 7);
        viewIdMap.put(R.id.girl_button, 8);
        viewIdMap.put(R.id.unknown_button, 9);
    }

    public ConfirmInputBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Ten slots: slot 6 becomes the confirm button and slot 4 the input field in the base.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private ConfirmInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[6], (TextInputEditText) bindings[4]);

        // The radio buttons are only cast here; afterwards they are reached through the radio
        // group.
        RadioButton boyButton = (RadioButton) bindings[7];
        RadioButton girlButton = (RadioButton) bindings[8];
        RadioButton unknownButton = (RadioButton) bindings[9];
        inputField.setTag(null);
        firstContainer = (LinearLayout) bindings[0];
        firstContainer.setTag(null);
        secondContainer = (LinearLayout) bindings[1];
        secondContainer.setTag(null);
        titleView = (TextView) bindings[2];
        titleView.setTag(null);
        // Kept local because it is needed only to clear its tag.
        LinearLayout switchContainer = (LinearLayout) bindings[3];
        switchContainer.setTag(null);
        radioGroup = (RadioGroup) bindings[5];
        radioGroup.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    // endregion Constructors

    // region Overrides

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the setters' lock keeps a bit set during this pass
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Integer childrenCount = this.secondValue;
        Integer twinsCount = this.firstValue;
        Foetus model = this.model;

        boolean childrenVisibility = false;
        // 9 is 8 | 1. safeUnbox turns null into 0, so a null second value leaves the container
        // visible; only exactly 1 hides it.
        if ((dirtyFlags & 9L) != 0) childrenVisibility = ViewDataBinding.safeUnbox(childrenCount) == 1;

        String textViewKotlinStringTwinsN = null;
        // 10 is 8 | 2: the title is reformatted on the initial pass or after setFirstValue.
        if ((dirtyFlags & 10L) != 0)
            textViewKotlinStringTwinsN = String.format(titleView.getResources().getString(R.string.twins_count), twinsCount);

        String modelName = null;
        boolean modelIsNull = false;
        int modelGenderId = 0;
        // 12 is 8 | 4. With a null model the name stays null and the gender id stays 0, so the
        // field is cleared and 0 is passed as the checked button.
        if ((dirtyFlags & 12L) != 0) {
            modelIsNull = model == null;
            if (!modelIsNull) {
                modelName = model.getName();
                modelGenderId = model.getGenderId();
            }
        }

        // The first container is gone exactly when the model is null.
        if ((dirtyFlags & 12L) != 0) {
            TextViewBindingAdapter.setText(inputField, modelName);
            ViewVisibilityBindings.setIsGone(firstContainer, modelIsNull);
            RadioGroupBindingAdapter.setCheckedButton(radioGroup, modelGenderId);
        }

        // Runs on the initial pass only (bit 8). The input filter and both inverse listeners are
        // installed after setText above, so the first fill of the field happens before
        // nameListener is attached.
        if ((dirtyFlags & 8L) != 0) {
            TextFilterBindings.setAllowSpecialCharacters(inputField);
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, nameListener);
            RadioGroupBindingAdapter.setListeners(radioGroup, null, checkedListener);
        }

        if ((dirtyFlags & 9L) != 0) {
            ViewVisibilityBindings.setIsGone(secondContainer, childrenVisibility);
        }

        if ((dirtyFlags & 10L) != 0) {
            TextViewBindingAdapter.setText(titleView, textViewKotlinStringTwinsN);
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
            // Bit 8 is part of every mask (9, 10, 12 and 8), so the next pass rebinds every view.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Known ids go to their typed setters and return true; unknown ids return false.
        switch (variableId) {
            case 82: {
                setSecondValue((Integer) variable);
                return true;
            }
            case 33: {
                setFirstValue((Integer) variable);
                return true;
            }
            case 24: {
                setModel((Foetus) variable);
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setModel(@Nullable Foetus model) {
        // The listeners read this field when they fire, so edits made after this call go into the
        // new model.
        this.model = model;

        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void setSecondValue(@Nullable Integer secondValue) {
        this.secondValue = secondValue;

        // Bit 1 makes the next pass re-check only the second container's visibility.
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public final void setFirstValue(@Nullable Integer firstValue) {
        this.firstValue = firstValue;

        synchronized (this) {
            // Bit 2 makes the next pass rebuild only the title text.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    // endregion Overrides

}
