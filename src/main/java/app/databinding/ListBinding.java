/*
 * Abstract binding for a layout whose only referenced view is a RecyclerView; inflate builds it
 * from fragment_user with the default component, and ListBindingImpl holds the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static ListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_user, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    
    @NonNull
    public final RecyclerView recyclerView;
    
    public static final int sDefaultIndex = 0;
    
    
    public ListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                           @NonNull RecyclerView recyclerView) {
        // Zero local fields: no included binding or observable is watched, and no variables are
        // declared.
        super((Object) bindingComponent, root, 0);

        // Views
        this.recyclerView = recyclerView;
    }
}
