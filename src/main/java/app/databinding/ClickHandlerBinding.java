/*
 * Declares an abstract binding that holds a click listener and an entry item as bindable values,
 * each with an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.group.topics.SyneVanQuery;

public abstract class ClickHandlerBinding extends ViewDataBinding {
    public static final int ZERO;
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public SyneVanQuery.Entry mItem;

    static {
        ZERO = 0;
    }

    /**
     * Unlike the other bindings here, the number of local field slots is not fixed; it is supplied
     * by the caller.
     */
    public ClickHandlerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setItem(@Nullable SyneVanQuery.Entry item);
}
