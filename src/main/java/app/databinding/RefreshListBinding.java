/*
 * Abstract base for a layout with a swipe-refresh list and an included two-number empty view. It
 * holds the view references and two bindable counts. Subclasses set the counts through
 * setPrimaryCount and setSecondaryCount.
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

public abstract class RefreshListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * Written by the subclass setters and read in the subclass's executeBindings; null is allowed.
     */
    @Bindable
    public Integer secondaryCount;
    @Bindable
    public Integer primaryCount;
    @NonNull
    public final NumberPairBinding emptyText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public RefreshListBinding(DataBindingComponent componentIn, View view, NumberPairBinding emptyText,
          RecyclerView recyclerView,
          SwipeRefreshLayout refreshLayout) {
        // Reserves one local observable slot, which RefreshEmptyBinding uses for emptyText.
        super((Object) componentIn, view, 1);


        this.emptyText = emptyText;
        this.recyclerView = recyclerView;

        this.refreshLayout = refreshLayout;

    }

    public abstract void setPrimaryCount(@Nullable Integer primaryCount);

    public abstract void setSecondaryCount(@Nullable Integer secondaryCount);
}
