/*
 * Abstract binding whose only view is a nested WebContainerBinding named selectedTagsList, with a
 * static inflate helper.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TagsListBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static TagsListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.item_feed_card_ad through the default DataBindingComponent and returns
        // the result as this type.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.item_feed_card_ad, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  /**
   * A constant, fixed at 0 in the static block below.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final WebContainerBinding selectedTagsList;

  static {
    DEFAULT_VALUE = 0;
  }

  public TagsListBinding(DataBindingComponent _bindingComponent, View _root,
      WebContainerBinding selectedTagsList) {
    // Reserves one observed-field slot for the subclass.
    super((Object) _bindingComponent, _root, 1);
    this.selectedTagsList = selectedTagsList;
  }
}
