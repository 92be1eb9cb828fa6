/*
 * Binds a diary card model and two Boolean switches, editable and highlighted, onto a card layout.
 * The layout holds a Compose view, several texts, a background image and two included
 * milestone/symptom rows. Each setter stores its value in the superclass field, sets one dirty bit
 * and requests a rebind. executeBindings later snapshots those bits and updates only the views
 * whose inputs changed. Bit 0x1 tracks the card, 0x2 editable, 0x4 highlighted and 0x8 a full
 * invalidation, and the masks 0x9, 0xA and 0xC each pair one input with that full-invalidation
 * bit.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.imageloader.ViewVisibilityBindings;
import nl24.baby.android.R;
import nl24.baby.android.models.BraveVanUiModel;

public final class BraveVanBinding3 extends BraveVanBinding2 {

    /**
     * The root, at binding index 0, contains two copies of layout_diary_card_milestone_or_symptom,
     * whose bindings land at indices 11 and 12 of the 14-slot view array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the compose view's id to index 13, so mapBindings finds that view by its id rather than
     * by a binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(14)).setIncludes(0, new String[] { "layout_diary_card_milestone_or_symptom", "layout_diary_card_milestone_or_symptom" }, new int[] { 11, 12 }, new int[] { R.layout.layout_diary_card_milestone_or_symptom, R.layout.layout_diary_card_milestone_or_symptom });
        sViewsWithIds = new SparseIntArray();
        BraveVanBinding3.sViewsWithIds.put(R.id.compose, 13);
    }
    
    /**
     * Every bit is set at construction, until the constructor's invalidateAll replaces the value
     * with 0x8.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final ImageTextBinding3 milestoneOrSymptomFirst;
    @Nullable
    public final ImageTextBinding3 milestoneOrSymptomSecond;
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final ImageView mboundView10;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView9;
    
    /**
     * mapBindings walks the inflated view tree and fills a 14-slot array using sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public BraveVanBinding3(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, BraveVanBinding3.sIncludes, BraveVanBinding3.sViewsWithIds));
    }

    private BraveVanBinding3(final DataBindingComponent dataBindingComponent, final View view, final Object[] map) {
        // Slot 13 is the compose view (see sViewsWithIds), and slots 8, 6 and 5 are the other
        // views the superclass keeps.
        super(dataBindingComponent, view, (ComposeView)map[13], (LinearLayout)map[8], (TextView)map[6], (TextView)map[5]);
        // Each bound view's tag is cleared once mapBindings has used it to find the view.
        super.container.setTag(null);
        ((LinearLayout)map[0]).setTag(null);
        this.milestoneOrSymptomFirst = (ImageTextBinding3)map[11];
        // Registers the included binding as a child of this one, so rebind requests from the child
        // are routed through this binding.
        this.setContainedBinding(this.milestoneOrSymptomFirst);
        this.milestoneOrSymptomSecond = (ImageTextBinding3)map[12];
        this.setContainedBinding(this.milestoneOrSymptomSecond);
        (this.mboundView1 = (ConstraintLayout)map[1]).setTag(null);
        (this.mboundView10 = (ImageView)map[10]).setTag(null);
        (this.mboundView2 = (LinearLayout)map[2]).setTag(null);
        (this.mboundView3 = (TextView)map[3]).setTag(null);
        (this.mboundView4 = (TextView)map[4]).setTag(null);
        (this.mboundView7 = (TextView)map[7]).setTag(null);
        (this.mboundView9 = (TextView)map[9]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.setRootTag(view);
        // Sets the dirty bits to 0x8 and schedules the first pass, so every view group is filled
        // once even if no setter is ever called.
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        // The bits are copied and cleared under the lock. A setter that runs while views are being
        // updated sets a fresh bit, which triggers another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BraveVanUiModel.BraveVanModel card = super.card;
        final Boolean mEditable = super.editable;
        final Boolean mHighlighted = super.highlighted;
        // Nonzero when the card changed (0x1) or all bindings were invalidated (0x8).
        final long cardFlags = mDirtyFlags & 0x9L;
        String unitPregnantOrAge;
        String title;
        String pregnantDurationOrAge;
        String dateAt;
        boolean isOtherImage;
        boolean symptomMissing;
        String symptomName;
        String milestoneName;
        int imagesVisibility;
        boolean milestoneMissing;
        String body;
        if (cardFlags != 0L) {
            int imageCount;
            BraveVanUiModel.VerticalImage verticalImage;
            BraveVanUiModel.BraveVanTag symptomTag;
            BraveVanUiModel.BraveVanTag milestoneTag;
            if (card != null) {
                unitPregnantOrAge = card.getUnitPregnantOrAge();
                title = card.getTitle();
                imageCount = card.getImageCount();
                verticalImage = card.getVerticalImage();
                symptomTag = card.getSymptomTag();
                pregnantDurationOrAge = card.getPregnantDurationOrAge();
                dateAt = card.getDateAt();
                body = card.getBody();
                milestoneTag = card.getMilestoneTag();
            }
            else {
                // A null card binds like an empty one: all texts are null, there are no tags and
                // zero images, so below the image block is GONE and both tag rows are hidden.
                milestoneTag = null;
                body = null;
                symptomTag = null;
                pregnantDurationOrAge = null;
                dateAt = null;
                imageCount = 0;
                verticalImage = null;
                unitPregnantOrAge = null;
                title = null;
            }
            final boolean hasImages = imageCount > 0;
            // True only when verticalImage is exactly VerticalImage.Other; a null image counts as
            // not Other, so mboundView2 stays visible.
            isOtherImage = verticalImage == BraveVanUiModel.VerticalImage.Other;
            symptomMissing = symptomTag == null;
            milestoneMissing = milestoneTag == null;
            if (cardFlags != 0L) {
                mDirtyFlags |= hasImages ? 0x800L : 0x400L;
            }
            symptomName = symptomTag != null ? symptomTag.getName() : null;
            milestoneName = milestoneTag != null ? milestoneTag.getName() : null;
            // Example: getImageCount() returning 2 gives VISIBLE for mboundView1, while 0 or a
            // null card gives GONE.
            imagesVisibility = hasImages ? View.VISIBLE : View.GONE;
        }
        else {
            // The card did not change, so these defaults never reach a view: the 0x9 block below
            // is skipped under the same condition.
            milestoneName = null;
            body = null;
            imagesVisibility = View.VISIBLE;
            symptomName = null;
            pregnantDurationOrAge = null;
            milestoneMissing = false;
            dateAt = null;
            isOtherImage = false;
            symptomMissing = false;
            unitPregnantOrAge = null;
            title = null;
        }
        // safeUnbox maps a null Boolean to false, so a null editable yields notEditable true and
        // hides container. Example: editable TRUE gives notEditable false and a visible container.
        // When neither 0x2 nor 0x8 is set, the value is not applied.
        final boolean notEditable = (mDirtyFlags & 0xAL) != 0L ? ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(mEditable))) : false;
        final long highlightFlags = mDirtyFlags & 0xCL;
        String s2;
        int maxLines;
        Drawable drawable;
        if (highlightFlags != 0L) {
            // A null highlighted is treated as false.
            final boolean highlighted = ViewDataBinding.safeUnbox(mHighlighted);
            if (highlightFlags != 0L) {
                mDirtyFlags |= highlighted ? 0x2A0L : 0x150L;
            }
            // The background drawable is resolved against mboundView10's context.
            drawable = AppCompatResources.getDrawable(this.mboundView10.getContext(), highlighted ? R.drawable.bg_diary_card_highlighted : R.drawable.bg_diary_card);
            // Highlighted cards cap titleView at 3 lines and show the diary_card_show_less label.
            // Otherwise the cap is 1000 lines and the label is diary_card_read_more.
            maxLines = highlighted ? 3 : 1000;
            if (highlighted) {
                s2 = this.mboundView9.getResources().getString(R.string.diary_card_show_less);
            }
            else {
                s2 = this.mboundView9.getResources().getString(R.string.diary_card_read_more);
            }
        }
        else {
            // Placeholders for when highlighted did not change; the 0xC block that would apply
            // them is skipped under the same condition.
            drawable = null;
            maxLines = 0;
            s2 = null;
        }
        if ((mDirtyFlags & 0xAL) != 0x0L) {
            ViewVisibilityBindings.setIsGone(super.container, notEditable);
        }
        // Bit 0x8 is set only by invalidateAll, so the milestone and symptom icons are assigned on
        // a full rebind and not on card changes.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            this.milestoneOrSymptomFirst.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_milestone));
            this.milestoneOrSymptomSecond.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_symptom));
        }
        if ((mDirtyFlags & 0x9L) != 0x0L) {
            // A missing tag hides the whole included row rather than showing it empty.
            ViewVisibilityBindings.setIsGone(this.milestoneOrSymptomFirst.getRoot(), milestoneMissing);
            this.milestoneOrSymptomFirst.setText(milestoneName);
            ViewVisibilityBindings.setIsGone(this.milestoneOrSymptomSecond.getRoot(), symptomMissing);
            this.milestoneOrSymptomSecond.setText(symptomName);
            this.mboundView1.setVisibility(imagesVisibility);
            ViewVisibilityBindings.setIsGone(this.mboundView2, isOtherImage);
            TextViewBindingAdapter.setText(this.mboundView3, pregnantDurationOrAge);
            TextViewBindingAdapter.setText(this.mboundView4, unitPregnantOrAge);
            TextViewBindingAdapter.setText(this.mboundView7, dateAt);
            TextViewBindingAdapter.setText(super.titleView, title);
            TextViewBindingAdapter.setText(super.subtitleView, body);
        }
        if ((mDirtyFlags & 0xCL) != 0x0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView10, drawable);
            TextViewBindingAdapter.setText(this.mboundView9, s2);
            super.titleView.setMaxLines(maxLines);
        }
        // Runs the included bindings' pending work at the end of this pass, so their icon and text
        // updates apply in this same pass.
        ViewDataBinding.executeBindingsOn(this.milestoneOrSymptomFirst);
        ViewDataBinding.executeBindingsOn(this.milestoneOrSymptomSecond);
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either included binding still has dirty bits.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.milestoneOrSymptomFirst.hasPendingBindings()) {
            return true;
        }
        if (this.milestoneOrSymptomSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bits from earlier setters are replaced by 0x8, which every
            // mask used in executeBindings already contains.
            this.mDirtyFlags = 8L;
        }
        this.milestoneOrSymptomFirst.invalidateAll();
        this.milestoneOrSymptomSecond.invalidateAll();
        this.requestRebind();
    }
    
    /**
     * No observable fields or LiveData are registered here, so field-change callbacks never mark
     * anything dirty.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public void setCard(@Nullable final BraveVanUiModel.BraveVanModel mCard) {
        // Stores the card, marks bit 0x1, notifies listeners of property id 48 and schedules a
        // rebind; the views change only when executeBindings runs.
        super.card = mCard;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }
    
    @Override
    public void setEditable(@Nullable final Boolean mEditable) {
        // Same pattern as setCard, with bit 0x2 and property id 68.
        super.editable = mEditable;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(68);
        super.requestRebind();
    }
    
    @Override
    public void setHighlighted(@Nullable final Boolean mHighlighted) {
        // Same pattern as setCard, with bit 0x4 and property id 14.
        super.highlighted = mHighlighted;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // The owner is passed to both included bindings too, so whatever they observe follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.milestoneOrSymptomFirst.setLifecycleOwner(lifecycleOwner);
        this.milestoneOrSymptomSecond.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Dispatches a generic variable by id: 48 is the card, 68 editable and 14 highlighted. Any
        // other id returns false, telling the caller this layout has no such variable. A value of
        // the wrong type for its id throws ClassCastException.
        final boolean b = true;
        if (48 == variableId) {
            this.setCard((BraveVanUiModel.BraveVanModel)variable);
        }
        else if (68 == variableId) {
            this.setEditable((Boolean)variable);
        }
        else {
            if (14 != variableId) {
                return false;
            }
            this.setHighlighted((Boolean)variable);
        }
        return b;
    }
}
