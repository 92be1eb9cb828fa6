/*
 * Implements the card item binding. Setters and setVariable store each value, set its bit in
 * mDirtyFlags, notify observers and request a rebind. executeBindings later takes and clears those
 * bits and pushes only the changed values into the two buttons and the two included bindings, then
 * runs those includes' own passes. The bits are 0x1 and 0x2 for a change of either include, 0x4
 * isSelected, 0x8 ui, 0x10 status, 0x20 isFavorite, 0x40 owner, 0x80 count and 0x100 for a full
 * invalidation. Bits 0x200 and 0x400 only record which owner branch was taken. mDirtyFlags is
 * always read and written under the instance lock.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import nl24.baby.android.R;
import nl24.baby.android.models.BraveVanUiModel;

public final class BraveVanUiBindingImpl extends BraveVanUiBinding {

    /**
     * Describes six bound views in total. The view at index 1 hosts two included layouts, stored
     * at indices 4 and 5.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_diary_card_friends_header", "layout_diary_card"},
            new int[] {4, 5},
            new int[] {R.layout.layout_diary_card_friends_header, R.layout.layout_diary_card});
    }

    public BraveVanUiBindingImpl(DataBindingComponent bindingComponent, View root, ImageButton closeButton, Button saveButton, BraveVanBinding2 layoutFriendHeader, DiaryFrameBaseBinding layoutFrame) {
        super(bindingComponent, root, closeButton, saveButton, layoutFriendHeader, layoutFrame);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x100 alone is part of every mask
                // executeBindings tests, so one full pass refreshes every view; both includes are
                // invalidated as well.
                mDirtyFlags = 0x100L;
        }
        layoutFrame.invalidateAll();
        layoutFriendHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding or either include has dirty state, so a flush also
     * catches changes made only inside an include.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutFrame.hasPendingBindings()) {
            return true;
        }
        if (layoutFriendHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 68 is handled inline because no setter exists for it here. It follows the same steps
        // as the setters below: store the value, mark bit 0x4, notify, then rebind.
        if (68 == variableId) {
            this.mIsSelected = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(68);
            super.requestRebind();
        }
        else if (29 == variableId) {
            setUi((BraveVanUiModel.BraveVanFriendHeader) variable);
        }
        else if (7 == variableId) {
            setStatus((BraveVanUiModel.BraveVanModel) variable);
        }
        else if (14 == variableId) {
            setIsFavorite((Boolean) variable);
        }
        else if (42 == variableId) {
            setOwner((Boolean) variable);
        }
        else if (41 == variableId) {
            setCount((Integer) variable);
        }
        else {
            // Any other id returns false. A matched id whose value has the wrong type fails at its
            // cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the field, marks its bit under the lock, notifies the property id, then
     * requests a rebind. Views change only on the later executeBindings pass, so several setters
     * called in a row collapse into one pass.
     */
    @Override
    public final void setStatus(@Nullable BraveVanUiModel.BraveVanModel Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public final void setIsFavorite(@Nullable Boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public final void setUi(@Nullable BraveVanUiModel.BraveVanFriendHeader Ui) {
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public final void setOwner(@Nullable Boolean Owner) {
        this.mOwner = Owner;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public final void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to both includes, so LiveData bound inside them follows the
     * same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutFrame.setLifecycleOwner(lifecycleOwner);
        layoutFriendHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning true tells the base class that the change needs a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFrame((DiaryFrameBaseBinding) object, fieldId);
            case 1 :
                return onChangeLayoutFriendHeader((BraveVanBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; for any other property change this returns false and schedules
     * nothing from here.
     */
    private boolean onChangeLayoutFrame(DiaryFrameBaseBinding LayoutFrame, int fieldId) {
        // 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFriendHeader(BraveVanBinding2 LayoutFriendHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking and clearing the flags under the lock means a setter called during this pass sets its
     * bit again and is handled by the next pass rather than lost. Each field is copied to a local
     * so it is read only once.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        BraveVanUiModel.BraveVanFriendHeader ui = mUi;
        BraveVanUiModel.BraveVanModel status = mStatus;
        java.lang.Boolean isFavorite = mIsFavorite;
        java.lang.Boolean owner = mOwner;
        java.lang.Integer count = mCount;
        Drawable closeButtonDrawable = null;
        java.lang.String saveButtonText = null;
        boolean ownerSafeUnbox = false;

        // The mask 0x140 matches the owner bit or a full invalidation. safeUnbox turns a null
        // owner into false, so null shows the off icon. For example, owner TRUE selects
        // ic_toggle_on and marks branch bit 0x400.
        if ((dirtyFlags & 0x140L) != 0) {
            ownerSafeUnbox = ViewDataBinding.safeUnbox(owner);
            dirtyFlags |= ownerSafeUnbox ? 0x400L : 0x200L;

            // the close button icon depends on whether the user is the owner
            closeButtonDrawable = AppCompatResources.getDrawable(closeButton.getContext(), ownerSafeUnbox ? R.drawable.ic_toggle_on : R.drawable.ic_toggle_off);
        }
        // The mask 0x180 matches count or a full invalidation. The vote string is used as a format
        // pattern with count as its only argument.
        if ((dirtyFlags & 0x180L) != 0) {
            saveButtonText = String.format(saveButton.getResources().getString(R.string.vote), count);
        }
        // Values are computed above and applied here under the same masks. For example, setCount
        // alone leaves 0x80, which passes this test but none of the header or frame tests.
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.saveButton, saveButtonText);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.closeButton, closeButtonDrawable);
        }
        // Include inputs: isFavorite (0x20), status (0x10) and isSelected (0x4) go to the header,
        // and ui (0x8) goes to the frame.
        if ((dirtyFlags & 0x120L) != 0) {
            this.layoutFriendHeader.setHighlighted(isFavorite);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.layoutFriendHeader.setCard(status);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.layoutFriendHeader.setEditable(isSelected);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.layoutFrame.setCardItem(ui);
        }
        // Runs the includes' pending bindings after they have received new values, so those values
        // reach their views in this same pass.
        executeBindingsOn(layoutFrame);
        executeBindingsOn(layoutFriendHeader);
    }
    // dirty flag
    public long mDirtyFlags;
}
