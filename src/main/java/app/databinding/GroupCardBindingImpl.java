/*
 * Implements the group item binding by forwarding its four values to the included layoutGroup.
 * Each setter stores its value, sets a dirty bit, notifies and requests a rebind. executeBindings
 * then pushes only the changed values into layoutGroup before running that include's own bindings.
 * The bits are 0x1 for an include change, 0x2 count, 0x4 selected, 0x8 subtitle, 0x10 title and
 * 0x20 for a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import nl24.baby.android.R;

public final class GroupCardBindingImpl extends GroupCardBinding {

    /**
     * Two bound views: the root at index 0 includes layout_group, which takes index 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_group"},
            new int[] {1},
            new int[] {R.layout.layout_group});
    }

    public GroupCardBindingImpl(DataBindingComponent bindingComponent, View root, ConfirmDialogBinding layoutGroup, CardView cardGroup) {
        super(bindingComponent, root, layoutGroup, cardGroup);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask below, so a full pass forwards all four values; the
                // include is invalidated too.
                mDirtyFlags = 0x20L;
        }
        layoutGroup.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding or layoutGroup still has dirty state.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 44, 37, 75 and 32 route to the typed setters, and any other id returns false. A value of
     * the wrong type throws ClassCastException at its cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setCount((Integer) variable);
        }
        else if (37 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (75 == variableId) {
            setSubtitle((String) variable);
        }
        else if (32 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Same order as every setter here: store the value, mark the bit under the lock, notify,
     * request a rebind. Title uses bit 0x10.
     */
    @Override
    public final void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public final void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public final void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public final void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on so the include observes with the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutGroup((ConfirmDialogBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) marks 0x1 and is reported as needing a rebind.
     */
    private boolean onChangeLayoutGroup(ConfirmDialogBinding LayoutGroup, int fieldId) {
        // 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: calling setTitle then setCount leaves 0x12. The title test (0x30) and count test
     * (0x22) pass, while the selected (0x24) and subtitle (0x28) tests are skipped and layoutGroup
     * keeps its earlier values for those.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mCount;
        java.lang.Boolean selected = mSelected;
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;

        if ((dirtyFlags & 0x30L) != 0) {
            this.layoutGroup.setTitle(title);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.layoutGroup.setSelected(selected);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.layoutGroup.setCount(count);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.layoutGroup.setSubtitle(subtitle);
        }
        // Flushes the include after its setters have run, so the new values reach its views in
        // this pass.
        executeBindingsOn(layoutGroup);
    }
    // dirty flag
    public long mDirtyFlags;
}
