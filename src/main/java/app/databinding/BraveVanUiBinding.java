/*
 * Declares the binding for a card list item built from item_friends_diary_card. It holds a close
 * button, a save button and two included bindings, plus six bindable values: count, favorite,
 * selected, status, ui and owner. Five of these values have abstract setters for a subclass to
 * implement.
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

public abstract class BraveVanUiBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static BraveVanUiBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.item_friends_diary_card, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static final int ZERO;
    @NonNull
    public final DiaryFrameBaseBinding layoutFrame;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final BraveVanBinding2 layoutFriendHeader;
    @NonNull
    public final ImageButton closeButton;
    @Bindable
    public Integer mCount;
    @Bindable
    public Boolean mIsFavorite;
    /**
     * No abstract setter exists for mIsSelected; in BraveVanUiBindingImpl it is written inline by
     * setVariable.
     */
    @Bindable
    public Boolean mIsSelected;
    @Bindable
    public BraveVanUiModel.BraveVanModel mStatus;
    @Bindable
    public BraveVanUiModel.BraveVanFriendHeader mUi;
    @Bindable
    public Boolean mOwner;

    static {
        ZERO = 0;
    }

    /**
     * Arguments must come in this order: close button, save button, header binding, frame binding.
     */
    public BraveVanUiBinding(DataBindingComponent component, View root
        , ImageButton closeButton
        , Button saveButton
        , BraveVanBinding2 layoutFriendHeader
        , DiaryFrameBaseBinding layoutFrame
        ) {
        // Two local field slots are reserved. BraveVanUiBindingImpl.onFieldChange uses slot 0 for
        // layoutFrame and slot 1 for layoutFriendHeader.
        super((Object) component, root, 2);
        this.layoutFrame = layoutFrame;
        this.saveButton = saveButton;
        this.layoutFriendHeader = layoutFriendHeader;
        this.closeButton = closeButton;
    }

    public abstract void setCount(@Nullable Integer count);

    public abstract void setIsFavorite(@Nullable Boolean isFavorite);

    public abstract void setStatus(@Nullable BraveVanUiModel.BraveVanModel status);

    public abstract void setUi(@Nullable BraveVanUiModel.BraveVanFriendHeader ui);

    public abstract void setOwner(@Nullable Boolean owner);
}
