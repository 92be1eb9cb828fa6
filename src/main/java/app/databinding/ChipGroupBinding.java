/*
 * Shows a category's name in a text label next to a chip group. setFilter stores the value, sets
 * dirty bit 1 and requests a rebind. executeBindings takes the bits under the lock and sets the
 * text when the filter bit or the initial bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.ChipGroup;

import app.graphql2.ReadCategoriesWithTagsQuery;
import nl24.baby.android.R;

public final class ChipGroupBinding extends ChipGroupBaseBinding {

    // region Properties
    public @Nullable static final SparseIntArray viewIdMap;
    // bit 1: filter, bit 2: initial binding
    public long dirtyFlags = -1;
    public final @NonNull TextView textView;
    // endregion Properties

    // region Constructors
    static {
        viewIdMap = new SparseIntArray();
        // The view with id label is found by id, not by tag, and lands in slot 2, the slot the
        // base receives as its ChipGroup.
        viewIdMap.put(R.id.label, 2);
    }

    public ChipGroupBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: 0 the container, 1 the text view, 2 the view found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ChipGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ChipGroup) bindings[2]);

        LinearLayout container = (LinearLayout) bindings[0];
        container.setTag(null);
        // The text view is kept in this subclass; its lookup tag is cleared like the container's.
        textView = (TextView) bindings[1];
        textView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    // endregion Constructors

    // region Overrides

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ReadCategoriesWithTagsQuery.OnCategory model = this.filter;
        String category = null;
        // 3 is 1 | 2: on the initial pass or after setFilter. A null filter gives a null name,
        // which clears the label.
        if ((dirtyFlags & 3L) != 0) {
            category = model != null ? model.getName() : null;
        }

        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(textView, category);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Drops pending bits in favour of the initial bit 2, which mask 3 covers.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object filterVariable) {
        // Only variable id 8 is handled; any other id returns false.
        if (8 == variableId) {
            setFilter((ReadCategoriesWithTagsQuery.OnCategory) filterVariable);
            return true;
        }
        return false;
    }

    @Override
    public final void setFilter(@Nullable final ReadCategoriesWithTagsQuery.OnCategory model) {
        this.filter = model;

        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    // endregion Overrides

}
