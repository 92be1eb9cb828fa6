/*
 * Turns one BraveVanFriendHeader into a framed card. The constructor maps seven views and forces a
 * first bind. setCardItem or setVariable stores an item and requests a rebind, and executeBindings
 * copies the item's two images and four strings onto the views. The dirtyFlags word links the
 * setters to the binding pass and is only touched while holding the object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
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

/**
 * Binds a BraveVanFriendHeader into two images and four text views. Dirty bit 1 marks a new item
 * and bit 2 a full invalidate; either one rebinds every view together.
 */
public final class BraveVanBinding4 extends DiaryFrameBaseBinding {
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final ShapeableImageView photoImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView footerText;
    public long dirtyFlags;

    public BraveVanBinding4(@NonNull View root, @Nullable DataBindingComponent component) {
        // Slot 0 of the mapped array is the root frame; slots 1 to 6 are the two images and then
        // the four text views.
        this(root, component, mapBindings(component, root, 7, null, null));
    }

    // Receives the views mapped from the inflated layout.
    private BraveVanBinding4(View root, DataBindingComponent component, Object[] viewBindings) {
        super(component, root, (FrameLayout) viewBindings[0]);
        // The -1 start is overwritten by invalidateAll at the end of the constructor, which leaves
        // only bit 2 set.
        this.dirtyFlags = -1;
        // Clearing the tags removes the markers mapBindings used to find each view.
        frameLayout.setTag(null);
        avatarImage = (ShapeableImageView) viewBindings[1];
        avatarImage.setTag(null);
        photoImage = (ShapeableImageView) viewBindings[2];
        photoImage.setTag(null);
        titleText = (TextView) viewBindings[3];
        titleText.setTag(null);
        subtitleText = (TextView) viewBindings[4];
        subtitleText.setTag(null);
        valueText = (TextView) viewBindings[5];
        valueText.setTag(null);
        footerText = (TextView) viewBindings[6];
        footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setCardItem(@Nullable BraveVanUiModel.BraveVanFriendHeader item) {
        mFrameItem = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // 29 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String insertion;
        boolean insertionEmpty;
        boolean subtitleEmpty;
        String subtitle;
        boolean appendixEmpty;
        String appendix;
        boolean prefixEmpty;
        String prefix;
        ImageInfo photoInfo;
        synchronized (this) {
            flags = dirtyFlags;
            // Clearing inside the lock means a setter racing this pass sets its bit again and gets
            // a later pass of its own instead of being lost.
            dirtyFlags = 0;
        }
        BraveVanUiModel.BraveVanFriendHeader item = mFrameItem;
        long needed = flags & 3;
        insertion = null;
        ImageInfo avatarInfo = null;
        if (needed != 0) {
            if (item != null) {
                // The getters feed the views crosswise: prefix goes to titleText, insertion to
                // subtitleText, appendix to valueText and subtitle to footerText. getAvatarChild
                // goes to avatarImage and getAvatarUser to photoImage.
                insertion = item.getInsertion();
                appendix = item.getAppendix();
                avatarInfo = item.getAvatarChild();
                prefix = item.getPrefix();
                photoInfo = item.getAvatarUser();
                subtitle = item.getSubtitle();
            } else {
                // A null item clears every view: both images get null and all four text views are
                // hidden.
                appendix = null;
                subtitle = null;
                prefix = null;
                photoInfo = null;
                insertion = null;
                avatarInfo = null;
            }
            // Each text view is hidden when its value is missing.
            insertionEmpty = insertion == null;
            appendixEmpty = appendix == null;
            prefixEmpty = prefix == null;
            subtitleEmpty = subtitle == null;
        } else {
            appendix = null;
            subtitle = null;
            prefix = null;
            photoInfo = null;
            appendixEmpty = false;
            prefixEmpty = false;
            subtitleEmpty = false;
            insertionEmpty = false;
            insertion = null;
        }
        if ((flags & 3) != 0) {
            // For example, an item whose prefix is set and whose insertion is null shows titleText
            // and hides subtitleText, and both images are still rebound.
            ImageBindings.bindImageInfo(avatarImage, avatarInfo);
            ImageBindings.bindImageInfo(photoImage, photoInfo);
            TextViewBindingAdapter.setText(titleText, prefix);
            ViewVisibilityBindings.setIsGone(titleText, prefixEmpty);
            TextViewBindingAdapter.setText(subtitleText, insertion);
            ViewVisibilityBindings.setIsGone(subtitleText, insertionEmpty);
            TextViewBindingAdapter.setText(valueText, appendix);
            ViewVisibilityBindings.setIsGone(valueText, appendixEmpty);
            TextViewBindingAdapter.setText(footerText, subtitle);
            ViewVisibilityBindings.setIsGone(footerText, subtitleEmpty);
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
            // This assigns rather than ORs, so any pending bit 1 is replaced; both bits lead to
            // the same full rebind.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Always false, so an observed field change never triggers a rebind here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean bound = false;
        // Any other id returns false, telling the caller the variable belongs elsewhere; a
        // non-header value for id 29 fails the cast.
        if (29 == variableId) {
            setCardItem((BraveVanUiModel.BraveVanFriendHeader) variable);
            bound = true;
        }
        return bound;
    }
}
