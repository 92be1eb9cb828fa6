/*
 * Implements the scroll-and-list binding. It has no expressions to evaluate, so executeBindings
 * only clears the flag that invalidateAll set. setVariable recognises a single variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import nl24.baby.android.R;
import nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card.BraveVanCreateEditViewModel;

public final class ScrollListBindingImpl extends ScrollListBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the scroll view is located by id, at index 1.
        sViewsWithIds.put(R.id.scroll, 1);
    }
    public ScrollListBindingImpl(DataBindingComponent bindingComponent, View root, NestedScrollView scroll, RecyclerView diaryList) {
        super(bindingComponent, root, scroll, diaryList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value is cast, so a wrong type throws ClassCastException. It is not stored, and no
        // rebind is requested.
        if (87 == variableId) {
            // the view model is accepted but not bound to any view
            BraveVanCreateEditViewModel viewModel = (BraveVanCreateEditViewModel) variable;
        }
        else {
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

    /**
     * Nothing is written to views; clearing the flag ends the pending state.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
