/*
 * Abstract binding exposing a ChipGroup and a bindable selected TagSection; a concrete subclass
 * implements setSelectedTag and the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import nl24.baby.android.activity.diary_card_create_edit.fragment.select_tag.BraveVanTagItem.TagSection;

public abstract class SelectTagBinding extends ViewDataBinding {

    @Bindable
    public TagSection mSelectedTag;
    @NonNull
    public final ChipGroup chipGroup;

    public SelectTagBinding(DataBindingComponent _bindingComponent, View _root, ChipGroup chipGroup) {
        // A local field count of 0 means no LiveData or observable fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.chipGroup = chipGroup;
    }

    public abstract void setSelectedTag(@Nullable TagSection selectedTag);

    public static final int sIncludedId = 0;

}
