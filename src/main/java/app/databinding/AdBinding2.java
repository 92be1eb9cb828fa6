/*
 * Binds a container layout whose only bound content is the included ad layout held in adInclude.
 * Dirty bits record what changed: 1 when the include reports a whole change, 2 when the ad
 * variable is set, and 4 after invalidateAll. executeBindings consumes those bits but writes no
 * view of its own. It only flushes the include, so every visible update happens inside adInclude.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import app.ads.Ad;
import nl24.baby.android.R;

public final class AdBinding2 extends AdContainerBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
   public long mDirtyFlags;

   static {
      sIncludes.setIncludes(0, new String[]{"layout_ad"}, new int[]{1}, new int[]{R.layout.layout_ad});
   }

   public AdBinding2(DataBindingComponent bindingComponent, View root, WebContainerBinding adInclude) {
      super(bindingComponent, root, adInclude);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Flags are read and cleared under the lock, so a setter on another thread either lands in
      // this pass or marks the next one.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Runs the include's pending bindings in this same pass instead of waiting for its own
      // rebind.
      ViewDataBinding.executeBindingsOn(this.adInclude);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // A pending change inside the include counts as pending here too, because this binding is
      // the one that flushes it.
      if (this.adInclude.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, leaving only the invalidate-all bit; the include is
         // invalidated as well so both rebind.
         this.mDirtyFlags = 4L;
      }

      this.adInclude.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeAdInclude((WebContainerBinding)observable, fieldId);
      default:
         return false;
      }
   }

   private boolean onChangeAdInclude(WebContainerBinding observable, int fieldId) {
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
   public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.adInclude.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Id 1 is the only variable accepted; any other id returns false.
      if (1 == variableId) {
         // the ad itself is not kept; only its type is checked before the rebind
         Ad ad = (Ad)variable;
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(1);
         super.requestRebind();
      } else {
         variableSet = false;
      }

      return variableSet;
   }
}
