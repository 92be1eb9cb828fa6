package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.graphql.adapter4.Sponsor;

/**
 * Binding of the feed sponsor row (layout_feed_sponsor): the sponsor whose logo and name it shows.
 */
public abstract class ItemImageTextBinding extends ViewDataBinding {
    @Bindable
    @Nullable
    protected Sponsor mViewModel;

    protected ItemImageTextBinding(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
