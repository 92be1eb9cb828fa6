/*
 * Concrete forum binding whose binding pass only clears its dirty mask: the view model passed as
 * variable 48 is accepted but not applied to any view, and no field change is observed.
 * invalidateAll sets bit 0x2 and requests a rebind, which keeps hasPendingBindings true until
 * executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import nl24.baby.android.R;
import nl24.baby.android.activity.main.fragment.forum.ForumViewModel;

public final class ForumFragmentBindingImpl extends ForumFragmentBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Assigns binding indices 1 to 3 to three view ids; index 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expanded_background, 1);
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(2131362559, 3);
    }

    public long dirtyFlags;

    public ForumFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                    @NonNull ComposeView composeView,
                                    @NonNull RecyclerView recyclerView,
                                    @NonNull SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, composeView, recyclerView, swipeRefresh);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 48 returns true; null passes the cast, while a value of another type throws
        // ClassCastException.
        if (48 == variableId) {
            ForumViewModel item = (ForumViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No local fields exist, so there is never a change to report.
        return false;
    }
}
