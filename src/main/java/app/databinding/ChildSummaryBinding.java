/*
 * Abstract binding base for a group summary row. It inflates the row layout through the default
 * binding component, keeps the root LinearLayout, and holds four bindable values: two strings and
 * two counts. The generated subclass implements the abstract setters by storing the value and
 * scheduling a rebind. The constructor registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ChildSummaryBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static ChildSummaryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal uses the default component to pick the concrete binding for this layout
        // and returns it typed as this base.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.listitem_group_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static final int DEFAULT_VALUE;

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Count and total are unboxed when the summary text is built; one that is null counts as 0.
     */
    @Bindable
    public Integer mCount;
    @Bindable
    public String mTitle;
    @Bindable
    public String mSubtitle;
    @Bindable
    public Integer mTotal;

    static {
        DEFAULT_VALUE = 0;
    }

    public ChildSummaryBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout rootLayout) {
        super((Object) _bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setCount(@Nullable Integer count);

    public abstract void setTitle(@Nullable String title);

    public abstract void setTotal(@Nullable Integer total);
}
