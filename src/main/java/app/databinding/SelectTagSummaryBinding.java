/*
 * Declares the data binding for the diary card tag row: it holds the chip group view and the
 * selected tag section variable, whose getter reads the field directly and whose setter a subclass
 * must supply.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import nl24.baby.android.activity.diary_card_create_edit.fragment.select_tag.BraveVanTagItem;

/**
 * Binding of layout/item_diary_card_select_tag: the selected tag's summary above its chip group.
 * SelectTagSummaryBindingImpl fills the summary from the selectedTag variable.
 */
public abstract class SelectTagSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @Bindable
  protected BraveVanTagItem.TagSection mSelectedTag;

  /**
   * The chip group arrives already resolved from root, so this class performs no view lookup of
   * its own.
   */
  protected SelectTagSummaryBinding(DataBindingComponent bindingComponent, View root, ChipGroup chipGroup) {
    // The zero is the local field count: this binding observes no observable fields.
    super((Object) bindingComponent, root, 0);
    this.chipGroup = chipGroup;
  }

  @Nullable
  public BraveVanTagItem.TagSection getSelectedTag() {
    return mSelectedTag;
  }

  public abstract void setSelectedTag(@Nullable BraveVanTagItem.TagSection selectedTag);
}
