/*
 * Binding with no variables and no bound values. The constructor forwards its arguments to
 * BaseDataBinding, setVariable returns true for any id, field changes are ignored and
 * executeBindings only resets the dirty bits, so no view is ever changed by a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import nl24.baby.android.R;

public final class ViewerToolbarBinding extends BaseDataBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // view id -> binding index
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.content_container, 3);
        sViewsWithIds.put(R.id.nav_host_fragment, 4);
        sViewsWithIds.put(R.id.bottom_nav_view, 5);
    }

    /**
     * Zero after construction, since the constructor does not call invalidateAll. invalidateAll
     * sets it to 0x1, and hasPendingBindings reports true until executeBindings clears it.
     */
    public long mDirtyFlags;

    /**
     * The caller chooses localFieldCount. This class registers no observers itself.
     */
    public ViewerToolbarBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any id while ignoring the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
