/*
 * Forwards two Integer values into the included NumberPairBinding and keeps that child in step
 * with this binding. Bits in dirtyFlags are 0x1 for a child change, 0x2 for secondValue, 0x4 for
 * firstValue and 0x8 for invalidateAll. executeBindings takes and clears them, pushes each value
 * into numberPair when its bit or 0x8 is set, then always runs the child's pending bindings.
 * Invalidation, pending checks and the lifecycle owner are passed on to the child as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ListRefreshBindingImpl extends ListRefreshBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    public static final SparseIntArray VIEW_IDS2;
    public long dirtyFlags;

    static {
        // Four slots: slot 0 includes the item_empty_text layout at slot 1, and the id map below
        // puts recyclerView at 2 and refreshLayout at 3.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(4);
        INCLUDED_LAYOUTS.setIncludes(0, new String[] { "item_empty_text" }, new int[] { 1 }, new int[] { R.layout.item_empty_text });
        VIEW_IDS2 = new SparseIntArray();
        VIEW_IDS2.put(R.id.recyclerView, 2);
        VIEW_IDS2.put(R.id.refreshLayout, 3);
    }

    public ListRefreshBindingImpl(final DataBindingComponent bindingComponent, final View view, final NumberPairBinding numberPairBinding, final RecyclerView recyclerView, final SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, view, numberPairBinding, recyclerView, refreshLayout);
    }

    @Override
    public final void setSecondValue(@Nullable final Integer secondValue) {
        this.secondValue = secondValue;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void setFirstValue(@Nullable final Integer firstValue) {
        this.firstValue = firstValue;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        // The child is invalidated too, so a full rebind also reaches the included views.
        this.numberPair.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings flushes it.
        if (this.numberPair.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeNumberPair((NumberPairBinding)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer secondValue = this.secondValue;
        Integer firstValue = this.firstValue;
        // Mask 0xc is firstValue (0x4) or invalidateAll (0x8), and mask 0xa is secondValue (0x2)
        // or invalidateAll. After invalidateAll (0x8) both pass; after only setFirstValue (0x4)
        // only the first does.
        long firstValueDirty = dirtyFlags & 0xcL;
        long secondValueDirty = dirtyFlags & 0xaL;
        if (secondValueDirty != 0L) {
            // secondValue is passed to the child's setFirstValue, and firstValue below to its
            // setSecondValue.
            this.numberPair.setFirstValue(secondValue);
        }
        if (firstValueDirty != 0L) {
            this.numberPair.setSecondValue(firstValue);
        }
        // Runs even when no bit was set here, so changes made directly on numberPair are still
        // applied.
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.numberPair);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes the same lifecycle as this one.
        numberPair.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts ids 22 and 23; any other id returns false, which marks the variable as not
        // handled here.
        if (22 == variableId) {
            this.setSecondValue((Integer)variable);
            return true;
        }
        if (23 == variableId) {
            this.setFirstValue((Integer)variable);
            return true;
        }
        return false;
    }

    private boolean onChangeNumberPair(final NumberPairBinding o, final int n) {
        // Only the child's field id 0 sets bit 0x1; other ids are ignored.
        switch (n) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
}
