/*
 * Holds the single RecyclerView of its layout with no bindable variables, so nothing in the
 * binding sets the list's adapter or contents.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView2) {
        // No observable field slots are reserved.
        super((Object) bindingComponent, root, 0);
        this.recyclerView = recyclerView2;
    }
}
