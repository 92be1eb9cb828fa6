/*
 * Binds a clickable row that has an avatar and a title. Three setters, for item, label and click
 * handler, are also reachable through setVariable ids 4, 84 and 13. Each stores its value, sets
 * dirty bit 0x1, 0x2 or 0x4 and requests a rebind, and invalidateAll sets 0x8. executeBindings
 * copies and clears the bits under the lock and then updates only the views whose inputs changed.
 * The click listener follows 0x4 or 0x8, the title follows 0x2 or 0x8, and the avatar image and
 * stroke colour follow 0x1 or 0x8.
 */
package app.databinding;

import android.view.View;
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
import nl24.baby.android.R;

public final class ItemRowBinding extends ItemActionBinding  {

    @NonNull
    public final LinearLayout row;
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final TextView title;

    public ItemRowBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The four-slot array holds the root at 0 and the row, avatar and title at 1 to 3. No
        // id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, because nothing in this binding observes LiveData.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.row = (LinearLayout) bindings[1];
        this.row.setTag(null);
        this.avatar = (ShapeableImageView) bindings[2];
        this.avatar.setTag(null);
        this.title = (TextView) bindings[3];
        this.title.setTag(null);
        setRootTag(root);
        // The initial full invalidation binds all three views once, with a null item, label and
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (4 == variableId) {
            // These casts throw ClassCastException when a value of the wrong type is passed with a
            // matching id.
            setItem((ImageInfo) variable);
        }
        else if (84 == variableId) {
            setLabel((String) variable);
        }
        else if (13 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ImageInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean placeholderStroke = false;
        ImageInfo item = mItem;
        String label = mLabel;
        int colorInt = 0;
        View.OnClickListener clickHandler = mClickHandler;
        boolean itemImageNull = false;
        boolean itemUrlNull = false;

        // 0x9 means the item changed (0x1) or there was a full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

            // A null item counts as having no image.
            itemImageNull = (item != null ? item.image : null) == null;
            if((dirtyFlags & 0x9L) != 0) {
                if(itemImageNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The url is checked only when the image is absent, which is bit 0x20 set just above.
        // Otherwise itemUrlNull stays false.
        itemUrlNull = (dirtyFlags & 0x20L) != 0 && (item != null ? item.url : null) == null;
        if ((dirtyFlags & 0x9L) != 0) {
            // an item with neither image nor url gets a visible stroke
            if (itemImageNull) {
                // A null item also counts as having neither image nor url, so it gets the stroke.
                // An item with no image but a url gets no stroke, and a non-null image gives no
                // stroke without looking at the url.
                placeholderStroke = itemUrlNull;
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(placeholderStroke) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // The colour is resolved through the avatar's context. The transparent colour
                // makes the stroke invisible when no placeholder is needed.
                colorInt = ViewDataBinding.getColorFromResource(this.avatar, placeholderStroke ? R.color.image_placeholder_tint : android.R.color.transparent);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc means the click handler changed (0x4) or there was a full invalidation (0x8).
            this.row.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ImageBindings.bindImageInfo(this.avatar, item);
            // The stroke colour is recomputed whenever the item changes, so it always reflects the
            // newest item's image and url state.
            this.avatar.setStrokeColor(Converters.convertColorToColorStateList(colorInt));
        }
        // 0xa means the label changed (0x2) or there was a full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.title, label);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
