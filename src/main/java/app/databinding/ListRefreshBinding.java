/*
 * Abstract base for a screen with a RecyclerView inside a SwipeRefreshLayout and an included
 * NumberPairBinding, plus two bindable Integer values. inflate builds the fragment_friends_feed
 * layout with the default binding component, and a subclass implements the two setters.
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

public abstract class ListRefreshBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static ListRefreshBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_friends_feed, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    public static final int VIEW_IDS = 0;

    @Bindable
    public Integer firstValue;
    @Bindable
    public Integer secondValue;
    @NonNull
    public final NumberPairBinding numberPair;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public ListRefreshBinding(final DataBindingComponent bindingComponent, final View view, final NumberPairBinding numberPair, final RecyclerView recyclerView, final SwipeRefreshLayout refreshLayout) {
        // One observable field slot is tracked; the subclass maps slot 0 to the included
        // numberPair binding in onFieldChange.
        super((Object)bindingComponent, view, 1);

        this.numberPair = numberPair;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setSecondValue(@Nullable final Integer secondValue);
    public abstract void setFirstValue(@Nullable final Integer firstValue);
}
