/*
 * Abstract data binding base for a layout rooted in a FrameLayout. It keeps that view and a
 * bindable friend-header item that the subclass supplies through setCardItem.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl24.baby.android.models.BraveVanUiModel;

public abstract class DiaryFrameBaseBinding extends ViewDataBinding
{
    @NonNull
    public final FrameLayout frameLayout;
    @Bindable
    public BraveVanUiModel.BraveVanFriendHeader mFrameItem;

    public DiaryFrameBaseBinding(final DataBindingComponent dataBindingComponent, final View view, final FrameLayout frameLayout) {
        // Zero local fields: nothing here is observed for changes.
        super((Object) dataBindingComponent, view, 0);
        this.frameLayout = frameLayout;
    }

    /**
     * This base class never reads mFrameItem; storing and applying it is left to the
     * implementation.
     */
    public abstract void setCardItem(@Nullable final BraveVanUiModel.BraveVanFriendHeader cardItem);
}
