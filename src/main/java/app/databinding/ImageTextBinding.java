/*
 * Abstract binding exposing one bindable image URL string, which ImageTextBindingImpl loads into
 * its ImageView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    

    // variables
    
    @Bindable
    public String imageUrl;
    
    public ImageTextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
