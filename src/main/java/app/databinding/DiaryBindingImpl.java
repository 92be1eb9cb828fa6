/*
 * Binds the diary bottom sheet with a dirty-bit mask: executeBindings reads and clears it under a
 * lock, sets the header text from a string resource, then runs the included header's own bindings.
 * Bit 0x1 marks a change reported by the header binding and bit 0x2 marks a full invalidation;
 * only 0x2 causes the text to be set. hasPendingBindings, invalidateAll and setLifecycleOwner each
 * also forward to header, so the included layout stays in step with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import nl24.baby.android.R;

public final class DiaryBindingImpl extends DiaryBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // One include at root index 0: the header layout goes to binding index 1, and the recycler
        // view takes index 2, giving three indexed views in all.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"bottom_sheet_diary_header"},
                new int[] {1},
                new int[] {R.layout.bottom_sheet_diary_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public long dirtyFlags;

    public DiaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                            @NonNull ImageButtonBinding header,
                            @NonNull RecyclerView recyclerView) {
        super(bindingComponent, root, header, recyclerView);
    }

    @Override
    public final void executeBindings() {
        long	dirtyFlags;
        // The mask is copied and zeroed in one locked step, so a flag set while the rest of the
        // pass runs is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if( (dirtyFlags & 0x2L) != 0 ){
            this.header.setText(
                    getRoot().getResources().getString(R.string.diary));
        }
        // Runs the header's pending bindings now, so both layouts are current when this returns.
        ViewDataBinding.executeBindingsOn(header);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        if(this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChangeHeader((ImageButtonBinding) observable, fieldId);
        }
        return false;
    }

    private boolean onFieldChangeHeader(@NonNull ImageButtonBinding header, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
