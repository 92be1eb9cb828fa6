/*
 * Declares the views and bindable view model of a topics screen: an included empty-state binding,
 * a topics RecyclerView and a SwipeRefreshLayout, plus the MyTopicsViewModel. A subclass binds the
 * model through setViewModel. Two observable local fields are reserved for that subclass to
 * register.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import nl24.baby.android.activity.main.fragment.my_topics.MyTopicsViewModel;

public abstract class MyTopicsBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final ViewBindingBase emptyStateBinding;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView topicsList;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;


    /**
     * Last view model passed to setViewModel; may be null, in which case the subclass treats
     * loading as false.
     */
    @Bindable
    public MyTopicsViewModel mViewModel;

    static {
        NONE = 0;
    }

    public MyTopicsBinding(DataBindingComponent _bindingComponent, View _root
        , ViewBindingBase emptyStateBinding
        , androidx.recyclerview.widget.RecyclerView topicsList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
    ) {
        // Reserves two local-field slots. The subclass's onFieldChange handles ids 0 and 1, and it
        // registers the loading LiveData under id 1.
        super((Object) _bindingComponent, _root, 2);
        this.emptyStateBinding = emptyStateBinding;
        this.topicsList = topicsList;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable MyTopicsViewModel viewModel);
}
