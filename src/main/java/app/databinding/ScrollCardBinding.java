/*
 * Exposes the views of the fragment_about layout (a scroll container, an image, a title and an
 * action button) with no bindable variables. inflate builds the binding through
 * ViewDataBinding.inflateInternal with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollCardBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public static ScrollCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the inflated view joins it.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_about, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static final int defaultId = 0;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView titleText;

    public ScrollCardBinding(DataBindingComponent bindingComponent, View root, Button actionButton2, ImageView imageView2, NestedScrollView scrollView2, TextView titleText2) {
        // No observable fields are reserved, so the views change only through direct calls on
        // these references.
        super((Object) bindingComponent, root, 0);
        this.actionButton = actionButton2;
        this.imageView = imageView2;
        this.scrollView = scrollView2;
        this.titleText = titleText2;
    }
}
