/*
 * Renders one diary entry of a profile feed: an avatar, up to three photo thumbnails with a "more
 * photos" counter, three count rows, a caption, a visibility icon and an included actions header.
 * setProfile stores the item and sets bit 0x2, invalidateAll sets 0x4, and a change in the header
 * binding sets 0x1. executeBindings takes and clears the flags, derives every text, image and
 * visibility from the item only when 0x2 or 0x4 is set, writes them to the views and always
 * flushes the header. Higher bits are set only on the local copy, to record which branch each
 * derived value took.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import app.image.ImageInfo;
import app.imageloader.ImageBindings;
import app.imageloader.ViewVisibilityBindings;
import app.model.input.ProfileVisibility;
import nl24.baby.android.activity.main.fragment.profile.ProfileFeedItem;
import nl24.baby.android.R;

public final class ProfileItemBindingImpl extends ProfileBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ShapeableImageView photoOne;
    @NonNull
    public final ShapeableImageView photoThree;
    @NonNull
    public final ShapeableImageView photoTwo;

    static {
        // 18 slots: slot 6 (a LinearLayout) includes the profile_item_actions layout at slot 16,
        // and profileRow, found by id, goes to slot 17.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(18);
        INCLUDED_LAYOUTS.setIncludes(6, new String[] { "profile_item_actions" }, new int[] { 16 }, new int[] { R.layout.profile_item_actions });
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.profileRow, 17);
    }

    public ProfileItemBindingImpl(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 18, ProfileItemBindingImpl.INCLUDED_LAYOUTS, ProfileItemBindingImpl.VIEW_IDS));
    }

    private ProfileItemBindingImpl(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent, final Object[] items) {
        // Slots passed to the base: 17 profileRow, 14, 12 and 10 the three count rows, 16 the
        // included header binding, 9 the title text.
        super(bindingComponent, view, (LinearLayout)items[17], (LinearLayout)items[14], (LinearLayout)items[12], (LinearLayout)items[10], (ProfileActionsBaseBinding)items[16], (TextView)items[9]);
        // Every bit is set until invalidateAll below replaces the flags with 0x4.
        this.dirtyFlags = -1L;
        this.rowSecond.setTag((Object)null);
        this.rowThird.setTag((Object)null);
        this.rowFourth.setTag((Object)null);
        ((LinearLayout)items[0]).setTag((Object)null);
        this.avatar = (ShapeableImageView)items[1];
        this.avatar.setTag((Object)null);
        this.nameText = (TextView)items[11];
        this.nameText.setTag((Object)null);
        this.locationText = (TextView)items[13];
        this.locationText.setTag((Object)null);
        this.dateText = (TextView)items[15];
        this.dateText.setTag((Object)null);
        this.photoOne = (ShapeableImageView)items[2];
        this.photoOne.setTag((Object)null);
        this.photoTwo = (ShapeableImageView)items[3];
        this.photoTwo.setTag((Object)null);
        this.photoThree = (ShapeableImageView)items[4];
        this.photoThree.setTag((Object)null);
        this.countText = (TextView)items[5];
        this.countText.setTag((Object)null);
        ((LinearLayout)items[6]).setTag((Object)null);
        this.captionText = (TextView)items[7];
        this.captionText.setTag((Object)null);
        this.iconView = (ImageView)items[8];
        this.iconView.setTag((Object)null);
        // Registers the included header as a child binding so it follows this binding's lifecycle.
        this.setContainedBinding(this.headerView);
        this.titleText.setTag((Object)null);
        this.setRootTag(view);
        // Leaves only bit 0x4, which makes the first executeBindings derive everything.
        this.invalidateAll();
    }

    @Override
    public final void setProfile(@Nullable final ProfileFeedItem.DiaryItem profile) {
        this.profile = profile;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileFeedItem.DiaryItem dataProfile = this.profile;
        // Mask 6 is setProfile (0x2) or invalidateAll (0x4); a header-only change (0x1) skips all
        // derivation and only flushes the header at the end.
        long profileDirty = dirtyFlags & 6L;
        ImageInfo firstPhoto = null;
        boolean likesMissing;
        boolean ownerNameMissing;
        boolean hideSecondPhoto;
        boolean bitmapMissing;
        List photos;
        Drawable iconDrawable;
        boolean hideIcon;
        String morePhotosText;
        boolean hideFirstPhoto;
        boolean commentsMissing;
        boolean flagged;
        String likesText;
        boolean viewsMissing;
        boolean hideCount;
        boolean hideThirdPhoto;
        ImageInfo item;
        String commentsText;
        String viewsText;
        if (profileDirty != 0L) {
            ProfileVisibility visibility;
            Integer views;
            Integer likes;
            boolean editable;
            Integer comments;
            String ownerName;
            // A null profile gives null values and false flags, so the count rows, photos and
            // counter all end up hidden.
            if (dataProfile != null) {
                visibility = dataProfile.getVisibility();
                item = dataProfile.getItem();
                views = dataProfile.getViews();
                likes = dataProfile.getLikes();
                flagged = dataProfile.getFlagged();
                editable = dataProfile.getEditable();
                photos = dataProfile.getPhotos();
                comments = dataProfile.getComments();
                ownerName = dataProfile.getOwnerName();
            } else {
                photos = null;
                comments = null;
                ownerName = null;
                item = null;
                visibility = null;
                views = null;
                likes = null;
                editable = false;
                flagged = false;
            }
            if (profileDirty != 0L) {
                // Flagged sets 0x10, otherwise 0x8; bit 0x8 later decides whether the item's own
                // text is read as the caption.
                if (flagged) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            boolean visible = visibility == ProfileVisibility.VISIBLE;
            // Each count row is hidden when its count is null.
            viewsMissing = views == null;
            // The views count goes into dateText, likes into locationText and comments into
            // nameText, each through the vote format string.
            viewsText = String.format(this.dateText.getResources().getString(R.string.vote), views);
            likesText = String.format(this.locationText.getResources().getString(R.string.vote), likes);
            likesMissing = likes == null;
            // The visibility icon shows only for editable items.
            hideIcon = !editable;
            commentsText = String.format(this.nameText.getResources().getString(R.string.vote), comments);
            commentsMissing = comments == null;
            ownerNameMissing = ownerName == null;
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= visible ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= ownerNameMissing ? 0x4000L : 0x2000L;
            }
            // A null item gives a null bitmap, so the avatar counts as having no bitmap.
            Bitmap bitmap = item != null ? item.image : null;
            int size;
            if (photos != null) {
                size = photos.size();
            } else {
                size = 0;
            }
            // The icon depends on visibility being VISIBLE; a null visibility gets the "off" icon.
            if (visible) {
                iconDrawable = AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_visibility_gray);
            } else {
                iconDrawable = AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_visibility_off_gray);
            }
            bitmapMissing = bitmap == null;
            // Photos beyond the three shown thumbnails
            int morePhotos = size - 3;
            // Thresholds by list size. With size 2, photos one and two show and the third and the
            // counter hide; with size 5, all three show plus the counter with morePhotos 2. A null
            // list counts as 0 and hides every thumbnail.
            hideSecondPhoto = size < 2;
            hideThirdPhoto = size < 3;
            hideCount = size < 4;
            hideFirstPhoto = size < 1;
            // Branch bits: 0x100/0x80 for the bitmap, 0x400/0x200 for the second photo, 0x40/0x20
            // for the third, 0x10000/0x8000 for the first. The list lookups below read these bits,
            // so only positions that exist are indexed.
            if ((dirtyFlags & 6L) != 0L) {
                if (bitmapMissing) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (hideSecondPhoto) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (hideThirdPhoto) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (hideFirstPhoto) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // Formatted for any size, including negative counts; countText is hidden below four
            // photos, so that text is not shown.
            morePhotosText = this.getRoot().getContext().getString(R.string.profile_more_photos, Integer.valueOf(morePhotos));
        } else {
            // Nothing was marked for rebinding, so placeholders are set and the view writes below
            // are skipped.
            photos = null;
            item = null;
            commentsText = null;
            viewsText = null;
            likesText = null;
            iconDrawable = null;
            morePhotosText = null;
            commentsMissing = false;
            hideFirstPhoto = false;
            hideSecondPhoto = false;
            bitmapMissing = false;
            hideThirdPhoto = false;
            viewsMissing = false;
            likesMissing = false;
            hideIcon = false;
            hideCount = false;
            ownerNameMissing = false;
            flagged = false;
        }
        ImageInfo secondPhoto;
        // Bit 0x200 is set only when size is at least 2, so get(1) stays in range; likewise 0x8000
        // guards index 0 and 0x20 guards index 2.
        if ((dirtyFlags & 0x200L) != 0L && photos != null) {
            secondPhoto = (ImageInfo) photos.get(1);
        } else {
            secondPhoto = null;
        }
        ImageInfo firstPhotoCandidate = (dirtyFlags & 0x8000L) != 0L && photos != null ? (ImageInfo) photos.get(0) : null;
        ImageInfo thirdPhotoCandidate;
        if ((dirtyFlags & 0x20L) != 0L && photos != null) {
            thirdPhotoCandidate = (ImageInfo) photos.get(2);
        } else {
            thirdPhotoCandidate = null;
        }
        // Bit 0x8 means not flagged, so a flagged item's own text is never read.
        String caption = (dirtyFlags & 0x8L) != 0L && dataProfile != null ? dataProfile.getText() : null;
        // The avatar gets a stroke when it has neither a bitmap nor a source
        boolean highlightAvatar = (dirtyFlags & 0x100L) != 0L && (item != null ? item.url : null) == null;
        long bindingDirty = dirtyFlags & 6L;
        boolean hideTitle;
        if (bindingDirty != 0L) {
            // The title is hidden when the owner name is null or the item is flagged.
            hideTitle = ownerNameMissing ? true : flagged;
        } else {
            hideTitle = false;
        }
        int strokeColor;
        ImageInfo thirdPhoto;
        if (bindingDirty != 0L) {
            if (flagged) {
                // A flagged item shows a fixed string in place of its text.
                caption = this.captionText.getResources().getString(R.string.profile_item_flagged);
            }
            thirdPhoto = hideThirdPhoto ? null : thirdPhotoCandidate;
            // A present bitmap cancels the highlight even when the url is null.
            if (!bitmapMissing) {
                highlightAvatar = false;
            }
            if (hideSecondPhoto) {
                secondPhoto = null;
            }
            if (!hideFirstPhoto) {
                firstPhoto = firstPhotoCandidate;
            }
            if (bindingDirty != 0L) {
                dirtyFlags |= highlightAvatar ? 0x1000L : 0x800L;
            }
            // The stroke uses the placeholder tint when highlighted and is transparent otherwise.
            if (highlightAvatar) {
                strokeColor = ViewDataBinding.getColorFromResource(this.avatar, R.color.image_placeholder_tint);
            } else {
                strokeColor = ViewDataBinding.getColorFromResource(this.avatar, android.R.color.transparent);
            }
        } else {
            caption = null;
            firstPhoto = null;
            secondPhoto = null;
            thirdPhoto = null;
            strokeColor = 0;
        }

        // Same mask as above, so the views are written only after setProfile or invalidateAll.
        if ((dirtyFlags & 6L) != 0L) {
            ViewVisibilityBindings.setIsGone(this.rowSecond, viewsMissing);
            ViewVisibilityBindings.setIsGone(this.rowThird, likesMissing);
            ViewVisibilityBindings.setIsGone(this.rowFourth, commentsMissing);
            ImageBindings.bindImageInfo(this.avatar, item);
            this.avatar.setStrokeColor(Converters.convertColorToColorStateList(strokeColor));
            TextViewBindingAdapter.setText(this.nameText, commentsText);
            TextViewBindingAdapter.setText(this.locationText, likesText);
            TextViewBindingAdapter.setText(this.dateText, viewsText);
            ViewVisibilityBindings.setIsGone(this.photoOne, hideFirstPhoto);
            ImageBindings.bindImageInfo(this.photoOne, firstPhoto);
            ViewVisibilityBindings.setIsGone(this.photoTwo, hideSecondPhoto);
            ImageBindings.bindImageInfo(this.photoTwo, secondPhoto);
            ViewVisibilityBindings.setIsGone(this.photoThree, hideThirdPhoto);
            ImageBindings.bindImageInfo(this.photoThree, thirdPhoto);
            ViewVisibilityBindings.setIsGone(this.countText, hideCount);
            TextViewBindingAdapter.setText(this.countText, morePhotosText);
            TextViewBindingAdapter.setText(this.captionText, caption);
            ViewVisibilityBindings.setIsGone(this.iconView, hideIcon);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
            // The header receives the whole item, which may be null.
            this.headerView.setProfileState(dataProfile);
            ViewVisibilityBindings.setIsGone(this.titleText, hideTitle);
        }

        // Always flushes the header, so its own changes apply even when this item is clean.
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.headerView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header counts as pending here.
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        // Invalidates the header too, so a full rebind reaches the included actions.
        this.headerView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Observable slot 0 is the included header binding.
                return this.onChangeProfileActions((ProfileActionsBaseBinding)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object object) {

        // Only variable id 56 is accepted; the cast throws ClassCastException for any other type.
        boolean result = 56 == variableId;

        if (result) {
            this.setProfile((ProfileFeedItem.DiaryItem)object);
            result = true;
        }
        return result;
    }

    private boolean onChangeProfileActions(final ProfileActionsBaseBinding o, final int n) {

        switch (n) {
            case 0: {
                synchronized (this) {
                    // The header's field id 0 sets bit 0x1, which triggers only the header flush
                    // in executeBindings.
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
}
