/*
 * Abstract binding for a bottom sheet that holds an included header binding and a RecyclerView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderRecyclerBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static HeaderRecyclerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates bottom_sheet_diary_moment with the default binding component.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.bottom_sheet_diary_moment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public final ImageButtonBinding header;
    @NonNull
    public final RecyclerView recyclerView;

    public HeaderRecyclerBinding(DataBindingComponent bindingComponent, View root, ImageButtonBinding header, RecyclerView recyclerView) {
        // One observable local field is tracked, the included header binding, so its changes reach
        // onFieldChange with local id 0.
        super((Object) bindingComponent, root, 1);
        this.header = header;
        this.recyclerView = recyclerView;
    }

    public static final int INCLUDE_ID = 0;
}
