/*
 * Abstract data-binding base for a layout holding one ChipGroup and a bindable category filter.
 * The static inflate method builds the layout's concrete subclass through the default
 * DataBindingComponent and returns it typed as this base. Subclasses must implement setFilter to
 * store the filter and schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import app.graphql2.ReadCategoriesWithTagsQuery;

public abstract class ChipGroupBaseBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static ChipGroupBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal chooses the generated subclass registered for this layout. With
        // attachToRoot false, the root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.listitem_filter_category, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static final int numBindings;

    @NonNull
    public final ChipGroup chipGroup;

    @Bindable
    public ReadCategoriesWithTagsQuery.OnCategory filter;

    static {
        numBindings = 0;
    }

    public ChipGroupBaseBinding(DataBindingComponent component, View view, ChipGroup chipGroup) {
        // The 0 passed as the local field count means no observable fields are registered for
        // change callbacks.
        super((Object) component, view, 0);
        this.chipGroup = chipGroup;
    }

    public abstract void setFilter(@Nullable ReadCategoriesWithTagsQuery.OnCategory filter);

}
