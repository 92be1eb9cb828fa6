/*
 * Renders a summary line for a selected tag section. setSelectedTag stores the section, sets bit
 * 0x1 and requests a rebind. executeBindings then formats the section's title string resource with
 * its minimum and maximum weeks and writes the result to the summary text. The chip group is
 * captured by id only and receives no bound values. Construction maps three views, clears their
 * tags and invalidates everything, so the first pass runs with a null section and clears the text.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SelectTagSummaryBindingImpl extends SelectTagSummaryBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The chip group has an id but no expression; it goes to slot 2 and is passed to the
        // superclass.
        sViewsWithIds.put(nl24.baby.android.R.id.chip_group, 2);
    }
    // views
    @NonNull
    public final android.widget.TextView summaryText;

    public SelectTagSummaryBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Slot 0 is the linear root, 1 the summary text and 2 the chip group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SelectTagSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.chip.ChipGroup) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.summaryText = (android.widget.TextView) bindings[1];
        this.summaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set afterwards, which is inside the 0x3 mask, so the summary is
                // rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 48 is the only variable this layout accepts; it is routed through setSelectedTag.
        if (48 == variableId) {
            setSelectedTag((nl24.baby.android.activity.diary_card_create_edit.fragment.select_tag.BraveVanTagItem.TagSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedTag(@Nullable nl24.baby.android.activity.diary_card_create_edit.fragment.select_tag.BraveVanTagItem.TagSection SelectedTag) {
        this.mSelectedTag = SelectedTag;
        synchronized(this) {
            // ORing keeps a not-yet-bound invalidation bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen under one lock, so a setter running during binding survives
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selectedTagMinWeeks = 0;
        java.lang.Integer selectedTagTitleRes = null;
        java.lang.String selectedTagSummary = null;
        int selectedTagMaxWeeks = 0;
        nl24.baby.android.activity.diary_card_create_edit.fragment.select_tag.BraveVanTagItem.TagSection selectedTag = mSelectedTag;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null section leaves both week values at 0 and titleRes null.
                if (selectedTag != null) {
                    // read selectedTag.minWeeks
                    selectedTagMinWeeks = selectedTag.getMinWeeks();
                    // read selectedTag.titleRes
                    selectedTagTitleRes = selectedTag.getTitleRes();
                    // read selectedTag.maxWeeks
                    selectedTagMaxWeeks = selectedTag.getMaxWeeks();
                }


                // read safeUnbox(selectedTag.titleRes)
                int selectedTagTitleResInt = 0;
                // A null titleRes stays 0. With 0 there is no resource to format, so the summary
                // stays null and the text is cleared. Example: a section with titleRes set,
                // minWeeks 4 and maxWeeks 8 results in getString(titleRes, 4, 8). The weeks are
                // boxed because getString takes Object format arguments.
                if (selectedTagTitleRes != null)
                    selectedTagTitleResInt = androidx.databinding.ViewDataBinding.safeUnbox(selectedTagTitleRes);

                // read getRoot().getContext().getString(safeUnbox(selectedTag.titleRes), selectedTag.minWeeks, selectedTag.maxWeeks)
                if (selectedTagTitleResInt != 0)
                    selectedTagSummary = getRoot().getContext().getString(selectedTagTitleResInt, java.lang.Integer.valueOf(selectedTagMinWeeks), java.lang.Integer.valueOf(selectedTagMaxWeeks));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for bit 0x1 or 0x2; a null summary empties the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, selectedTagSummary);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedTag
        flag 1 (0x2L): null
    flag mapping end*/
}
