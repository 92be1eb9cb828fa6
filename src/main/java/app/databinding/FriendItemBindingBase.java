/*
 * Base binding for one friend item: it holds the item's container, its remove button and a
 * bindable friend value, and leaves setFriend to a subclass. inflate builds the binding for layout
 * item_friend.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl24.baby.android.activity.main.fragment.friends.FriendItem;

public abstract class FriendItemBindingBase extends ViewDataBinding {

    // region Properties
    public final @NonNull LinearLayout container;
    public final @NonNull ImageButton removeButton;
    public static final int rootId = 0;
    /**
     * The friend shown by this item; because setFriend is abstract here, how a new value reaches
     * the views depends on the subclass.
     */
    @Bindable
    public FriendItem.Friend mFriend;
    // endregion Properties

    // region Constructors
    public FriendItemBindingBase(DataBindingComponent bindingComponent, View root, ImageButton removeButton, LinearLayout container) {
        // Zero local field slots, so nothing in this item is observed.
        super((Object) bindingComponent, root, 0);
        this.removeButton = removeButton;
        this.container = container;
    }
    // endregion Constructors

    // region Abstract

    public abstract void setFriend(@Nullable FriendItem.Friend friend);

    /**
     * Builds the item_friend binding with the default binding component.
     */
    public static FriendItemBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.item_friend, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    // endregion Abstract

}
