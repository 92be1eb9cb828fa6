/*
 * Base binding holding a single RecyclerView reference; it registers zero observed local fields
 * and leaves binding behavior to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase2 extends ViewDataBinding {
    public static final int DEFAULT_ID;
    @NonNull
    public final RecyclerView recyclerView;

    static {
        DEFAULT_ID = 0;
    }

    public RecyclerBindingBase2(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView) {
        super((Object) _bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
