/*
 * Abstract data binding base for a layout that holds a single RecyclerView, with no bindable
 * variables and no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBaseBinding extends ViewDataBinding
{
    // Always 0.
    public static final int INIT_MARKER;
    @NonNull
    public final RecyclerView recyclerView;

    static {
        INIT_MARKER = 0;
    }

    public RecyclerListBaseBinding(final DataBindingComponent dataBindingComponent, final View view, final RecyclerView recyclerView) {
        // The 0 tells ViewDataBinding to allocate no observer slots.
        super((Object) dataBindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }
}
