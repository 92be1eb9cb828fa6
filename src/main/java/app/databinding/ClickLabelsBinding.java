/*
 * Abstract binding for a settings list row with two nullable bindable values, a SettingsItem that
 * supplies the labels and a click listener. The concrete subclass stores them and pushes them to
 * the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import settings.SettingsItem;

public abstract class ClickLabelsBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public static ClickLabelsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates listitem_settings; the returned object is the concrete subclass that the
        // library registers for that layout.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.listitem_settings, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Bindable
    public SettingsItem labels;
    @Nullable
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * @param listener Bindable data.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener listener);

    /**
     * @param newLabels Bindable data.
     */
    public abstract void setLabels(@Nullable SettingsItem newLabels);

    /**
     * Unlike the other bindings here, the caller supplies the count of observable local fields.
     */
    public ClickLabelsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static final int INCLUDE_ID = 0;
}
