/*
 * Shows a drawable and a string in an ImageView and a TextView inside a LinearLayout root. setText
 * and setIcon (or setVariable with ids 75 and 30) store the value, set dirty bit 1 or 2, notify
 * and request a rebind. executeBindings then pushes only the changed value to its view, while bit
 * 4 from invalidateAll pushes both.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ImageTextBindingImpl3 extends ImageTextBinding3 {
    public long mDirtyFlags;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public ImageTextBindingImpl3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root layout at 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ImageTextBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, so no listener slots are reserved.
        super(bindingComponent, root, 0);
        // -1 marks every bit until invalidateAll replaces it with 4.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 75 or 30 returns false without touching the binding.
        if (75 == variableId) {
            setText((String) variable);
        } else if (30 != variableId) {
            return false;
        } else {
            setIcon((Drawable) variable);
        }
        return true;
    }

    @Override
    public final void setText(@Nullable String Text) {
        // The value is stored before the bit is set, so a bind that sees bit 1 reads the new text.
        this.mText = Text;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public final void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed under the lock, so a setter called during this bind
            // schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String text = this.mText;
        Drawable icon = this.mIcon;
        // Mask 6 covers bits 2 and 4, meaning a new icon or a full rebind. Example: after only
        // setText the flags are 1, so 1 & 6 = 0 leaves the image alone while 1 & 5 = 1 updates the
        // text.
        if ((dirtyFlags & 6) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, icon);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, text);
        }
    }
}
