/*
 * A binding with no bound views, variables or observed fields. It keeps a single dirty bit so
 * pending checks and rebind requests behave as usual, and it accepts every variable without
 * storing it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public final class EmptyBinding extends SimpleBinding {
   public long mDirtyFlags;

   public EmptyBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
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
         // Bit 1 only marks the binding as pending; executeBindings clears it without touching any
         // view.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for every id and value, so setting any variable here succeeds and has no
      // effect.
      return true;
   }
}
