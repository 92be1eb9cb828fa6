/*
 * Abstract binding base for the tag or group selection page of topic creation. It inflates that
 * layout with the default component, exposes two RecyclerViews and a TabLayout, and holds the
 * bindable topic creation view model. Three observable field slots are reserved for the subclass.
 * The view model is written only through the abstract setter and read through getViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import nl24.baby.android.viewmodels.TopicCreateViewModel;

public abstract class TopicTabsBinding extends ViewDataBinding {

    @NonNull
    public static TopicTabsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_topic_create_tag_or_group_select, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static final int DEFAULT_VALUE;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final TabLayout tabs;
    @Bindable
    public TopicCreateViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public TopicTabsBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView firstList, RecyclerView secondList, TabLayout tabs) {
        // Three slots are reserved for values the subclass observes.
        super((Object) _bindingComponent, _root, 3);
        this.firstList = firstList;
        this.secondList = secondList;
        this.tabs = tabs;
    }

    public abstract void setViewModel(@Nullable TopicCreateViewModel viewModel);

    @Nullable
    public TopicCreateViewModel getViewModel() {
        // Returns the field as last set, which is null until setViewModel runs.
        return mViewModel;
    }
}
