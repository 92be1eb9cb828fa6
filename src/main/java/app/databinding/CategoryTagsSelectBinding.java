/*
 * Abstract binding for the category tag picker: it holds the layout's scroll view and a bindable
 * view model reference, and tells ViewDataBinding to reserve one observed-field slot, which a
 * subclass fills.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl24.baby.android.viewmodels.CategoryTagsSelectViewModel;

public abstract class CategoryTagsSelectBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  public CategoryTagsSelectViewModel mViewModel;

  public CategoryTagsSelectBinding(DataBindingComponent _bindingComponent, View _root,
      NestedScrollView scrollView) {
    super((Object) _bindingComponent, _root, 1);
    this.scrollView = scrollView;
  }
}
