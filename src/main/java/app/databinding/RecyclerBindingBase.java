package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a single RecyclerView. With 0 local slots there is nothing to observe, so the subclass
 * only binds on explicit rebinds.
 */
public abstract class RecyclerBindingBase extends ViewDataBinding {

    // region Properties
    public final @NonNull RecyclerView recyclerView;
    public static final int rootId = 0;
    // endregion Properties

    // region Constructors
    public RecyclerBindingBase(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super((Object) bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
    // endregion Constructors

}
