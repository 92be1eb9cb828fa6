/*
 * Binds a child profile into a row that shows an avatar, a gender icon, a name and a date line.
 * setImageModel, reached through setVariable with id 87, stores the profile, raises bit 0x2 and
 * requests a rebind; invalidateAll raises bit 0x4. executeBindings snapshots and clears the flags
 * under a lock. When either bit is set, it reads gender, avatar info and name from the profile and
 * pushes them to the views through binding adapters. A null profile clears the avatar and name and
 * shows the non-male, non-female icon.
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

import com.google.android.material.imageview.ShapeableImageView;

import app.image.ChildProfile;
import app.image.ImageInfo;
import app.imageloader.ChildBindingAdapters;
import app.imageloader.ImageBindings;
import app.model.input.Gender;
import nl24.baby.android.R;

public final class GenderItemBinding extends AvatarBinding {
    /**
     * Holds -1 (all bits set) only until the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView widget;

    @NonNull
    public final TextView combo;

    public GenderItemBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // mapBindings collects five tagged views into an array indexed by tag (no viewIdMap is
        // given). The other constructor then casts each slot to its widget type.
        this(component, view, mapBindings(component, view, 5, null, null));
    }

    GenderItemBinding(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, (ShapeableImageView) objects[1], (LinearLayout) objects[0]);

        // Each bound view's layout tag is cleared once the view has been picked up from the array.
        this.avatarImage.setTag(null);
        this.icon = (ImageView) objects[2];
        this.icon.setTag(null);
        this.widget = (TextView) objects[3];
        this.widget.setTag(null);
        this.combo = (TextView) objects[4];
        this.combo.setTag(null);
        this.container.setTag(null);
        this.setRootTag(root);

        // Forces a full first bind, so the views get their values even before any variable is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        } else if (87 == variableId) {
            // A value that is not a ChildProfile makes this cast throw ClassCastException.
            this.setImageModel((ChildProfile) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void setImageModel(@Nullable ChildProfile imageModel) {
        this.imageModel = imageModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // Observers of property 87 are notified right away, but the rebind is only requested, so
        // several setter calls before the next frame collapse into one executeBindings pass.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChildProfile imageModel = this.imageModel;
        // 0x6 covers both the profile bit (0x2) and the invalidate-all bit (0x4), so either of
        // them rebinds every view.
        long imageModelDirty = dirtyFlags & 0x6L;
        Drawable iconDrawable = null;
        Gender imageModelGender0;
        ImageInfo imageModelAvatarInfo;
        boolean female;
        String imageModelName;
        if (imageModelDirty != 0L) {
            if (imageModel != null) {
                imageModelGender0 = imageModel.getGender();
                imageModelAvatarInfo = imageModel.getAvatarInfo();
                imageModelName = imageModel.getName();
            } else {
                imageModelGender0 = null;
                imageModelAvatarInfo = null;
                imageModelName = null;
            }
            female = imageModelGender0 == Gender.FEMALE;
            if (imageModelDirty != 0L) {
                if (female) {
                    // Bits 0x10 and 0x8 record which gender branch was taken; only 0x8 is read
                    // below. Example: a FEMALE profile sets 0x10 and leaves 0x8 clear, so
                    // genderDrawable stays null and the female icon is loaded instead.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            female = false;
            imageModelName = null;
            imageModelGender0 = null;
            imageModelAvatarInfo = null;
        }

        long genderDirty = 0x8L & dirtyFlags;
        Drawable genderDrawable;
        if (genderDirty != 0L) {
            boolean male = imageModelGender0 == Gender.MALE;
            if (genderDirty != 0L) {
                dirtyFlags |= male ? 64L : 32L;
            }
            // Reached only for non-female profiles. MALE gets the male icon; any other gender,
            // including the null gender of a null profile, gets the other icon.
            genderDrawable = AppCompatResources.getDrawable(this.icon.getContext(), male ? R.drawable.ic_gender_male : R.drawable.ic_gender_other);
        } else {
            genderDrawable = null;
        }

        long bindDirty = dirtyFlags & 0x6L;
        if (bindDirty != 0L) {
            // Female profiles load their icon here; all others reuse the drawable chosen above.
            iconDrawable = female ? AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.ic_gender_female) : genderDrawable;
        }
        if (bindDirty != 0L) {
            ImageBindings.bindImageInfo(this.avatarImage, imageModelAvatarInfo);
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
            TextViewBindingAdapter.setText(this.widget, imageModelName);
            // The whole profile goes to this adapter, not a single field, so the adapter also
            // receives null when no profile is set.
            ChildBindingAdapters.setDateOfBirthOrExpected(this.combo, imageModel);
        }
    }
}
