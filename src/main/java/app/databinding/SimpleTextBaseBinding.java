/*
 * Binding for a layout holding a container and one title text, with a static inflate for the
 * create_progress_dialog layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import nl24.baby.android.R;

public abstract class SimpleTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;

    /**
     * Inflates with no parent and without attaching, using the default binding component, so the
     * caller must place the root view itself.
     */
    @NonNull
    public static SimpleTextBaseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (SimpleTextBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.create_progress_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }

    public SimpleTextBaseBinding(DataBindingComponent component, View root, LinearLayout linearLayout, TextView textView) {
        super((Object) component, root, 0);
        this.container = linearLayout;
        this.titleText = textView;
    }
}
