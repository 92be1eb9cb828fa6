/*
 * Holds three bindable values for a tag selection layout: the selected tag, its view model and a
 * click listener. It declares no views or setters and passes its arguments straight to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.graphql2.ReadCategoriesWithTagsQuery;
import nl24.baby.android.viewmodels.CategoryTagsSelectViewModel;

public abstract class CategoryTagsSelectBinding2 extends ViewDataBinding {
  @Bindable
  public ReadCategoriesWithTagsQuery.Tag mSelectedTag;

  @Bindable
  public CategoryTagsSelectViewModel mViewModel;

  @Bindable
  public View.OnClickListener mClickListener;

  public CategoryTagsSelectBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
