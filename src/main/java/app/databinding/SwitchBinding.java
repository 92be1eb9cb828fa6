/*
 * Abstract binding holding a Switch plus two bindable values, a Boolean enabled and a String
 * title, which a subclass applies to the views; it declares no inflate method or setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchBinding extends ViewDataBinding {
    
    @NonNull
    public final Switch toggle;
    

    // variables
    
    @Bindable
    public Boolean enabled;
    
    @Bindable
    public String title;
    
    public SwitchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                             @NonNull Switch toggle) {
        // Zero local fields: nothing observable is watched.
        super((Object) bindingComponent, root, 0);

        // Views
        this.toggle = toggle;
    }
}
