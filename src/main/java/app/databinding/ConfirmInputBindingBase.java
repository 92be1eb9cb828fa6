/*
 * Holds the confirm button, the text field and three bindable values for ConfirmInputBinding. The
 * subclass's setters write these fields and mark dirty bits, and its executeBindings reads them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.image.Foetus;

public abstract class ConfirmInputBindingBase extends ViewDataBinding {

    // region Properties
    public final @NonNull Button confirmButton;
    public final @NonNull TextInputEditText inputField;
    /**
     * Assigning these public fields directly sets no dirty bit, so the views keep their old state
     * until a pass whose mask covers them.
     */
    @Bindable
    public Integer secondValue;
    @Bindable
    public Integer firstValue;
    @Bindable
    public Foetus model;
    // endregion Properties

    // region Constructors
    public ConfirmInputBindingBase(DataBindingComponent bindingComponent, View root, Button confirmButton, TextInputEditText inputField) {
        // Zero local field slots: this binding observes nothing.
        super((Object) bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.inputField = inputField;
    }
    // endregion Constructors

    // region Abstract

    public abstract void setModel(@Nullable Foetus model);

    public abstract void setFirstValue(@Nullable Integer maxChildren);

    public abstract void setSecondValue(@Nullable Integer visibility);
    // endregion Abstract

}
