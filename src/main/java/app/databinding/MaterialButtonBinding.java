/*
 * Holds the single MaterialButton of its layout, with no bindable variables and no observable
 * field slots, so the button is configured only through direct calls on this reference.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class MaterialButtonBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;

    public MaterialButtonBinding(DataBindingComponent bindingComponent, View root, MaterialButton button2) {
        super((Object) bindingComponent, root, 0);
        this.button = button2;
    }
}
