/*
 * Binds a profile-edit view model to the edit screen. setViewModel, reached through variable id
 * 87, stores the model and raises bit 0x20. Five LiveData values of the model are registered as
 * local fields 0–4, and a change in one raises bit 0x1, 0x2, 0x4, 0x8 or 0x10 through
 * onFieldChange. executeBindings snapshots and clears the flags, then recomputes only the groups
 * whose bit, 0x20 or 0x40 is set, re-registering each LiveData it reads. It then writes the
 * results into the buttons, inputs, switch, list and avatar. invalidateAll sets 0x40, which
 * recomputes everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import app.graphql2.ReadMeProfileQuery;
import app.image.ChildProfile;
import app.image.ImageInfo;
import app.imageloader.ImageBindings;
import app.imageloader.ViewVisibilityBindings;
import nl24.baby.android.activity.profile_edit.fragment.profile_edit.ProfileEditViewModel;
import nl24.baby.android.R;

public final class ProfileEditBinding2 extends ProfileEditBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 0x40.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final RelativeLayout container2;

    @NonNull
    public final View divider;

    static {
        // One view without a binding tag is located by id and placed in slot 11.
        viewIdMap.put(2131361949, 11);
    }

    public ProfileEditBinding2(@NonNull View view, @Nullable DataBindingComponent component) {
        // Twelve slots: 0–10 come from layout tags and slot 11 comes from viewIdMap.
        this(component, view, mapBindings(component, view, 12, null, viewIdMap));
    }

    ProfileEditBinding2(DataBindingComponent component, View root, Object[] objects) {
        // The base constructor receives slots 11, 10, 5, 3, 2, 7, 9 and 8. Slots 1, 4 and 6 become
        // this class's avatar, container2 and divider, and slot 0 is the scroll-view root.
        super(component, root, (LinearLayout) objects[11], (Button) objects[10], (Button) objects[5], (TextInputEditText) objects[3], (TextInputEditText) objects[2], (LinearLayout) objects[7], (RecyclerView) objects[9], (SwitchCompat) objects[8]);

        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.photoContainer.setTag(null);
        ((NestedScrollView) objects[0]).setTag(null);
        this.avatar = (ShapeableImageView) objects[1];
        this.avatar.setTag(null);
        this.container2 = (RelativeLayout) objects[4];
        this.container2.setTag(null);
        this.divider = (View) objects[6];
        this.divider.setTag(null);
        this.itemList.setTag(null);
        this.toggleSwitch.setTag(null);
        this.setRootTag(root);

        // Full first bind, so every view is written before any variable or LiveData changes.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 is the invalidate-all bit. Every group mask in executeBindings (0x61, 0x62,
            // 0x64, 0x68, 0x70) includes it, so all views are refreshed.
            this.dirtyFlags = 0x40L;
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
        if (87 == variableId) {
            this.setViewModel((ProfileEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // localFieldId matches the slot given to updateLiveDataRegistration in
                // executeBindings: 0 user, 1 isSaving, 2 isUploading, 3 children, 4 avatar.
                return this.onChangeViewModelMeLiveData((MediatorLiveData) object, fieldId);
            case 1:
                return this.onChangeViewModelSaveEnabled((MutableLiveData) object, fieldId);
            case 2:
                return this.onChangeViewModelIsExpandedLiveData((MutableLiveData) object, fieldId);
            case 3:
                return this.onChangeViewModelChildren((LiveData) object, fieldId);
            case 4:
                return this.onChangeViewModelSelectedImage((MediatorLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMeLiveData(MediatorLiveData object, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the binding dirty; any other
        // id returns false. The four handlers below follow the same rule, each with its own bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelSaveEnabled(MutableLiveData object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelIsExpandedLiveData(MutableLiveData object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelChildren(LiveData object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelSelectedImage(MediatorLiveData object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    public final void setViewModel(@Nullable ProfileEditViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        // Notifies property 87, the same id that setVariable routes to this setter.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileEditViewModel viewModel = this.viewModel;
        float paddingBottom = 0.0F;
        String username;
        boolean wishToConceive;
        boolean cancelEnabled;
        boolean notExpanded;
        boolean childrenEmpty;
        boolean hasChild;
        String saveText;
        ImageInfo selectedImage;
        boolean urlMissing;

        // 0x7f spans bits 0x1 through 0x40, every input. When none is set, the else branch zeroes
        // all values, and no view update below passes its mask.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x61 is the user bit 0x1 plus the view-model bit 0x20 and the invalidate bit 0x40. A
            // new view model may expose a different LiveData, so the registration is redone too.
            if ((dirtyFlags & 0x61L) != 0L) {
                LiveData meLiveData;
                if (viewModel != null) {
                    meLiveData = viewModel.getUser();
                } else {
                    meLiveData = null;
                }
                // Registering slot 0 moves the observer to the current LiveData, or drops it for
                // null, so later changes arrive through onFieldChange case 0.
                updateLiveDataRegistration(0, meLiveData);
                ReadMeProfileQuery.Me me;
                if (meLiveData != null) {
                    me = (ReadMeProfileQuery.Me) meLiveData.getValue();
                } else {
                    me = null;
                }
                if (me != null) {
                    username = me.getUsername();
                    wishToConceive = me.getWishToConceive();
                } else {
                    // Without a user, the phone input gets null text and the switch is unchecked.
                    username = null;
                    wishToConceive = false;
                }
            } else {
                username = null;
                wishToConceive = false;
            }

            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData saveEnabledLiveData;
                if (viewModel != null) {
                    saveEnabledLiveData = viewModel.isSaving();
                } else {
                    saveEnabledLiveData = null;
                }
                updateLiveDataRegistration(1, saveEnabledLiveData);
                // cancelEnabled is the negation of isSaving's value, and a null value unboxes to
                // false. Example: saving true disables cancel; saving null or false enables it.
                cancelEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(saveEnabledLiveData != null
                        ? (Boolean) saveEnabledLiveData.getValue() : null)));
            } else {
                cancelEnabled = false;
            }

            long expandedDirty = dirtyFlags & 0x64L;
            if (expandedDirty != 0L) {
                LiveData expandedLiveData;
                if (viewModel != null) {
                    expandedLiveData = viewModel.isUploading();
                } else {
                    expandedLiveData = null;
                }
                updateLiveDataRegistration(2, expandedLiveData);
                // safeUnbox turns a null isUploading value into false, so no padding is added and
                // notExpanded becomes true.
                boolean expanded = ViewDataBinding.safeUnbox(expandedLiveData != null ? (Boolean) expandedLiveData.getValue() : null);
                if (expandedDirty != 0L) {
                    dirtyFlags |= expanded ? 16384L : 8192L;
                }
                if (expanded) {
                    // Extra bottom padding is read only while the value is true; otherwise
                    // paddingBottom stays 0.0 and the padding is reset to zero when the views are
                    // written.
                    paddingBottom = nameInput.getResources().getDimension(R.dimen.profile_edit_name_padding_bottom);
                }
                notExpanded = ViewDataBinding.safeUnbox(Boolean.valueOf(!expanded));
            } else {
                notExpanded = false;
            }

            long childrenDirty = dirtyFlags & 0x68L;
            if (childrenDirty != 0L) {
                LiveData<List<ChildProfile>> childrenLiveData;
                if (viewModel != null) {
                    childrenLiveData = viewModel.getChildren();
                } else {
                    childrenLiveData = null;
                }
                updateLiveDataRegistration(3, childrenLiveData);
                List<ChildProfile> children;
                if (childrenLiveData != null) {
                    children = childrenLiveData.getValue();
                } else {
                    children = null;
                }
                // A null list counts as empty, the same as a list with no entries.
                childrenEmpty = children == null || children.isEmpty();
                hasChild = false;
                if (children != null) {
                    // hasChild becomes true at the first entry that is a ChildProfile.Child;
                    // entries of other ChildProfile subtypes do not count. Example: a list holding
                    // only other subtypes gives childrenEmpty false, hasChild false and the
                    // add-child text.
                    for (ChildProfile child : children) {
                        if (child instanceof ChildProfile.Child) {
                            hasChild = true;
                            break;
                        }
                    }
                }
                if (childrenDirty != 0L) {
                    dirtyFlags |= hasChild ? 256L : 128L;
                }
                saveText = this.saveButton.getResources().getString(hasChild ? R.string.profile_edit_add_another_child : R.string.profile_edit_add_child);
            } else {
                saveText = null;
                hasChild = false;
                childrenEmpty = false;
            }

            long selectedImageDirty = dirtyFlags & 0x70L;
            if (selectedImageDirty != 0L) {
                LiveData selectedImageLiveData;
                if (viewModel != null) {
                    selectedImageLiveData = viewModel.getAvatar();
                } else {
                    selectedImageLiveData = null;
                }
                updateLiveDataRegistration(4, selectedImageLiveData);
                if (selectedImageLiveData != null) {
                    selectedImage = (ImageInfo) selectedImageLiveData.getValue();
                } else {
                    selectedImage = null;
                }
                // urlMissing is true when there is no image info or its url is null. It then sets
                // 0x400, which the highlight check below requires.
                urlMissing = (selectedImage != null ? selectedImage.url : null) == null;
                if (selectedImageDirty != 0L) {
                    if (urlMissing) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                selectedImage = null;
                urlMissing = false;
            }
        } else {
            paddingBottom = 0.0F;
            selectedImage = null;
            username = null;
            saveText = null;
            wishToConceive = false;
            notExpanded = false;
            urlMissing = false;
            hasChild = false;
            childrenEmpty = false;
            cancelEnabled = false;
        }

        // the avatar is highlighted only when the image has neither url nor bitmap
        boolean imageMissing = (dirtyFlags & 0x400L) != 0L && (selectedImage != null ? selectedImage.image : null) == null;
        // Example: a null selectedImage gives urlMissing true and a null image, so the stroke
        // takes the placeholder tint. An info with a url gives transparent.
        long imageDirty = dirtyFlags & 0x70L;
        int strokeColor;
        if (imageDirty != 0L) {
            if (!urlMissing) {
                imageMissing = false;
            }
            if (imageDirty != 0L) {
                dirtyFlags |= imageMissing ? 4096L : 2048L;
            }
            strokeColor = ViewDataBinding.getColorFromResource(avatar,
                    imageMissing ? R.color.image_placeholder_tint : android.R.color.transparent);
        } else {
            // This 0 is never applied, because the avatar update below runs only under the same
            // 0x70 mask.
            strokeColor = 0;
        }

        // Each view update uses the same mask as the computation that produced its value, so a
        // view is written only when its inputs, the view model or invalidateAll changed.
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.saveButton, saveText);
            ViewVisibilityBindings.bindVisibility(photoContainer, hasChild);
            ViewVisibilityBindings.bindVisibility(divider, hasChild);
            ViewVisibilityBindings.bindVisibility(itemList, childrenEmpty);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            this.cancelButton.setEnabled(cancelEnabled);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            ViewBindingAdapter.setPaddingBottom(nameInput, paddingBottom);
            ViewVisibilityBindings.bindVisibility(container2, notExpanded);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(phoneInput, username);
            CompoundButtonBindingAdapter.setChecked(toggleSwitch, wishToConceive);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            // The stroke color is set before the image is bound, so both change in the same pass.
            avatar.setStrokeColor(Converters.convertColorToColorStateList(strokeColor));
            ImageBindings.bindImageInfo(avatar, selectedImage);
        }
    }
}
