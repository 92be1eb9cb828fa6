package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BraveVanEditBinding;
import app.databinding.WeekdayItemBinding;
import app.image.Foetus;
import app.image.ImageInfo;
import app.imageloader.ImageBindings;
import app.util.format.DateFormats;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

import java.time.LocalDate;
import java.util.List;

import nl24.baby.android.R;

/**
 * Binds layout/layout_pregancy_form, the form that fragment_pregnancy includes: the avatar, the
 * due date, one row per foetus (six rows at most) and the switch that shows or hides those rows.
 */
public final class PregnancyFormLayoutBinding extends BraveVanEditBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  @NonNull
  public final ShapeableImageView mboundView2;

  static {
    // The six included rows are plain layouts, found by their include ids in slots 5 to 10.
    sViewsWithIds.put(R.id.weekday_one, 5);
    sViewsWithIds.put(R.id.weekday_two, 6);
    sViewsWithIds.put(R.id.weekday_three, 7);
    sViewsWithIds.put(R.id.weekday_four, 8);
    sViewsWithIds.put(R.id.weekday_five, 9);
    sViewsWithIds.put(R.id.weekday_six, 10);
  }

  public PregnancyFormLayoutBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 14 is the bindings array size, slots 0 to 13.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private PregnancyFormLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[1], (Button) bindings[13], (TextInputEditText) bindings[3],
        WeekdayItemBinding.bind((View) bindings[5]), WeekdayItemBinding.bind((View) bindings[6]),
        WeekdayItemBinding.bind((View) bindings[7]), WeekdayItemBinding.bind((View) bindings[8]),
        WeekdayItemBinding.bind((View) bindings[9]), WeekdayItemBinding.bind((View) bindings[10]),
        (LinearLayout) bindings[4], (LinearLayout) bindings[11], (Switch) bindings[12]);
    this.mboundView2 = (ShapeableImageView) bindings[2];
    // Clears the tags mapBindings used to find these views.
    ((LinearLayout) bindings[0]).setTag(null);
    this.rootLayout.setTag(null);
    this.mboundView2.setTag(null);
    this.nameField.setTag(null);
    this.optionsRow.setTag(null);
    this.footerRow.setTag(null);
    this.reminderSwitch.setTag(null);
    this.saveButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the invalidate-all bit; every mask in executeBindings includes it.
      mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (4 == variableId) {
      setItem((ImageInfo) variable);
    }
    else if (21 == variableId) {
      setDate((LocalDate) variable);
    }
    else if (25 == variableId) {
      setItems((List<Foetus>) variable);
    }
    else if (35 == variableId) {
      setReminderEnabled((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ImageInfo item) {
    this.item = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setDate(@Nullable LocalDate date) {
    this.date = date;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setItems(@Nullable List<Foetus> items) {
    this.items = items;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void setReminderEnabled(@Nullable Boolean reminderEnabled) {
    this.reminderEnabled = reminderEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ImageInfo item = this.item;
    LocalDate date = this.date;
    List<Foetus> items = this.items;
    // A null reminderEnabled unboxes to false: the switch is off and the foetus rows are hidden.
    boolean expanded = ViewDataBinding.safeUnbox(this.reminderEnabled);

    if ((dirtyFlags & 0x11L) != 0) {
      ImageBindings.bindImageInfo(this.mboundView2, item);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBindingAdapter.setText(this.nameField, DateFormats.formatMediumDate(date));
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // Row i shows while there is an i-th foetus; a null list shows none.
      int count = items != null ? items.size() : 0;
      WeekdayItemBinding[] rows = {weekdayOne, weekdayTwo, weekdayThree, weekdayFour, weekdayFive, weekdaySix};
      for (int i = 0; i < rows.length; i++) {
        rows[i].getRoot().setVisibility(i < count ? View.VISIBLE : View.GONE);
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.reminderSwitch, expanded);
      this.optionsRow.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): date
      flag 2 (0x4L): items
      flag 3 (0x8L): reminderEnabled
      flag 4 (0x10L): null
    flag mapping end*/
}
