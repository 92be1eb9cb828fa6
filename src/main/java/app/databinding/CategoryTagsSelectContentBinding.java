/*
 * Binds the category tag picker layout to a CategoryTagsSelectViewModel. The constructor maps the
 * inflated views into a seven-slot array and keeps three bound views plus the scroll view. Changes
 * set bits in mDirtyFlags: 0x1 for the observed selectedCategory value, 0x2 for a new view model,
 * 0x4 for a full invalidation. Each requestRebind leads to executeBindings, which reads and clears
 * those bits, observes selectedCategory again and uses it to toggle two panels and set a title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.graphql2.ReadCategoriesWithTagsQuery;
import app.imageloader.ViewVisibilityBindings;
import nl24.baby.android.viewmodels.CategoryTagsSelectViewModel;

public final class CategoryTagsSelectContentBinding extends CategoryTagsSelectBinding {
  @Nullable
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Views found by id rather than by binding tag are mapped to slots 4 to 6 of the bindings
    // array; slots 0 to 3 hold the tagged views read below.
    VIEW_IDS.put(R.id.left_panel, 4);
    VIEW_IDS.put(R.id.tag_selector_list, 5);
    VIEW_IDS.put(R.id.right_panel, 6);
  }

  // views
  @NonNull
  public final LinearLayout mboundView1;

  @NonNull
  public final LinearLayout mboundView2;

  @NonNull
  public final TextView mboundView3;

  // dirty flag
  public long mDirtyFlags = -1L;

  public CategoryTagsSelectContentBinding(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
  }

  private CategoryTagsSelectContentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (NestedScrollView) bindings[0]);
    // views with ids that are not bound here
    FrameLayout tagSelectorList = (FrameLayout) bindings[5];
    RecyclerView leftPanel = (RecyclerView) bindings[4];
    RecyclerView rightPanel = (RecyclerView) bindings[6];
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.scrollView.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Queues the first full bind; without it the views keep their layout defaults until a variable
    // is set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 alone forces a full pass, because executeBindings treats any bit in 0x7 the same
      // way.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 87 is accepted; it replaces the view model, and the return value tells the
    // caller whether the id was handled.
    if (87 == variableId) {
      this.mViewModel = (CategoryTagsSelectViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(87);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the selectedCategory LiveData registered in executeBindings.
    switch (localFieldId) {
      case 0 :
      return onChangeSelectedCategory((MutableLiveData<ReadCategoriesWithTagsQuery.OnCategory>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSelectedCategory(
      MutableLiveData<ReadCategoriesWithTagsQuery.OnCategory> SelectedCategory, int fieldId) {
    // Field id 0 stands for a change of the LiveData value itself; only that marks the binding
    // dirty.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelSelectedCategoryNull = false;
    CategoryTagsSelectViewModel viewModel = mViewModel;
    LiveData<ReadCategoriesWithTagsQuery.OnCategory> viewModelSelectedCategory = null;
    java.lang.String viewModelSelectedCategoryNameGetValue = null;
    boolean viewModelSelectedCategoryNonNull = false;
    ReadCategoriesWithTagsQuery.OnCategory viewModelSelectedCategoryGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.selectedCategory
          viewModelSelectedCategory = viewModel.getSelectedCategory();
        }
        // Registering even a null LiveData replaces whatever slot 0 watched before, so a swapped
        // or cleared view model stops driving these views.
        updateLiveDataRegistration(0, viewModelSelectedCategory);

        if (viewModelSelectedCategory != null) {
          // read viewModel.selectedCategory.getValue()
          viewModelSelectedCategoryGetValue = viewModelSelectedCategory.getValue();
        }
        // read (viewModel.selectedCategory.getValue()) != (null)
        viewModelSelectedCategoryNonNull = (viewModelSelectedCategoryGetValue) != (null);
        // read (viewModel.selectedCategory.getValue()) == (null)
        viewModelSelectedCategoryNull = (viewModelSelectedCategoryGetValue) == (null);

        // Example: a selected category named Toys gives nonNull true, null false and the title
        // Toys; with no selection the two flags flip and the title becomes null.
        if (viewModelSelectedCategoryGetValue != null) {
          // read viewModel.selectedCategory.getValue().name
          viewModelSelectedCategoryNameGetValue = viewModelSelectedCategoryGetValue.getName();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The non-null flag goes to mboundView1 and the null flag to mboundView2 through setIsGone,
      // so exactly one of the two panels receives true.
      ViewVisibilityBindings.setIsGone(this.mboundView1, viewModelSelectedCategoryNonNull);
      ViewVisibilityBindings.setIsGone(this.mboundView2, viewModelSelectedCategoryNull);
      TextViewBindingAdapter.setText(this.mboundView3, viewModelSelectedCategoryNameGetValue);
    }
  }
}
