/*
 * Abstract binding for the list-item ad layout that exposes that layout's included binding as
 * adInclude; the static inflate method creates the concrete binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdContainerBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static AdContainerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates through the default binding component from DataBindingUtil, so callers need not
        // supply one.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.listitem_ad, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    public static final int DEFAULT_VALUE;
    @NonNull
    public final WebContainerBinding adInclude;

    static {
        DEFAULT_VALUE = 0;
    }

    public AdContainerBinding(DataBindingComponent componentIn, View view, WebContainerBinding adInclude) {
        // Reserves one local observable slot for change tracking.
        super((Object) componentIn, view, 1);


        this.adInclude = adInclude;
    }
}
