/*
 * Abstract binding that holds a single MaterialButton from the inflated layout and observes no
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding extends ViewDataBinding {

    /** Inflates layout item_feed_children_select_add_child_button (the today feed's child picker inflates it through AndroidViewBinding). */
    @androidx.annotation.NonNull
    public static ButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so binding adapters come from the global
        // component rather than one passed in by the caller.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.item_feed_children_select_add_child_button, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

   public static final int DEFAULT_VALUE;
   @NonNull
   public final MaterialButton actionButton;

   static {
      DEFAULT_VALUE = 0;
   }

   public ButtonBinding(DataBindingComponent bindingComponent, View root, MaterialButton actionButton) {
      // A local field count of zero means no LiveData or observable is ever registered for change
      // callbacks.
      super((Object)bindingComponent, root, 0);
      this.actionButton = actionButton;
   }
}
