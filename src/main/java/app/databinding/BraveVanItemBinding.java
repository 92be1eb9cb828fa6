/*
 * Binds one card item: seven variables (selectable, checked, card state, card data, editable,
 * expanded, count) drive three action buttons, an included header layout and an included card
 * layout. Each setter stores its value, raises its own bit in mDirtyFlags, notifies the property
 * and requests a rebind; executeBindings then takes and clears the bits and updates only the views
 * whose masks contain a raised bit. Bit 0x1 marks a change reported by the included card binding,
 * 0x2 to 0x80 mark the seven variables in the order listed, and 0x100 a full invalidation that
 * appears in every mask.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.imageloader.ViewVisibilityBindings;

import nl24.baby.android.R;
import nl24.baby.android.models.BraveVanUiModel;

public final class BraveVanItemBinding extends BraveVanActionsBinding  {

    /**
     * Seven binding slots: the view at slot 1 includes layout_diary_card_header as slot 5 and
     * layout_diary_card as slot 6.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    static {
        sIncludes.setIncludes(1
            , new String[] {"layout_diary_card_header", "layout_diary_card"}
            , new int[] {5, 6}
            , new int[] { nl24.baby.android.R.layout.layout_diary_card_header,
                      nl24.baby.android.R.layout.layout_diary_card});
    }
    @Nullable
    public final BraveVanSummaryBaseBinding headerBinding;
    /**
     * -1 keeps every bit raised during construction; the constructor's invalidateAll narrows it to
     * 0x100, which still hits every mask.
     */
    public long mDirtyFlags = -1L;

    public BraveVanItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the root view and fills the seven slots described by sIncludes, which
        // the private constructor then casts to their view and binding types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }
    private BraveVanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[2]
            , (Button) bindings[3]
            , (BraveVanBinding2) bindings[6]
            );
        // These tags only served to locate the views in mapBindings, so they are cleared once the
        // references are held.
        this.deleteButton.setTag(null);
        this.editButton.setTag(null);
        this.saveButton.setTag(null);
        // Registers the included card and header layouts as contained bindings of this one.
        setContainedBinding(this.nLayout);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.headerBinding = (BraveVanSummaryBaseBinding) bindings[5];
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        // Schedules the first full bind so every view receives its initial value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Both included bindings are invalidated together with this one, so a full refresh reaches
        // their views too.
        headerBinding.invalidateAll();
        nLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either included binding still has unapplied
        // changes.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (nLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            // Selectable is stored directly here rather than through a setter, but still gets its
            // own bit 0x2, notification and rebind.
            this.mIsSelectable = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(68);
            super.requestRebind();
        }
        else if (63 == variableId) {
            setIsChecked((Boolean) variable);
        }
        else if (29 == variableId) {
            setCardState((BraveVanUiModel.BraveVanHeader) variable);
        }
        else if (7 == variableId) {
            setCardData((BraveVanUiModel.BraveVanModel) variable);
        }
        else if (14 == variableId) {
            setEditable((Boolean) variable);
        }
        else if (42 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (41 == variableId) {
            setCount((Integer) variable);
        }
        else {
            // Any other id leaves every variable untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included layouts share this binding's lifecycle owner, so their LiveData observers
        // follow the same lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
        nLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void setCardData(@Nullable BraveVanUiModel.BraveVanModel CardData) {
        this.mCardData = CardData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public final void setIsChecked(@Nullable Boolean Checked) {
        this.mIsChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included card binding, is observed. Bit 0x1 appears in none of
        // the masks in executeBindings, so it only keeps hasPendingBindings true until the next
        // pass.
        switch (localFieldId) {
            case 0 :
                return onChangeIncCard((BraveVanBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncCard(BraveVanBinding2 IncCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setEditable(@Nullable Boolean Editable) {
        this.mIsEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public final void setCardState(@Nullable BraveVanUiModel.BraveVanHeader CardState) {
        this.mCardState = CardState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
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
    @Override
    public final void setExpanded(@Nullable Boolean Expanded) {
        this.mIsExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean selectable = mIsSelectable;
        Boolean checked = mIsChecked;
        BraveVanUiModel.BraveVanHeader cardState = mCardState;
        BraveVanUiModel.BraveVanModel cardData = mCardData;
        Boolean editable = mIsEditable;
        Boolean expanded = mIsExpanded;
        Integer count = mCount;
        // The delete button is gone whenever checked is false or null, because safeUnbox turns
        // null into false; for example checked true gives deleteGone false and the button shows.
        boolean deleteGone = (dirtyFlags & 0x104L) != 0L
                ? ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(checked)))
                : false;
        long expandedFlags = dirtyFlags & 0x140L;
        Drawable expandDrawable;
        if (expandedFlags != 0L) {
            boolean safeUnboxExpanded = ViewDataBinding.safeUnbox(expanded);
            if (expandedFlags != 0L) {
                dirtyFlags |= safeUnboxExpanded ? 0x400L : 0x200L;
            }
            Context context;
            int drawableId;
            // Expanded true picks ic_toggle_on, false or null picks ic_toggle_off; the drawable is
            // loaded with the edit button's context and shown on that same button.
            if (safeUnboxExpanded) {
                context = this.editButton.getContext();
                drawableId = R.drawable.ic_toggle_on;
            } else {
                context = this.editButton.getContext();
                drawableId = R.drawable.ic_toggle_off;
            }
            expandDrawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
            expandDrawable = null;
        }
        long countFlags = dirtyFlags & 0x180L;
        // The vote string is used as a format pattern with count as its argument, and is only
        // formatted when count changed or after a full invalidation.
        String saveButtonLabel = countFlags != 0L
                ? String.format(this.saveButton.getResources().getString(R.string.vote), count)
                : null;
        if ((dirtyFlags & 0x104L) != 0L) {
            ViewVisibilityBindings.setIsGone(this.deleteButton, deleteGone);
        }
        if ((dirtyFlags & 0x140L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.editButton, expandDrawable);
        }
        if (countFlags != 0L) {
            TextViewBindingAdapter.setText(this.saveButton, saveButtonLabel);
        }
        if ((dirtyFlags & 0x120L) != 0L) {
            // Editable drives the included card's highlighted state, card data its card and
            // selectable its editable flag; each is passed only when its own bit or 0x100 is set.
            this.nLayout.setHighlighted(editable);
        }
        if ((dirtyFlags & 0x110L) != 0L) {
            this.nLayout.setCard(cardData);
        }
        if ((dirtyFlags & 0x102L) != 0L) {
            this.nLayout.setEditable(selectable);
        }
        if ((dirtyFlags & 0x108L) != 0L) {
            // Card state goes only to the header include, and only when 0x8 or 0x100 is set.
            this.headerBinding.setCard(cardState);
        }
        // The included bindings run last, after their variables were assigned above, so they draw
        // this pass's values.
        ViewDataBinding.executeBindingsOn(headerBinding);
        ViewDataBinding.executeBindingsOn(nLayout);
    }
}
