/*
 * Concrete binding for the diary bottom sheet. It fills the included header with the journal
 * string and forwards rebinding, pending checks, invalidation and the lifecycle owner to that
 * child binding. Bit 2 of the dirty flags means a full refresh, and bit 1 means the header
 * reported a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import nl24.baby.android.R;

/**
 * Contains the header with a title.
 */
public final class HeaderRecyclerBindingImpl extends HeaderRecyclerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only a full refresh sets the header text, which is resolved from the root view's
        // resources each time.
        if ((localDirtyFlags & 2L) != 0L) {
            String value = getRoot().getResources().getString(R.string.journal);
            this.header.setText(value);
        }
        // Runs the header's own pending bindings after its text is set, so both update in the same
        // pass.
        executeBindingsOn(this.header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Also reports pending work when the header still has some, even if this binding's own
        // flags are clear.
        return header.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = (long) 2;
        }
        // Invalidating the header too makes the next pass redraw the whole included layout.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean x = true;
        // Local field 0 is the header. Field id 0 is the library's catch-all change id, and it
        // marks bit 1.
        if (localFieldId == 0) {
            ImageButtonBinding changedHeader = (ImageButtonBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= (long) 1;
                }
            } else {
                x = false;
            }
        } else {
            x = false;
        }
        return x;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included header observes LiveData with the same owner.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public HeaderRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, ImageButtonBinding header, RecyclerView recyclerView) {
        super(bindingComponent, root,header, recyclerView);

    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[]{"bottom_sheet_diary_header"}, new int[]{1}, new int[]{R.layout.bottom_sheet_diary_header});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.list, 2);
    }
}
