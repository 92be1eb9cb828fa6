/*
 * Binds the two indices into the included empty-state layout using a dirty-bit mask: 0x1 for a
 * change reported by emptyText, 0x2 for endIndex, 0x4 for startIndex and 0x8 for a full
 * invalidation. The setters set their bit, notify listeners and request a rebind; executeBindings
 * clears the mask under a lock and pushes only the values whose own bit, or the invalidation bit,
 * is set. setVariable routes ids 22 and 23 to the same setters.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import nl24.baby.android.R;

public final class EmptyListBindingImpl extends EmptyListBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four indexed views: the root, the included item_empty_text at index 1, swipe_refresh at
        // 2 and recycler_view at 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"item_empty_text"},
                new int[] {1},
                new int[] {R.layout.item_empty_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public long dirtyFlags;

    public EmptyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                @NonNull NumberPairBinding emptyText,
                                @NonNull RecyclerView recyclerView,
                                @NonNull SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, emptyText, recyclerView, swipeRefresh);
    }

    @Override
    public final void setEndIndex(@Nullable Integer endIndex) {
        this.endIndex = endIndex;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        // 22 is the same property id that setVariable maps to endIndex.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public final void setStartIndex(@Nullable Integer startIndex) {
        this.startIndex = startIndex;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long	dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer	endIndex = this.endIndex;
        Integer	startIndex = this.startIndex;
        // Example: after only setStartIndex the mask is 0x4; 0x4 & 0xa is 0, so the first value is
        // left alone, while 0x4 & 0xc is 4, so setSecondValue receives startIndex. After
        // invalidateAll the mask 0x8 passes both tests.
        long	startEndFlags = dirtyFlags & 0xcL;
        if((dirtyFlags & 0xaL) != 0) {
            // endIndex goes to the first value and startIndex to the second.
            this.emptyText.setFirstValue(endIndex);
        }
        if((startEndFlags) != 0) {
            this.emptyText.setSecondValue(startIndex);
        }
        ViewDataBinding.executeBindingsOn(emptyText);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than 22 and 23 return false, telling the caller the variable was not applied
        // here.
        if (22 == variableId) {
            setEndIndex((Integer) variable);
        }
        else if (23 == variableId) {
            setStartIndex((Integer) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        if(this.emptyText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets, rather than ORs, the invalidation bit; both value tests in executeBindings
            // include 0x8, so every value is rebound.
            this.dirtyFlags = 0x8L;
        }
        emptyText.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChangeEmptyText((NumberPairBinding) observable, fieldId);
        }
        return false;
    }

    private boolean onFieldChangeEmptyText(@NonNull NumberPairBinding emptyText, int fieldId) {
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
