/*
 * Abstract binding for a list screen with a swipe-to-refresh RecyclerView, an included empty-state
 * binding and two bindable integers. Callers set startIndex and endIndex through the abstract
 * setters; EmptyListBindingImpl stores them, marks them dirty and passes them into emptyText on
 * the next binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class EmptyListBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static EmptyListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_friends, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    
    @NonNull
    public final NumberPairBinding emptyText;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    
    public static final int sDefaultIndex = 0;
    

    // variables
    
    @Bindable
    public Integer endIndex;
    
    @Bindable
    public Integer startIndex;
    
    public EmptyListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                @NonNull NumberPairBinding emptyText,
                                @NonNull RecyclerView recyclerView,
                                @NonNull SwipeRefreshLayout swipeRefresh) {
        // Reserves one local field slot, which EmptyListBindingImpl uses for emptyText.
        super((Object) bindingComponent, root, 1);

        // Views
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    public abstract void setEndIndex(@Nullable Integer endIndex);

    public abstract void setStartIndex(@Nullable Integer startIndex);
}
