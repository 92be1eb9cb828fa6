/*
 * Declares the binding for the card create/edit screen. A static inflate method builds it from one
 * layout resource using the default binding component. The constructor stores eight views as final
 * fields: four text inputs, two panels, a list and a scroll container. The view model is held in a
 * bindable field, and its setter is left abstract for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card.BraveVanCreateEditViewModel;

public abstract class BraveVanCreateEditBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static BraveVanCreateEditBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_diary_card_create and returns the binding for it. When attachToRoot is
        // true the inflated view is added to root; root may be null when nothing is to be
        // attached.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_diary_card_create, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static final int ZERO;
    @NonNull
    public final TextInputEditText dateInput;
    @NonNull
    public final LinearLayout firstPanel;
    @NonNull
    public final TextInputEditText noteInput;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final LinearLayout secondPanel;
    @NonNull
    public final TextInputEditText tagInput;
    @NonNull
    public final TextInputEditText titleInput;
    @NonNull
    public final NestedScrollView scrollContainer;
    /**
     * Marked bindable so a change to it can be announced through notifyPropertyChanged.
     */
    @Bindable
    public BraveVanCreateEditViewModel mViewModel;

    static {
        ZERO = 0;
    }

    /**
     * The arguments are positional, and their order differs from the field order: the four text
     * inputs come first, then the two panels, the scroll container and the list. Swapping two
     * arguments of the same type would bind the wrong views without any error.
     */
    public BraveVanCreateEditBinding(DataBindingComponent component, View root
        , TextInputEditText dateInput
        , TextInputEditText noteInput
        , TextInputEditText tagInput
        , TextInputEditText titleInput
        , LinearLayout firstPanel
        , LinearLayout secondPanel
        , NestedScrollView scrollContainer
        , RecyclerView itemList
        ) {
        // Reserves one local field slot for an observed value.
        super((Object) component, root, 1);
        this.dateInput = dateInput;
        this.firstPanel = firstPanel;
        this.noteInput = noteInput;
        this.itemList = itemList;
        this.secondPanel = secondPanel;
        this.tagInput = tagInput;
        this.titleInput = titleInput;
        this.scrollContainer = scrollContainer;
    }

    public abstract void setViewModel(@Nullable BraveVanCreateEditViewModel viewModel);
}
