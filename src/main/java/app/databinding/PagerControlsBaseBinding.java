/*
 * Base for a pager screen binding: it keeps the action button and the ViewPager2. It also declares
 * the two bindable counter values, current and total, that a subclass formats into text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerControlsBaseBinding extends ViewDataBinding {

    /**
     * Inflates the fragment_images_viewer layout with the default binding component, attaching it
     * to the given parent only when attachToRoot is true.
     */
    @androidx.annotation.NonNull
    public static PagerControlsBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_images_viewer, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static final int NO_ID = 0;

    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final ViewPager2 pager;
    @Bindable
    public Integer current;
    @Bindable
    public Integer total;

    public abstract void setCurrent(@Nullable Integer value);

    public abstract void setTotal(@Nullable Integer value);

    /**
     * Passes zero local fields, so changes are driven by the two setters and not by observed
     * fields.
     */
    public PagerControlsBaseBinding(DataBindingComponent component, View root, ImageButton imageButton, ViewPager2 viewPager) {
        super((Object) component, root, 0);
        this.actionButton = imageButton;
        this.pager = viewPager;
    }
}
