/*
 * Declares the binding for a layout holding a nested scroll view and a list, inflated from
 * fragment_diary_card_select_tag. It has no bindable values, and its constructor stores the two
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static ScrollListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_diary_card_select_tag with the default binding component.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_diary_card_select_tag, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static final int ZERO;
    @NonNull
    public final RecyclerView diaryList;
    @NonNull
    public final NestedScrollView scroll;

    static {
        ZERO = 0;
    }

    public ScrollListBinding(DataBindingComponent component, View root
        , NestedScrollView scroll
        , RecyclerView diaryList
        ) {
        // Zero local field slots, since no value is observed.
        super((Object) component, root, 0);
        this.diaryList = diaryList;
        this.scroll = scroll;
    }
}
