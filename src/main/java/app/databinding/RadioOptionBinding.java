/*
 * Declares the binding for a radio option row, made up of an icon ImageButton, a RadioButton and
 * the LinearLayout around them, with three nullable bindable values: selected, label and hint.
 * There is no inflate helper here, so instances come from subclass construction, and each value
 * arrives through its abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBinding extends ViewDataBinding {
    public RadioOptionBinding(DataBindingComponent _bindingComponent, View _root,
            ImageButton iconButton, RadioButton radioButton, LinearLayout optionLayout) {
        // Zero local field slots, so the binding watches no observable fields of its own.
        super((Object)_bindingComponent, _root, 0);
        this.iconButton = iconButton;
        this.radioButton = radioButton;
        this.optionLayout = optionLayout;
    }

    public static final int bindingId = 0;

    @NonNull
    public final ImageButton iconButton;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final LinearLayout optionLayout;


    @Nullable
    @Bindable
    public Boolean selected;
    @Nullable
    @Bindable
    public String label;
    @Nullable
    @Bindable
    public String hint;

    public abstract void setSelected(@Nullable Boolean newSelected);
    public abstract void setLabel(@Nullable String newLabel);
    public abstract void setHint(@Nullable String newHint);
}
