/*
 * Abstract binding that exposes the layout's root FrameLayout and two bindable slots, a retry
 * handler and a click listener, with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.graphql2.ReadCategoriesWithTagsQuery;

public abstract class FrameBinding extends ViewDataBinding {
   @NonNull
   public final FrameLayout rootFrame;
   @Bindable
   public ReadCategoriesWithTagsQuery.OnCategory retryHandler;
   @Bindable
   public View.OnClickListener clickListener;

   public FrameBinding(DataBindingComponent bindingComponent, View root, FrameLayout rootFrame) {
      // A local field count of zero means nothing is registered for change callbacks.
      super((Object)bindingComponent, root, 0);
      this.rootFrame = rootFrame;
   }
}
