/*
 * Binds a single expression on the profile screen: whether the view model reports empty, which is
 * passed to ViewVisibilityBindings.setIsGone for the floating button. Dirty bits are 1 for the
 * isEmpty LiveData, 2 for the view model and 4 for invalidateAll, and any of them triggers the
 * same recompute. The views arrive ready-made through the constructor rather than from
 * mapBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.imageloader.ViewVisibilityBindings;
import nl24.baby.android.activity.main.fragment.profile.ProfileViewModel;

public final class ProfileBindingImpl extends ProfileBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at 0, and the constructor does not invalidate, so nothing is pending until
    * setViewModel or invalidateAll sets a bit.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131362667, 2);
      sViewsWithIds.put(2131362548, 3);
   }

   public ProfileBindingImpl(DataBindingComponent bindingComponent, View root, FloatingActionButton fab, RecyclerView list, SwipeRefreshLayout refreshLayout) {
      super(bindingComponent, root, fab, list, refreshLayout);
   }

   @Override
   public final void setViewModel(@Nullable ProfileViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Sets bit 2, then notifies with id 87 and requests a rebind.
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(87);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Flags are read and cleared under the lock, so a change that arrives during this pass marks
      // the next one.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ProfileViewModel viewModel = this.viewModel;
      boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue = false;
      // 7 = 4 | 2 | 1, so any change reruns the lookup.
      if ((dirtyFlags & 7L) != 0L) {
         LiveData viewModelIsEmpty = viewModel != null ? viewModel.isEmpty() : null;
         // Registered as local field 0; a null LiveData drops the earlier registration, so an old
         // view model's isEmpty stops triggering rebinds.
         this.updateLiveDataRegistration(0, viewModelIsEmpty);
         if (viewModelIsEmpty != null) {
            Boolean viewModelIsEmptyGetValue = (Boolean)viewModelIsEmpty.getValue();
            // A null view model, a null LiveData or a null value each leave the flag false: null →
            // false → setIsGone receives false.
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue = ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue);
         }
      }

      if ((dirtyFlags & 7L) != 0L) {
         ViewVisibilityBindings.setIsGone(this.fab, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns bit 4 alone; mask 7 covers it, so the next pass rebinds the button.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModelIsEmpty((MutableLiveData)observable, fieldId);
      default:
         return false;
      }
   }

   private boolean onChangeViewModelIsEmpty(MutableLiveData observable, int fieldId) {
      // Any other field id returns false without marking anything dirty.
      if (fieldId != BR._all) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Only id 87 is accepted; any other id returns false, and a value of the wrong type throws
      // ClassCastException.
      if (87 == variableId) {
         this.setViewModel((ProfileViewModel)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }
}
