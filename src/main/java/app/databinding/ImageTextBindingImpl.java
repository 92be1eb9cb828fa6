/*
 * Loads imageUrl into an ImageView through ImageBindings.bindImageUrl. The constructor maps the
 * root and the image view, then calls invalidateAll so the first pass loads whatever URL is set;
 * setVariable with id 32 stores a new URL, sets bit 0x1 and requests another pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.imageloader.ImageBindings;

public final class ImageTextBindingImpl extends ImageTextBinding {
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags=-1L;

    @NonNull
    public final android.widget.ImageView imageView;

    public ImageTextBindingImpl(@NonNull View root,
                                @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        // Two views are mapped: index 0 is the root LinearLayout and index 1 the image view; their
        // tags are cleared once read.
        final Object [] bindings = mapBindings(bindingComponent, root, 2, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long	dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String	imageUrl = this.imageUrl;
        // 0x3 covers a new URL (0x1) and a full invalidation (0x2), so either reloads the image; a
        // null URL is passed on as is.
        if((dirtyFlags & 0x3L) != 0L) {
            ImageBindings.bindImageUrl(this.imageView, imageUrl);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (32 == variableId) {
            this.imageUrl = (String) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(32);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll(){
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId){
        return false;
    }
}
