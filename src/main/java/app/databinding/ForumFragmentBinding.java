/*
 * Abstract binding for the forum screen: a ComposeView, a swipe-to-refresh RecyclerView and one
 * ForumViewModel variable. setViewModel keeps the model in mViewModel, readable through
 * getViewModel, then hands it to setVariable under id 48, which ForumFragmentBindingImpl accepts.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import nl24.baby.android.activity.main.fragment.forum.ForumViewModel;

public abstract class ForumFragmentBinding extends ViewDataBinding {

    @NonNull
    public static ForumFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_forum with the default binding component; attachToRoot decides whether
        // the new view is added to root.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_forum, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public final ComposeView composeView;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    
    public static final int sDefaultIndex = 0;

    // The layout's one variable (id 48 in ForumFragmentBindingImpl.setVariable), which ForumFragment sets.
    @Nullable
    protected ForumViewModel mViewModel;

    @Nullable
    public ForumViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable ForumViewModel viewModel) {
        // The field is assigned before setVariable runs, so getViewModel already returns the new
        // model during that call.
        mViewModel = viewModel;
        setVariable(48, viewModel);
    }
    
    
    public ForumFragmentBinding(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root, @NonNull ComposeView composeView,
                                    @NonNull RecyclerView recyclerView,
                                    @NonNull SwipeRefreshLayout swipeRefresh) {
        // No local field slots, so no observable object is watched.
        super((Object) bindingComponent, root, 0);

        // Views
        this.composeView = composeView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
