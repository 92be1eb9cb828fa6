/*
 * Drives the visibility of a profile's friend-request row from two inputs: a diary item set
 * through setProfileState (or setVariable id 56), and an enabled flag set through setVariable id
 * 43. Each setter stores its value, sets a dirty bit under the object lock, announces the property
 * change and requests a rebind. executeBindings then swaps the bits out and derives booleans from
 * the item's flags and the author's friendship status. It applies the item-driven values on bit 1
 * and the enabled-driven values on bit 2. invalidateAll sets bit 4, which both masks include, so
 * every view is refreshed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.imageloader.ViewVisibilityBindings;
import app.imageloader.VisibilityBindings;
import app.model.input.FriendshipStatus;
import nl24.baby.android.activity.main.fragment.profile.ProfileFeedItem.Author;
import nl24.baby.android.activity.main.fragment.profile.ProfileFeedItem;

public final class FriendRequestButtonsBinding extends ProfileActionsBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending change bits, read and cleared together in executeBindings under the object lock.
     */
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final ProgressBar mboundView8;
    @NonNull
    public final LinearLayout mboundView9;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361994, 10);
        sparseIntArray.put(2131361981, 11);
        sparseIntArray.put(2131361996, 12);
    }

    public FriendRequestButtonsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Collects 13 views from the inflated tree into an array whose indices the private
        // constructor relies on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FriendRequestButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3, 5, 7, 10, 11 and 12 go to the base class as buttons, in the order of its
        // constructor parameters.
        super(bindingComponent, root, (Button) bindings[11], (Button) bindings[3], (Button) bindings[1], (Button) bindings[10], (Button) bindings[12], (Button) bindings[5], (Button) bindings[7]);
        // -1 marks every bit until invalidateAll narrows it to 4.
        this.mDirtyFlags = -1;
        // Tags are cleared once the views are captured; setRootTag then marks only the root as
        // belonging to this binding.
        this.saveButton.setTag((Object) null);
        this.cancelButton.setTag((Object) null);
        this.shareButton.setTag((Object) null);
        this.helpButton.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[2];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (LinearLayout) bindings[4];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (LinearLayout) bindings[6];
        this.mboundView3.setTag((Object) null);
        this.mboundView8 = (ProgressBar) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag((Object) null);
        setRootTag(root);
        // Schedules the first bind so every view gets its initial visibility.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone already selects both view groups in
            // executeBindings.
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
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only ids 56 and 43 are accepted; any other id returns false and leaves the binding
        // unchanged.
        if (56 == variableId) {
            setProfileState((ProfileFeedItem.DiaryItem) variable);
        } else if (43 != variableId) {
            return false;
        } else {
            // The flag is stored directly rather than through a setter, but in the same order as
            // setProfileState: value, dirty bit 2, change notice, rebind request.
            this.enabled = (Boolean) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(43);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public final void setProfileState(@Nullable ProfileFeedItem.DiaryItem ProfileState) {
        // The value is written before the bit is set, so a bind that sees bit 1 reads the new
        // item.
        this.profileState = ProfileState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Swapping the flags out under the lock means a setter running during this bind sets
            // fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProfileFeedItem.DiaryItem profileState = this.profileState;
        Boolean enabled = this.enabled;
        // Bit 1 marks a changed profile state, bit 2 a changed enabled flag, bit 4 a full rebind
        long stateDirty = dirtyFlags & 5L;
        boolean isFlagged;
        boolean isPending;
        boolean isMissing;
        boolean hasAuthor;
        boolean notEditable;
        FriendshipStatus status;
        boolean isBeingRequested;
        boolean isRequesting;
        boolean isFriends;
        if (stateDirty != 0L) {
            Author author;
            boolean editable;
            // A null item leaves the author null and every flag false. The save button and
            // mboundView1 then end up visible, and the status-dependent views end up hidden.
            if (profileState != null) {
                isFlagged = profileState.getFlagged();
                author = profileState.getAuthor();
                isPending = profileState.getPending();
                editable = profileState.getEditable();
            } else {
                editable = false;
                author = null;
                isPending = false;
                isFlagged = false;
            }
            isMissing = author == null;
            hasAuthor = author != null;
            notEditable = !editable;
            // Records which branch of the save-button rule applies: 0x100 when the author is
            // missing, 0x80 when one is present.
            if (stateDirty != 0L) {
                if (isMissing) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if (author != null) {
                // A null author yields a null status, which matches none of the three status
                // checks below.
                status = author.getUser();
            } else {
                status = null;
            }
            isBeingRequested = status == FriendshipStatus.BEING_REQUESTED;
            isRequesting = status == FriendshipStatus.REQUESTING;
            isFriends = status == FriendshipStatus.FRIENDS;
        } else {
            notEditable = false;
            isFriends = false;
            isBeingRequested = false;
            status = null;
            isRequesting = false;
            isPending = false;
            isFlagged = false;
            isMissing = false;
            hasAuthor = false;
        }
        // Bit 2 or the full-rebind bit 4 selects the enabled-dependent views.
        long enabledDirty = dirtyFlags & 6L;
        int helpVisibility;
        int progressVisibility;
        if (enabledDirty != 0L) {
            // safeUnbox turns a null flag into false.
            boolean loaded = ViewDataBinding.safeUnbox(enabled);
            if (enabledDirty != 0L) {
                dirtyFlags |= loaded ? 80L : 40L;
            }
            helpVisibility = View.GONE;
            // Example: enabled true gives progress VISIBLE and help GONE. False or null gives
            // progress GONE and help VISIBLE.
            progressVisibility = loaded ? View.VISIBLE : View.GONE;
            if (!loaded) {
                helpVisibility = View.VISIBLE;
            }
        } else {
            progressVisibility = View.VISIBLE;
            helpVisibility = View.VISIBLE;
        }
        // IGNORING counts only when bit 0x80 was set in this pass, that is, when the item has an
        // author.
        boolean isIgnoring = (0x80L & dirtyFlags) != 0L && status == FriendshipStatus.IGNORING;
        long bindDirty = 5L & dirtyFlags;
        // Save shows when the author is missing or the status is IGNORING. For example, an author
        // with status FRIENDS gives false.
        boolean saveVisible = bindDirty != 0L ? isMissing ? true : isIgnoring : false;
        if (bindDirty != 0L) {
            VisibilityBindings.setVisible(this.saveButton, saveVisible);
            VisibilityBindings.setVisible(this.cancelButton, isFlagged);
            VisibilityBindings.setVisible(this.shareButton, isRequesting);
            // Unlike the others, the outer container is driven through setIsGone with the pending
            // flag.
            ViewVisibilityBindings.setIsGone(this.mboundView0, isPending);
            VisibilityBindings.setVisible(this.mboundView1, notEditable);
            VisibilityBindings.setVisible(this.mboundView2, hasAuthor);
            VisibilityBindings.setVisible(this.mboundView3, isFriends);
            VisibilityBindings.setVisible(this.mboundView9, isBeingRequested);
        }
        // Help and progress change only when the enabled flag or a full rebind is pending, so a
        // change to the item alone leaves them untouched.
        if ((dirtyFlags & 6L) != 0L) {
            this.helpButton.setVisibility(helpVisibility);
            this.mboundView8.setVisibility(progressVisibility);
        }
    }
}
