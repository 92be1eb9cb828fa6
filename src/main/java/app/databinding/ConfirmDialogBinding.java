/*
 * Declares the views and bindable state of a confirmation layout: confirm and cancel buttons
 * inside a button bar, plus a title, subtitle, count and selected flag. Each value reaches a
 * subclass through its abstract setter. The boxed Integer and Boolean fields let the count and the
 * flag be null as well as the two strings.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

public abstract class ConfirmDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final LinearLayout buttonBar;


    @Bindable
    public String mTitle;
    @Bindable
    public String mSubtitle;
    @Bindable
    public Integer mCount;
    @Bindable
    public Boolean mSelected;

    public ConfirmDialogBinding(DataBindingComponent _bindingComponent, View _root
        , Button confirmButton
        , Button cancelButton
        , LinearLayout buttonBar
    ) {
        // Zero observable local fields are reserved, so no listener watches changes inside these
        // values.
        super((Object) _bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.buttonBar = buttonBar;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    /**
     * Count is a boxed Integer and may be null.
     */
    public abstract void setCount(@Nullable Integer count);

    /**
     * The flag is a boxed Boolean and may be null, a third state besides true and false.
     */
    public abstract void setSelected(@Nullable Boolean selected);
}
