/*
 * Abstract binding for a layout with an included button layout, a fragment container, a list and a
 * swipe-to-refresh wrapper, plus a bindable view model. A concrete subclass implements
 * setViewModel and the binding logic. getViewModel returns the stored field, which stays null
 * until set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanViewModel;

public abstract class MySyneVanBinding extends ViewDataBinding {

    @NonNull
    public static MySyneVanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_my_group_topics with the default DataBindingComponent.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_my_group_topics, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Bindable
    public MySyneVanViewModel mViewModel;
    @NonNull
    public final MaterialButtonBinding includedLayout;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public MySyneVanBinding(DataBindingComponent _bindingComponent, View _root, MaterialButtonBinding includedLayout, FragmentContainerView fragmentContainer, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        // Two local field slots are reserved for observable values that the concrete subclass
        // registers.
        super((Object) _bindingComponent, _root, 2);
        this.includedLayout = includedLayout;
        this.fragmentContainer = fragmentContainer;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setViewModel(@Nullable MySyneVanViewModel viewModel);

    @Nullable
    public MySyneVanViewModel getViewModel() {
        return mViewModel;
    }

    public static final int sIncludedId = 0;

}
