/*
 * Abstract binding for a screen with a swipe-to-refresh layout, a list and a floating action
 * button. It exposes these views and inflates the fragment_group layout.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class RefreshFabBinding extends ViewDataBinding {

    @NonNull
    public static RefreshFabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the library returns the concrete class for this
        // layout.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_group, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
	public static final int INCLUDE_ID = 0;
	@NonNull
	public final FloatingActionButton fab;
	@NonNull
	public final RecyclerView list;
	@NonNull
	public final SwipeRefreshLayout refreshLayout;

	public RefreshFabBinding(DataBindingComponent bindingComponent, View root, FloatingActionButton fab,
			RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
		// Zero local observable fields, because the binding only holds view references.
		super((Object) bindingComponent, root, 0);
		this.fab = fab;
		// The RecyclerView parameter is stored as list.
		this.list = recyclerView;
		this.refreshLayout = refreshLayout;
	}

}
