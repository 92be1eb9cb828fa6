/*
 * Base binding for layout fragment_settings that exposes its RecyclerView; it declares no
 * variables and observes nothing.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    @NonNull
    public static RecyclerBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Returns the binding the library creates for fragment_settings with the default
        // component.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_settings, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // region Properties
    public final @NonNull RecyclerView recyclerView;
    public static final int rootId = 0;
    // endregion Properties

    // region Constructors
    public RecyclerBindingBase(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        // Zero local field slots, since no observable value is bound.
        super((Object) bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
    // endregion Constructors

}
