/*
 * Drives the visibility of the first text view from one nullable Boolean. setVisible stores the
 * value, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the bits under the lock and, when either bit is set,
 * hands the stored value to VisibilityBindings.setVisible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.imageloader.VisibilityBindings;
import nl24.baby.android.R;

public final class BooleanVisibilityBindingImpl extends BooleanTextBinding  {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Pending-change bits, read and written only inside synchronized(this). The field starts at zero
   * and the constructor sets nothing, so no bind happens until a setter or invalidateAll is
   * called.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.message_text, 2);
  }

  public BooleanVisibilityBindingImpl(DataBindingComponent bindingComponent, View root,
      TextView firstText,
      TextView secondText) {
    super(bindingComponent, root
        , firstText
        , secondText
        );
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
    if (64 == variableId) {
      setVisible((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVisible(@Nullable Boolean Visible) {
    this.visible = Visible;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        Boolean visible = this.visible;

    // Mask 0x3 covers both bits, so a full invalidation re-applies the value even if setVisible
    // was never called.
    if ((dirtyFlags & 0x3L) != 0) {
        VisibilityBindings.setVisible(this.firstText, visible);
    }
  }
  /* flag mapping
      flag 0 (0x1L): visible
      flag 1 (0x2L): null
    flag mapping end*/
}
