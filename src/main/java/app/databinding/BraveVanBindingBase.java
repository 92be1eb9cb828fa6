/*
 * Declares what BraveVanBinding works with: two buttons, the included card binding and four public
 * bindable fields. The subclass's setters write those fields and its executeBindings reads them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl24.baby.android.models.BraveVanUiModel;

public abstract class BraveVanBindingBase extends ViewDataBinding {

    // region Properties
    public final @NonNull ImageButton actionButton;
    public final @NonNull Button submitButton;
    /**
     * Binding of the included card layout, taken from view slot 5 by the subclass.
     */
    public final @NonNull BraveVanBinding2 includedLayout;
    /**
     * These public fields can be assigned directly, but only the setters set dirty bits, so a
     * direct write does not reach the views by itself.
     */
    @Bindable
    public Boolean flag;
    @Bindable
    public Integer count;
    @Bindable
    public BraveVanUiModel.BraveVanFriendHeader headerModel;
    @Bindable
    public BraveVanUiModel.BraveVanModel entryModel;
    public static final int rootViewId = 0;
    // endregion Properties

    // region Constructors
    public BraveVanBindingBase(DataBindingComponent bindingComponent, View root, ImageButton actionButton, Button submitButton, BraveVanBinding2 newEntry) {
        // One local slot, which BraveVanBinding uses to observe includedLayout.
        super((Object) bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.submitButton = submitButton;
        this.includedLayout = newEntry;
    }
    // endregion Constructors

    // region Abstract

    public abstract void setHeaderModel(@Nullable BraveVanUiModel.BraveVanFriendHeader model);

    public abstract void setEntryModel(@Nullable BraveVanUiModel.BraveVanModel entry);

    public abstract void setFlag(@Nullable Boolean flag);

    public abstract void setCount(@Nullable Integer count);
    // endregion Abstract

}
