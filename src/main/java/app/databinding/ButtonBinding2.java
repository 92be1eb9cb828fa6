/*
 * Abstract binding for a layout holding one action button and a bindable count; inflate builds the
 * concrete binding with the default data binding component, and a subclass implements setCount to
 * apply the value to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding2 extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static ButtonBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal creates the binding for the given layout resource, and attachToRoot
        // decides whether the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.listitem_message_header, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    
    @NonNull
    public final Button actionButton;
    
    public static final int sDefaultIndex = 0;
    

    // variables
    
    @Bindable
    public Integer count;
    
    public ButtonBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                              @NonNull Button actionButton) {
        // Zero local fields: this binding watches no included binding or observable.
        super((Object) bindingComponent, root, 0);

        // Views
        this.actionButton = actionButton;
    }
    public abstract void setCount(@Nullable Integer count);
}
