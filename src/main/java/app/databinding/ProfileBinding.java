/*
 * Abstract binding for the profile screen. It holds the floating action button, the list and the
 * swipe-refresh layout, plus one bindable view model that a subclass sets and observes.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nl24.baby.android.activity.main.fragment.profile.ProfileViewModel;

public abstract class ProfileBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public static ProfileBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_profile with the default component; the caller gets the concrete
        // binding class behind this abstract type.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_profile, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
   public static final int DEFAULT_VALUE;
   @NonNull
   public final FloatingActionButton fab;
   @NonNull
   public final RecyclerView list;
   @NonNull
   public final SwipeRefreshLayout refreshLayout;
   /**
    * setViewModel assigns this field and also flags the change and schedules the rebind; a direct
    * write changes nothing on screen.
    */
   @Bindable
   public ProfileViewModel viewModel;

   static {
      DEFAULT_VALUE = 0;
   }

   public ProfileBinding(DataBindingComponent bindingComponent,
         View root,
         FloatingActionButton fab,
         RecyclerView list,
         SwipeRefreshLayout refreshLayout) {
      // One local field is reserved, which the subclass uses for the view model's isEmpty
      // LiveData.
      super((Object)bindingComponent, root, 1);
      this.fab = fab;
      this.list = list;
      this.refreshLayout = refreshLayout;
   }

   public abstract void setViewModel(@Nullable ProfileViewModel viewModel);
}
