/*
 * Binding for a list screen that has a floating button, a list and a swipe-to-refresh view, and
 * that binds no data. It accepts a GroupViewModel variable but applies nothing from it.
 * executeBindings only clears the dirty bits, so invalidateAll and hasPendingBindings merely track
 * a pending pass that changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nl24.baby.android.activity.main.fragment.group.GroupViewModel;

public final class GroupFragmentBindingImpl extends RefreshFabBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    // Three views are located by id into slots 1 to 3; the constructor receives them already
    // resolved.
    sViewsWithIds.put(2131362667, 1);
    sViewsWithIds.put(2131362552, 2);
    sViewsWithIds.put(2131362173, 3);
  }

  public GroupFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      FloatingActionButton fabView, RecyclerView listView, SwipeRefreshLayout swipeView) {
    super(bindingComponent, root, fabView, listView, swipeView);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    if (87 == variableId) {
      // the view model is only type-checked, nothing in this layout is bound to it
      GroupViewModel viewModel = (GroupViewModel) variable;
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No view depends on a variable, so a pass only resets the flags that hasPendingBindings
    // reads.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
