/*
 * Renders one ChildProfile as an avatar image, a gender badge, a name and a birth or expected
 * date. setItem (or setVariable id 11) stores the item, sets dirty bit 1 and requests a rebind;
 * invalidateAll sets bit 2. executeBindings reads gender, name and avatar info from the item and
 * picks the badge drawable by gender. It hands all four values to binding adapters whenever bit 1
 * or 2 is pending. Bits 4 to 32 are set only on the local copy during a pass, to record which
 * badge branch was taken.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.ChildProfile;
import app.image.ImageInfo;
import app.imageloader.ChildBindingAdapters;
import app.imageloader.ImageBindings;
import app.model.input.Gender;
import com.google.android.material.imageview.ShapeableImageView;
import nl24.baby.android.R;

public final class ProfileAvatarBindingImpl extends ProfileAvatarBinding {
    public long mDirtyFlags;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;

    public ProfileAvatarBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: root at 0, avatar at 1, badge at 2, name at 3 and date at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ProfileAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShapeableImageView) bindings[1], (LinearLayout) bindings[0]);
        // -1 marks every bit until invalidateAll narrows it to 2.
        this.mDirtyFlags = -1;
        this.avatarImage.setTag((Object) null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
        boolean variableSet = true;
        // Only id 11 is accepted; any other id returns false and leaves the item as it was.
        if (11 == variableId) {
            setItem((ChildProfile) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable ChildProfile Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing under the lock means a setItem during this bind sets bit 1 again and
            // schedules another pass.
            this.mDirtyFlags = 0;
        }
        ChildProfile item = this.mItem;
        long itemDirty = dirtyFlags & 3L;
        Drawable genderBadge = null;
        Gender gender;
        String itemName;
        boolean isFemale;
        ImageInfo itemAvatarInfo;
        if (itemDirty != 0L) {
            // A null item yields null gender, name and avatar info, so the badge falls through to
            // the non-female branch.
            if (item != null) {
                gender = item.getGender();
                itemName = item.getName();
                itemAvatarInfo = item.getAvatarInfo();
            } else {
                gender = null;
                itemName = null;
                itemAvatarInfo = null;
            }
            isFemale = gender == Gender.FEMALE;
            if (itemDirty != 0L) {
                if (isFemale) {
                    // Bit 8 marks the female branch; bit 4 marks the male-or-other branch, which
                    // the next block resolves.
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        } else {
            isFemale = false;
            itemAvatarInfo = null;
            gender = null;
            itemName = null;
        }
        // The male/other badge is only resolved when the item is not female
        long notFemaleDirty = 4L & dirtyFlags;
        Drawable maleOrOtherBadge;
        if (notFemaleDirty != 0L) {
            // Example: gender MALE loads ic_gender_male, and any other non-female value, including
            // null, loads ic_gender_other.
            boolean isMale = gender == Gender.MALE;
            if (notFemaleDirty != 0L) {
                dirtyFlags |= isMale ? 32L : 16L;
            }
            // The drawable is loaded with the badge view's context.
            maleOrOtherBadge = AppCompatResources.getDrawable(this.mboundView2.getContext(), isMale ? R.drawable.ic_gender_male : R.drawable.ic_gender_other);
        } else {
            maleOrOtherBadge = null;
        }
        long bindDirty = dirtyFlags & 3L;
        if (bindDirty != 0L) {
            // A female item loads ic_gender_female here; otherwise the drawable picked in the
            // block above is reused.
            genderBadge = isFemale ? AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.ic_gender_female) : maleOrOtherBadge;
        }
        if (bindDirty != 0L) {
            // All four views update together whenever the item changed or a full rebind is
            // pending. The date adapter receives the whole item, which may be null, rather than a
            // single field.
            ImageBindings.bindImageInfo(this.avatarImage, itemAvatarInfo);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, genderBadge);
            TextViewBindingAdapter.setText(this.mboundView3, itemName);
            ChildBindingAdapters.setDateOfBirthOrExpected(this.mboundView4, item);
        }
    }
}
