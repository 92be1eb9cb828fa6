/*
 * Abstract binding base for a list row. It inflates the row layout with the default component and
 * holds three bindable values: a click listener, an image item and a label. Subclasses implement
 * the three abstract setters. The constructor passes its arguments to ViewDataBinding unchanged,
 * so the caller chooses the observable slot count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.image.ImageInfo;

public abstract class ItemActionBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static ItemActionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.listitem_like, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static final int DEFAULT_VALUE;

    @Bindable
    public View.OnClickListener mClickHandler;

    @Bindable
    public ImageInfo mItem;

    @Bindable
    public String mLabel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable ImageInfo item);

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    public abstract void setLabel(@Nullable String label);
}
