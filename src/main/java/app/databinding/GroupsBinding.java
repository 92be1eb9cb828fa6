/*
 * Declares the views and two bindable view models of a groups screen: two buttons, header and
 * footer rows, a scroll view and two lists. inflate creates an instance from the groups layout
 * with the default binding component. A concrete subclass implements the two setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl24.baby.android.viewmodels.GroupsBirthclubsViewModel;
import nl24.baby.android.viewmodels.GroupsOtherViewModel;

public abstract class GroupsBinding extends ViewDataBinding {

    @NonNull
    public static GroupsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_groups, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
  public static final int EMPTY_ID=0;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView otherList;

  @NonNull
  public final RecyclerView birthclubList;

  @Bindable
  public GroupsBirthclubsViewModel birthclubsViewModel;

  @Bindable
  public GroupsOtherViewModel otherViewModel;

  public GroupsBinding(DataBindingComponent _bindingComponent, View _root, Button leftButton,
      Button rightButton, LinearLayout headerLayout, LinearLayout footerLayout,
      NestedScrollView scrollView, RecyclerView otherList, RecyclerView birthclubList) {
    // Reserves two local field slots for observed values, which a subclass can register and handle
    // in onFieldChange.
    super((Object) _bindingComponent, _root, 2);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.scrollView = scrollView;
    this.otherList = otherList;
    this.birthclubList = birthclubList;
  }

  public abstract void setBirthclubsViewModel(@Nullable GroupsBirthclubsViewModel birthclubsViewModel);

  public abstract void setOtherViewModel(@Nullable GroupsOtherViewModel otherViewModel);
}
