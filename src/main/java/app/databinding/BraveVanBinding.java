/*
 * Binds a card layout to four values: a header model, an entry model, a Boolean flag and an
 * Integer count. The layout has two included child layouts, an action button and a submit button.
 * Each setter stores its value, sets one dirty bit under the object lock and requests a rebind.
 * executeBindings takes and clears those bits, updates only the views whose mask matches, then
 * runs the pending bindings of both included layouts in the same pass. Invalidation, pending
 * checks and the lifecycle owner are forwarded to both child bindings.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import nl24.baby.android.R;
import nl24.baby.android.models.BraveVanUiModel;

public final class BraveVanBinding extends BraveVanBindingBase {
    @androidx.annotation.NonNull
    public static BraveVanBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Returns the binding the library creates for layout fragment_diary_card, built with the
        // default binding component.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_diary_card, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    // region Properties
    public @Nullable
    static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Child binding for the header layout in slot 4; executeBindings pushes the header model into
     * it and then runs its bindings.
     */
    public final @Nullable
    DiaryFrameBaseBinding braveVanInclude;
    // bit 1: included layout, 2: header, 4: entry, 8: flag, 16: count, 32: initial binding
    public long dirtyFlags = -1;
    // endregion Properties

    // region Constructors
    static {
        // Six slots: 0 the scroll view, 1 the linear layout, 2 the action button, 3 the submit
        // button, 4 and 5 the two included layouts.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // The view in slot 1 holds both includes, so mapBindings fills slot 4 with a binding for
        // the friends header layout and slot 5 with one for the diary card layout, not with plain
        // views.
        includedLayouts.setIncludes(
            1,
            new String[]{"layout_diary_card_friends_header", "layout_diary_card"},
            new int[]{4, 5},
            new int[]{R.layout.layout_diary_card_friends_header, R.layout.layout_diary_card});
    }

    /**
     * mapBindings walks the view tree once and returns six entries, indexed as the static block
     * declares; the private constructor unpacks them.
     */
    public BraveVanBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, null));
    }

    /**
     * Each array index must match includedLayouts; a mismatch fails with a ClassCastException at
     * the casts.
     */
    private BraveVanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (ImageButton) bindings[2],
            (Button) bindings[3],
            (BraveVanBinding2) bindings[5]);

        // Clears the tags that mapBindings used to find these views.
        actionButton.setTag(null);
        submitButton.setTag(null);
        // Makes the slot 5 binding a child of this one, so its rebind requests are routed through
        // this binding.
        setContainedBinding(includedLayout);

        ScrollView scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        linearLayout.setTag(null);
        braveVanInclude = (DiaryFrameBaseBinding) bindings[4];
        setContainedBinding(braveVanInclude);

        // Tags the root view with this binding so the library can find the binding from the view
        // later.
        setRootTag(root);
        // Replaces the starting -1 with the initial-binding bit alone and schedules the first
        // executeBindings.
        invalidateAll();
    }
    // endregion Constructors

    // region Overrides

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the bits under the same lock the setters use. A setter that runs while
        // the views are updating therefore marks its bit for the next pass, and that bit is not
        // wiped by this one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Locals snapshot the values after the bits were taken; a value set later triggers its own
        // rebind.
        BraveVanUiModel.BraveVanFriendHeader headerModel = this.headerModel;
        BraveVanUiModel.BraveVanModel entryModel = this.entryModel;
        Boolean flag = this.flag;
        Integer count = this.count;

        Drawable actionButtonKotlinInt2131230981ActionButtonK = null;
        boolean flagUnboxFlag = false;
        // 40 is 32 | 8, so the icon is recomputed on the initial pass or after setFlag. safeUnbox
        // turns a null flag into false, so null shows the toggle-off drawable.
        if ((dirtyFlags & 40L) != 0) {
            flagUnboxFlag = ViewDataBinding.safeUnbox(flag);
            // Records the branch taken, 128 for true and 64 for false, in the local copy of the
            // bits only.
            if ((dirtyFlags & 40L) != 0)
                dirtyFlags |= flagUnboxFlag ? 128L : 64L;

            // the action button icon follows the flag
            actionButtonKotlinInt2131230981ActionButtonK = !flagUnboxFlag ?
                AppCompatResources.getDrawable(actionButton.getContext(), R.drawable.ic_toggle_off) :
                AppCompatResources.getDrawable(actionButton.getContext(), R.drawable.ic_toggle_on);
        }

        // 48 is 32 | 16, so the label is rebuilt on the initial pass or after setCount; the boxed
        // count goes to String.format as it is.
        String submitButtonKotlinStringVote = null;
        if ((dirtyFlags & 48L) != 0)
            submitButtonKotlinStringVote = String.format(submitButton.getResources().getString(R.string.vote), count);

        // The drawable is applied only after all values for this pass are computed.
        if ((dirtyFlags & 40L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(actionButton, actionButtonKotlinInt2131230981ActionButtonK);
        }

        if ((dirtyFlags & 48L) != 0) {
            TextViewBindingAdapter.setText(submitButton, submitButtonKotlinStringVote);
        }

        // Only on the initial pass (bit 32) is the diary card set to not highlighted and not
        // editable; later passes leave both settings alone.
        if ((dirtyFlags & 32L) != 0) {
            includedLayout.setHighlighted(false);
            includedLayout.setEditable(false);
        }

        // 36 is 32 | 4: the card receives the entry model on the initial pass or after
        // setEntryModel.
        if ((dirtyFlags & 36L) != 0) {
            includedLayout.setCard(this.entryModel);
        }

        // 34 is 32 | 2: the header include receives the header model on the initial pass or after
        // setHeaderModel.
        if ((dirtyFlags & 34L) != 0) {
            braveVanInclude.setCardItem(headerModel);
        }

        // Runs each child's pending bindings now, after the models above were handed to them, so
        // the children show the new values in this same pass.
        ViewDataBinding.executeBindingsOn(braveVanInclude);
        ViewDataBinding.executeBindingsOn(includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while this binding or either child still has dirty bits.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (braveVanInclude.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits give way to bit 32. Every mask in
            // executeBindings contains 32, so the next pass rebinds every view.
            dirtyFlags = 32;
        }
        // The children are invalidated too, so executeBindingsOn rebinds all of their views.
        braveVanInclude.invalidateAll();
        includedLayout.invalidateAll();
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedLayout((BraveVanBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedLayout(BraveVanBinding2 viewBinding, int fieldId) {
        // Field id 0 sets bit 1 and returns true, which makes the library request a rebind; any
        // other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to both children so their observers use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        braveVanInclude.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Each known id goes to its typed setter and returns true. An unknown id returns false,
        // and a value of the wrong type throws at the cast.
        switch (variableId) {
            case 29: {
                setHeaderModel((BraveVanUiModel.BraveVanFriendHeader) variable);
                return true;
            }
            case 7: {
                setEntryModel((BraveVanUiModel.BraveVanModel) variable);
                return true;
            }
            case 42: {
                setFlag((Boolean) variable);
                return true;
            }
            case 41: {
                setCount((Integer) variable);
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setHeaderModel(@Nullable BraveVanUiModel.BraveVanFriendHeader model) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.headerModel = model;

        synchronized (this) {
            dirtyFlags |= 2;
        }
        // Notifies property listeners, then schedules executeBindings for a later frame instead of
        // binding now.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final void setEntryModel(@Nullable BraveVanUiModel.BraveVanModel entry) {
        this.entryModel = entry;

        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void setFlag(@Nullable Boolean flag) {
        // A null flag is allowed here and later reads as false through safeUnbox.
        this.flag = flag;

        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public final void setCount(@Nullable Integer count) {
        // Bit 16 makes the next pass rebuild only the submit button label (mask 48).
        this.count = count;

        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    // endregion Overrides

}
