/*
 * Fills a group summary row from four values: title text, an icon bound from the subtitle string,
 * and a counted summary built from the two numbers. Each setter stores its value, sets its own
 * dirty bit, notifies its property id and asks for a rebind. executeBindings then takes the
 * collected bits and refreshes only the views whose mask they hit. Bit 32, set by invalidateAll,
 * is part of every mask, so a full invalidation refreshes all three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.imageloader.GroupImageBindings;
import nl24.baby.android.R;

public final class ChildSummaryBindingImpl extends ChildSummaryBinding {

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;

    static {
        VIEWS_WITH_IDS.put(R.id.title_summary_group, 4);
    }

    public ChildSummaryBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree into a five-slot array: slots 0 to 3 come from the
        // layout's binding tags and slot 4 from the id map above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEWS_WITH_IDS));
    }

    private ChildSummaryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[4]);

        // All bits are set here, then replaced by 32 when invalidateAll runs at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);

        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);

        this.titleText = ((TextView) bindings[2]);
        this.titleText.setTag(null);

        this.countText = ((TextView) bindings[3]);
        this.countText.setTag(null);
        setRootTag(view);
        // Schedules the first pass, so every view is filled before any setter runs.
        invalidateAll();
    }

    @Override
    public final void setSubtitle(@Nullable String subtitle) {
        mSubtitle = subtitle;
        synchronized (this) {
            // Bit 8 is part of the icon mask 40 only.
            this.dirtyFlags |= 8L;
        }

        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void setCount(@Nullable Integer count) {
        mCount = count;
        synchronized (this) {
            // Bit 1 is part of the summary mask 49.
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void setTitle(@Nullable String title) {
        mTitle = title;
        synchronized (this) {
            // Bit 4 is part of the title mask 36 only.
            this.dirtyFlags |= 4L;
        }

        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public final void setTotal(@Nullable Integer total) {
        mTotal = total;
        synchronized (this) {
            // Bit 16 also belongs to the summary mask, so a change to either count rebuilds the
            // whole summary text.
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String quantityedSummary = null;

        // The bits are snapshotted and cleared under the lock, so a setter called during the pass
        // marks its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Integer count = mCount;
        String title = mTitle;
        String subtitle = mSubtitle;
        Integer total = mTotal;

        // 49 is 32+16+1, so a change to either count or total rebuilds the summary. safeUnbox
        // reads a count or total not set yet as 0.
        if ((dirtyFlags & 49L) != 0L) {
            // Worked case: a count of 1 and a total of 3 pick the plural forms for one and for
            // three. Each number is also passed as the format argument, and the two phrases fill
            // the group_summary string in that order.
            String c = this.countText.getResources().getQuantityString(R.plurals.group_member_count, safeUnbox(count), count);
            String t = this.countText.getResources().getQuantityString(R.plurals.group_topic_count, safeUnbox(total), total);
            quantityedSummary = String.format(this.countText.getResources().getString(R.string.group_summary), new Object[]{c, t});
        }

        // 40 is 32+8: the subtitle string is handed to the icon's image binding.
        if ((dirtyFlags & 40L) != 0L) {
            GroupImageBindings.setGroupImageUrl(this.icon, subtitle);
        }

        // 36 is 32+4: the title text is set on a title change or a full invalidation.
        if ((dirtyFlags & 36L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }

        if ((dirtyFlags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, quantityedSummary);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any set bit is waiting for executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never schedule a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Each id matches the one its typed setter passes to notifyPropertyChanged, so setting by
        // id and by setter behave the same.
        if (44 == variableId) {
            this.setCount((Integer) value);
            return true;
        } else if (37 == variableId) {
            // declared in the layout but not bound here
            Boolean flag = (Boolean) value;
            return true;
        } else if (75 == variableId) {
            this.setTitle((String) value);
            return true;
        } else if (32 == variableId) {
            this.setSubtitle((String) value);
            return true;
        } else if (79 == variableId) {
            this.setTotal((Integer) value);
            return true;
        } else {
            return false;
        }
    }
}
