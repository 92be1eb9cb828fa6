/*
 * Binds a layout whose only content is one included layout, held by the superclass as
 * selectedTagsList, and passes the binding lifecycle on to it. invalidateAll and a whole-object
 * change of the included binding set bits in mDirtyFlags. executeBindings clears those bits and
 * runs the included binding. hasPendingBindings reports true while either this object or the
 * included binding still has work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.R;

public final class AdBinding extends TagsListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Room for two views: view 0 holds the include of layout_ad, which becomes view 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"layout_ad"},
                new int[]{1},
                new int[]{R.layout.layout_ad});
    }

    public long mDirtyFlags;



    public AdBinding(DataBindingComponent componentIn, View view, WebContainerBinding selectedTagsList) {
        super(componentIn, view, selectedTagsList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bit is replaced; hasPendingBindings
                // only tests for nonzero, so one bit is enough to force a pass.
                mDirtyFlags = 0x4L;
        }

          this.selectedTagsList.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

          if (this.selectedTagsList.hasPendingBindings()) {
            return true;
          }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable 1 is accepted but not bound to any view.
        if (1 != variableId) {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedTagsList((WebContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedTagsList(WebContainerBinding SelectedTagsList, int fieldId) {
        // Only field id 0, a change of the whole included binding, marks this binding dirty;
        // returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the same lock the change handlers use, and then the
            // included binding applies its own pending values.
            mDirtyFlags = 0;
        }
          executeBindingsOn(selectedTagsList);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
          // Passing the owner on lets the included layout observe its data with the same
          // lifecycle.
          this.selectedTagsList.setLifecycleOwner(lifecycleOwner);
    }
}
