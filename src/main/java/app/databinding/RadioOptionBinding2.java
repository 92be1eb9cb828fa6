/*
 * Binding for a list item that has a single RadioButton and one bindable entry from the
 * topic-create groups query. inflate builds an instance from the list item layout using the
 * default binding component, and a subclass implements setOption to apply the entry.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.graphql2.ReadMyGroupsTopicCreateQuery;

public abstract class RadioOptionBinding2 extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static RadioOptionBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.listitem_topic_create_group, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  public static final int EMPTY_ID=0;

  @NonNull
  public final RadioButton optionButton;

  @Bindable
  public ReadMyGroupsTopicCreateQuery.Entry mOption;

  public RadioOptionBinding2(DataBindingComponent _bindingComponent, View _root,
      RadioButton optionButton) {
    // Zero local field slots: the entry is not observed, so it reaches the view only through
    // setOption.
    super((Object) _bindingComponent, _root, 0);
    this.optionButton = optionButton;
  }

  public abstract void setOption(@Nullable ReadMyGroupsTopicCreateQuery.Entry option);
}
