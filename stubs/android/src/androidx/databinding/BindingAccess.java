// Stand-in for the access that the data-binding compiler's generated binding constructors have to ViewDataBinding's
// protected helpers: the app's mapper (nl24.baby.android.DataBinderMapperImpl) builds the bindings itself and calls
// them from outside a subclass, so this class, in ViewDataBinding's own package, hands each call on to the library.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class BindingAccess {
  private BindingAccess() {
  }

  /** ViewDataBinding.mapBindings: the tagged views (and included bindings) of root, by slot. */
  public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
      ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
    return ViewDataBinding.mapBindings(component, root, numBindings, includes, viewsWithIds);
  }

  /** Stores the binding on its root view, where DataBindingUtil.getBinding finds it. */
  public static void setRootTag(ViewDataBinding binding, View root) {
    binding.setRootTag(root);
  }

  /** Makes contained (an included layout's binding) run its pending bindings with binding's. */
  public static void setContainedBinding(ViewDataBinding binding, ViewDataBinding contained) {
    binding.setContainedBinding(contained);
  }

  /** ViewDataBinding.PropertyChangedInverseListener, for the app's listeners that stand outside their binding. */
  public abstract static class InverseListener extends ViewDataBinding.PropertyChangedInverseListener {
    protected InverseListener(int propertyId) {
      super(propertyId);
    }
  }
}
