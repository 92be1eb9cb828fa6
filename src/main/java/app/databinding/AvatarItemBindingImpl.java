/*
 * Binds a ChildProfile to an avatar row. setItem stores the profile, sets bit 0x1 and requests a
 * rebind; executeBindings later reads the name and avatar info and writes them into the title text
 * and avatar image. The constructor maps three views, clears their tags and calls invalidateAll,
 * so a first binding pass runs even if no item is ever set. mDirtyFlags is the state shared
 * between the setter and executeBindings, and every read or write of it is synchronized on the
 * instance.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AvatarItemBindingImpl extends AvatarItemBinding {

    // views
    @NonNull
    public final android.widget.TextView titleText;

    public AvatarItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills three slots from the root: 0 is the linear layout, 1 the image and 2
        // the title text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private AvatarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The views' tags were used to find them while mapping and are reset to null once the
        // references are held.
        this.avatarImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the initial pass, which binds null values until an item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x2 set; 0x2 lies inside the 0x3 mask in
                // executeBindings, so both views are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 belongs to this layout; any other id returns false and nothing is
        // stored.
        if (11 == variableId) {
            setItem((app.image.ChildProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable app.image.ChildProfile Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so one pass covers both causes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setItem on another thread during binding
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        app.image.ImageInfo itemGetAvatarInfo = null;
        app.image.ChildProfile item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both locals stay null: the title is cleared and the image
                // binder receives null.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.avatarInfo
                    itemGetAvatarInfo = item.getAvatarInfo();
                }
        }
        // Example: after setItem, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so both views are
        // updated.
        if ((dirtyFlags & 0x3L) != 0) {

            app.imageloader.ImageBindings.bindImageInfo(this.avatarImage, itemGetAvatarInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
