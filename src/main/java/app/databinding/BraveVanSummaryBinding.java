/*
 * Shows a BraveVanHeader as an avatar image with a title and a subtitle line. setCard, or
 * setVariable with id 29, stores the header and sets bit 1, while invalidateAll sets bit 2.
 * executeBindings rebinds all three views when either bit is set, after clearing the word under
 * the lock.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;

import app.image.ImageInfo;
import app.imageloader.ImageBindings;
import app.imageloader.ViewVisibilityBindings;
import nl24.baby.android.models.BraveVanUiModel;

public final class BraveVanSummaryBinding extends BraveVanSummaryBaseBinding {
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    public long dirtyFlags;

    public BraveVanSummaryBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        // Zero local fields are passed on, so nothing observable is tracked, which matches
        // onFieldChange always returning false.
        super(component, root, 0);
        this.dirtyFlags = -1;
        // Four slots: the root layout at 0, then the image, title and subtitle; the root's tag is
        // cleared without keeping a field for it.
        Object[] viewBindings = mapBindings(component, root, 4, null, null);
        ((LinearLayout) viewBindings[0]).setTag(null);
        imageView = (ShapeableImageView) viewBindings[1];
        imageView.setTag(null);
        titleText = (TextView) viewBindings[2];
        titleText.setTag(null);
        subtitleText = (TextView) viewBindings[3];
        subtitleText.setTag(null);
        setRootTag(root);
        // Replaces the -1 start with bit 2, so the first frame binds every view.
        invalidateAll();
    }

    @Override
    public final void setCard(@Nullable BraveVanUiModel.BraveVanHeader value) {
        card = value;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        BraveVanUiModel.BraveVanHeader card;
        synchronized (this) {
            flags = dirtyFlags;
            // Taking and clearing the bits together under the lock keeps a concurrent setCard from
            // being lost, because it sets a fresh bit for another pass.
            dirtyFlags = 0;
        }
        card = this.card;
        long needed = flags & 3;
        String subtitle = null;
        ImageInfo avatar = null;
        String title = null;
        boolean subtitleEmpty = false;
        if (needed != 0) {
            if (card != null) {
                subtitle = card.getSubtitle();
                title = card.getTitle();
                avatar = card.getAvatar();
            }
            // Only the subtitle is hidden when missing. A null title leaves titleText visible with
            // empty text, and a null card hides the subtitle and blanks the rest.
            boolean hasSubtitle = subtitle != null;
            if (!hasSubtitle) {
                subtitleEmpty = true;
            }
        }
        if ((flags & 3) != 0) {
            ImageBindings.bindImageInfo(imageView, avatar);
            TextViewBindingAdapter.setText(titleText, title);
            TextViewBindingAdapter.setText(subtitleText, subtitle);
            ViewVisibilityBindings.setIsGone(subtitleText, subtitleEmpty);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean bound = false;
        if (29 == variableId) {
            // Ids other than 29 return false, telling the caller this layout has no such variable.
            setCard((BraveVanUiModel.BraveVanHeader) variable);
            bound = true;
        }
        return bound;
    }
}
