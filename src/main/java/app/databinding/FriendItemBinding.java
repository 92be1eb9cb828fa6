/*
 * Binds one friend row. setFriend stores the friend, marks bit 0x1 and requests a rebind.
 * executeBindings then reads the friend's selectable flag, name and user: it sets the remove
 * button's visibility, loads the user's image info into the avatar, sets the name text and picks
 * the avatar stroke colour. Bit 0x2 comes from invalidateAll, which the constructor calls, so the
 * first pass binds every view. Bits 0x4 to 0x20 only record the branches taken during a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;

import app.image.ImageInfo;
import app.imageloader.ImageBindings;
import app.imageloader.VisibilityBindings;
import nl24.baby.android.R;
import nl24.baby.android.activity.main.fragment.friends.FriendItem;

public final class FriendItemBinding extends FriendItemBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The container is located by its id and stored at index 4 of the bindings array.
        sViewsWithIds.put(R.id.container, 4);
    }
    // views
    @NonNull
    public final ShapeableImageView mboundView1;
    @NonNull
    public final TextView nameText;

    /**
     * A null friend is accepted; executeBindings then falls back to default values.
     */
    @Override
    public final void setFriend(@Nullable FriendItem.Friend Friend) {
        this.mFriend = Friend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Maps five views from root: a FrameLayout at index 0, the avatar at 1, the name at 2, the
     * remove button at 3 and the container at 4. The casts in the private constructor depend on
     * this order.
     */
    public FriendItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FriendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageButton) bindings[3]
            , (LinearLayout) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.removeButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // Called after every view field is assigned, because the pass it schedules reads
        // mboundView1 and nameText. It also replaces the all-ones initial value of mDirtyFlags
        // with 0x2.
        invalidateAll();
    }

    /**
     * Replaces every bit with 0x2, which satisfies each 0x3 test in executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setFriend((FriendItem.Friend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean FriendisSelectable = false;
        String FriendnameString = null;
        FriendItem.Friend Friend = mFriend;
        ImageInfo FriendUser = null;
        boolean FriendUserImageNull = false;
        boolean FriendUserImageUrlNull = false;
        int strokeColor = 0;

        // The mask 0x3 matches a new friend or a full invalidation. With a null friend the
        // defaults stand: selectable false, name null, user null, and the image test below comes
        // out true.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Friend != null) {
                    // read Friend.isSelectable
                    FriendisSelectable = Friend.isSelectable;
                    // read Friend.name
                    FriendnameString = Friend.name;
                    // read Friend.user
                    FriendUser = Friend.user;
                }
                // read Friend.user.image == null
                FriendUserImageNull = (FriendUser != null ? FriendUser.image : null) == null;

                // Branch bits: 0x20 means the image is missing and the url must be checked next,
                // while 0x10 means an image is present.
                if(FriendUserImageNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }

        // The url is read only on the missing-image branch. On the other branch
        // FriendUserImageUrlNull stays false, which is enough because the result below needs both
        // values to be true.
        if ((dirtyFlags & 0x20L) != 0) {
                // read Friend.user.url == null
                FriendUserImageUrlNull = (FriendUser != null ? FriendUser.url : null) == null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // the stroke is coloured only when the user has neither an image nor a url
                boolean noImage = FriendUserImageNull && FriendUserImageUrlNull;
                // Example: a user with a null image and a null url gives noImage true, bit 0x8 and
                // the placeholder tint. A user with a null image but a url set gives false, bit
                // 0x4 and a transparent stroke.
                dirtyFlags |= noImage ? 0x8L : 0x4L;
                strokeColor = ViewDataBinding.getColorFromResource(mboundView1, noImage ? R.color.image_placeholder_tint : android.R.color.transparent);
        }
        // All four views depend only on the friend, so they are written together under the same
        // 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {
            VisibilityBindings.setVisible(this.removeButton, FriendisSelectable);
            ImageBindings.bindImageInfo(this.mboundView1, FriendUser);
            this.mboundView1.setStrokeColor(Converters.convertColorToColorStateList(strokeColor));
            TextViewBindingAdapter.setText(this.nameText, FriendnameString);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
