/*
 * Declares the views of a diary item's action row (delete, edit and save buttons, and an included
 * BraveVanBinding2 layout) and a set of bindable values: card data, card header state, checked,
 * editable, expanded, count and selectable. The setters are abstract, so storing a value and
 * refreshing the views is left to a subclass.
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

public abstract class BraveVanActionsBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public static BraveVanActionsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates item_diary into this binding with the default binding component; root may be
        // null when the caller attaches the view later.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.item_diary, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static final int defaultId = 0;
    /**
     * The bindable fields are boxed types, so each can hold null as well as a value.
     */
    @Bindable
    public BraveVanUiModel.BraveVanModel mCardData;
    @Bindable
    public BraveVanUiModel.BraveVanHeader mCardState;
    @Bindable
    public Boolean mIsChecked;
    @Bindable
    public Boolean mIsEditable;
    @Bindable
    public Boolean mIsExpanded;
    @Bindable
    public Integer mCount;
    @Bindable
    public Boolean mIsSelectable;
    @NonNull
    public final ImageButton deleteButton;
    @NonNull
    public final ImageButton editButton;
    @NonNull
    public final Button saveButton;
    /**
     * An included layout binding of type BraveVanBinding2, not a plain view.
     */
    @NonNull
    public final BraveVanBinding2 nLayout;

    public BraveVanActionsBinding(DataBindingComponent bindingComponent, View root, ImageButton deleteButton2, ImageButton editButton2, Button saveButton2, BraveVanBinding2 braveVanBinding2) {
        // Reserves one observable field slot in the base class for change listeners.
        super((Object) bindingComponent, root, 1);
        this.deleteButton = deleteButton2;
        this.editButton = editButton2;
        this.saveButton = saveButton2;
        this.nLayout = braveVanBinding2;
    }

    public abstract void setCardState(@Nullable BraveVanUiModel.BraveVanHeader BraveVanHeader);

    public abstract void setEditable(@Nullable Boolean Boolean);

    public abstract void setCardData(@Nullable BraveVanUiModel.BraveVanModel CanBeEdited);

    public abstract void setCount(@Nullable Integer Integer);

    public abstract void setExpanded(@Nullable Boolean Boolean);

    public abstract void setIsChecked(@Nullable Boolean Boolean);
}
