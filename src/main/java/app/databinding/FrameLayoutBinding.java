/*
 * Abstract binding that exposes a FrameLayout container and inflates the fragment_feedback layout
 * through the default data-binding component. It observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public static FrameLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The data-binding mapper chooses the concrete subclass to return for this layout id.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_feedback, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static final int DEFAULT_VALUE;
    @NonNull
    public final FrameLayout container;

    static {
        DEFAULT_VALUE = 0;
    }

    public FrameLayoutBinding(DataBindingComponent bindingComponent, View root, FrameLayout container) {
        // Zero local field slots, so no LiveData or observable is tracked by this binding.
        super((Object) bindingComponent, root, 0);
        this.container = container;
    }
}
