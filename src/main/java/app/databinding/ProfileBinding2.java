/*
 * Abstract binding for item_profile: four LinearLayout rows, an included ProfileActionsBaseBinding
 * header and a title TextView, plus a bindable ProfileFeedItem.DiaryItem. inflate creates the
 * concrete binding with the default component, and setProfile, left to the subclass, is where the
 * item is applied to these views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl24.baby.android.activity.main.fragment.profile.ProfileFeedItem;

public abstract class ProfileBinding2 extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static ProfileBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.item_profile, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    
    @NonNull
    public final LinearLayout rowFirst;
    
    @NonNull
    public final LinearLayout rowSecond;
    
    @NonNull
    public final LinearLayout rowThird;
    
    @NonNull
    public final LinearLayout rowFourth;
    
    @NonNull
    public final ProfileActionsBaseBinding headerView;
    
    @NonNull
    public final TextView titleText;
    
    public static final int sDefaultIndex = 0;
    

    // variables
    
    @Bindable
    public ProfileFeedItem.DiaryItem profile;
    
    public ProfileBinding2(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root, @NonNull LinearLayout rowFirst,
                               @NonNull LinearLayout rowSecond, @NonNull LinearLayout rowThird,
                               @NonNull LinearLayout rowFourth,
                               @NonNull ProfileActionsBaseBinding headerView,
                               @NonNull TextView titleText) {
        // Reserves one local field slot, for the subclass to observe one object through.
        super((Object) bindingComponent, root, 1);

        // Views
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.rowFourth = rowFourth;
        this.headerView = headerView;
        this.titleText = titleText;
    }
    public abstract void setProfile(@Nullable ProfileFeedItem.DiaryItem profile);
}
