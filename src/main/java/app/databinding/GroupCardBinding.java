/*
 * Declares the group list item binding, inflated from listitem_group. It holds a card view, one
 * included binding called layoutGroup, and four bindable values: count, selected flag, subtitle
 * and title. Getters return whatever was last stored, and the setters are abstract.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GroupCardBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static GroupCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates listitem_group using the default binding component; root may be null when
        // attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.listitem_group, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static final int ZERO;
    @NonNull
    public final ConfirmDialogBinding layoutGroup;
    @NonNull
    public final CardView cardGroup;
    @Bindable
    public Integer mCount;
    @Bindable
    public Boolean mSelected;
    @Bindable
    public String mSubtitle;
    @Bindable
    public String mTitle;

    static {
        ZERO = 0;
    }

    public GroupCardBinding(DataBindingComponent component, View root
        , ConfirmDialogBinding layoutGroup
        , CardView cardGroup
        ) {
        // One local field slot, which GroupCardBindingImpl uses for the included layoutGroup.
        super((Object) component, root, 1);
        this.layoutGroup = layoutGroup;
        this.cardGroup = cardGroup;
    }

    /**
     * Returns the last stored value, which is null until a setter runs.
     */
    @Nullable
    public Integer getCount() {
        return mCount;
    }

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setCount(@Nullable Integer count);

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setTitle(@Nullable String title);
}
