/*
 * Keeps an edit form and six bindable values in step in both directions. Each setter stores its
 * value, sets its own dirty bit (0x1 to 0x20) and requests a rebind; invalidateAll sets 0x40,
 * which every update block includes in its mask. executeBindings snapshots and clears the bits,
 * derives a date label, the checked radio id, the switch state, a details visibility and a photo
 * stroke colour, and applies only the blocks whose bits are set. On a full refresh it also
 * attaches three listeners that copy user edits back through the same setters, which in turn
 * schedule the next rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.ImageInfo;
import app.imageloader.ImageBindings;
import app.imageloader.TextFilterBindings;
import app.util.format.DateFormats;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

import java.time.LocalDate;
import nl24.baby.android.R;

public final class EditFormBindingImpl extends EditFormBinding  {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Pending-change bits. The flag mapping at the end names the first seven, and executeBindings
   * adds higher bits only in its local copy.
   */
  public long mDirtyFlags;

  @NonNull
  public final ShapeableImageView mboundView1;

  @NonNull
  public final LinearLayout mboundView4;

  @NonNull
  public final LinearLayout mboundView7;

  static {
    // Four views are located by id. Slot 9 becomes the container passed to the superclass, and
    // slots 10 to 12 are the three radio buttons, which no binding step updates.
    sViewsWithIds.put(2131361949, 9);
    sViewsWithIds.put(R.id.gender_female_text_view, 10);
    sViewsWithIds.put(R.id.gender_male_text_view, 11);
    sViewsWithIds.put(R.id.gender_other_text_view, 12);
  }

  public EditFormBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings fills a 13-slot array, indices 0 to 12, which the next constructor unpacks by
    // position.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private EditFormBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order matters: slot 0 becomes detailsDate, 1 the photo, 2 detailsImg, 3 the text input,
    // 4 and 7 the two detail rows, 5 the date input, 6 the radio group and 8 the switch.
    this(bindingComponent, root, (TextInputEditText) bindings[5], (TextInputEditText) bindings[3], (ShapeableImageView) bindings[1], (RadioButton) bindings[10], (RadioButton) bindings[11], (RadioButton) bindings[12], (RadioGroup) bindings[6], (LinearLayout) bindings[4], (LinearLayout) bindings[7], (SwitchCompat) bindings[8], (LinearLayout) bindings[2], (LinearLayout) bindings[0], (LinearLayout) bindings[9]
        );
  }

  private EditFormBindingImpl(DataBindingComponent bindingComponent, View root,
      TextInputEditText dateInput,
      TextInputEditText textInput,
      ShapeableImageView photo,
      RadioButton typeOne, RadioButton typeTwo,
      RadioButton typeThree, RadioGroup typeGroup,
      LinearLayout detailsTop, LinearLayout detailsBottom,
      SwitchCompat toggle,
      LinearLayout detailsImg, LinearLayout detailsDate,
      LinearLayout container) {
    super(bindingComponent, root
        , container
        , dateInput
        , textInput
        , typeGroup
        , toggle
        );
    // All bits are set for now; invalidateAll at the end narrows this to 0x40.
    mDirtyFlags = -1L;
    this.dateInput.setTag(null);
    this.textInput.setTag(null);
    detailsDate.setTag(null);
    this.mboundView1 = photo;
    this.mboundView1.setTag(null);
    detailsImg.setTag(null);
    this.mboundView4 = detailsTop;
    this.mboundView4.setTag(null);
    this.mboundView7 = detailsBottom;
    this.mboundView7.setTag(null);
    this.typeGroup.setTag(null);
    this.toggle.setTag(null);
    setRootTag(root);
    // Queues the first full bind, which is also the pass that attaches the edit listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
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
    // Each accepted id routes to its setter: 4 item, 50 text, 17 date, 26 checkedId, 51 switchOn,
    // 71 hidden. Any other id returns false.
    if (4 == variableId) {
      setItem((ImageInfo) variable);
    }
    else if (50 == variableId) {
      setText((String) variable);
    }
    else if (17 == variableId) {
      setDate((LocalDate) variable);
    }
    else if (26 == variableId) {
      setCheckedId((Integer) variable);
    }
    else if (51 == variableId) {
      setSwitchOn((Boolean) variable);
    }
    else if (71 == variableId) {
      setHidden((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable ImageInfo Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 limits the next bind to the photo and its stroke.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setDate(@Nullable LocalDate Date) {
    this.mDate = Date;
    synchronized(this) {
      // Bit 0x4 re-formats only the date label.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setCheckedId(@Nullable Integer CheckedId) {
    this.mCheckedId = CheckedId;
    synchronized(this) {
      // Bit 0x8 re-applies only the checked radio button.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      // Bit 0x2 refreshes only the text field; textListener calls this setter on every edit.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public void setSwitchOn(@Nullable Boolean SwitchOn) {
    this.mSwitchOn = SwitchOn;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public void setHidden(@Nullable Boolean Hidden) {
    this.mHidden = Hidden;
    synchronized(this) {
      // Bit 0x20 updates only the visibility of the two detail rows.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        ImageInfo item = mItem;
        String text = mText;
        LocalDate date = mDate;
        Integer checkedId = mCheckedId;
        Boolean switchOn = mSwitchOn;
        Boolean hidden = mHidden;

    // the photo gets a visible stroke only when it has neither an image nor a url
    boolean noImage = true;
    boolean imgIsEmpty;
    // Mask 0x41 runs the image check when the item changed or on a full refresh; bit 0x400 records
    // a missing image for the url check below.
    if ((dirtyFlags & 0x41L) != 0) {
      imgIsEmpty = ((item != null) ? item.image : null) == null;
      dirtyFlags |= imgIsEmpty ? 0x400L : 0x200L;
    } else {
      imgIsEmpty = false;
    }
    // The label is formatted only when the date or a full refresh is dirty; otherwise the date
    // input is left as it is.
    String dateLabel = ((dirtyFlags & 0x44L) != 0) ? DateFormats.formatMediumDate(date) : null;
    // safeUnbox turns a null Integer into 0 and a null Boolean into false, so unset values still
    // pass plain ints and booleans to the adapters.
    int checkedIdSelect = ((dirtyFlags & 0x48L) != 0) ? ViewDataBinding.safeUnbox(checkedId) : 0;
    boolean switchOnSelect = ((dirtyFlags & 0x50L) != 0) ? ViewDataBinding.safeUnbox(switchOn) : false;
    int detailsVisibility1;
    if ((dirtyFlags & 0x60L) != 0) {
      // A null hidden unboxes to false, so the detail rows stay visible; true gives View.GONE.
      boolean hidden1 = ViewDataBinding.safeUnbox(hidden);
      dirtyFlags |= hidden1 ? 0x100L : 0x80L;
      detailsVisibility1 = hidden1 ? View.GONE : View.VISIBLE;
    } else {
      detailsVisibility1 = View.VISIBLE;
    }
    // noImage stays true only when the image is missing (bit 0x400) and the url is null too.
    if ((dirtyFlags & 0x400L) != 0) {
      if (((item != null) ? item.url : null) != null) {
        noImage = false;
      }
    } else {
      noImage = false;
    }
    int strokeColor;
    if ((dirtyFlags & 0x41L) != 0) {
      // Example: a null item gives imgIsEmpty true and a null url, so noImage is true and the
      // stroke uses the placeholder tint; an item with only a url gets a transparent stroke.
      if (!imgIsEmpty) {
        noImage = false;
      }
      dirtyFlags |= noImage ? 0x1000L : 0x800L;
      strokeColor = ViewDataBinding.getColorFromResource(this.mboundView1,
          noImage ? R.color.image_placeholder_tint : android.R.color.transparent);
    } else {
      strokeColor = 0;
    }

    if ((dirtyFlags & 0x44L) != 0) {
        TextViewBindingAdapter.setText(this.dateInput, dateLabel);
    }
    if ((dirtyFlags & 0x42L) != 0) {
        TextViewBindingAdapter.setText(this.textInput, text);
    }
    // Only a full refresh reaches this block, so the character filter and the three listeners are
    // attached on invalidation, not on every value change.
    if ((dirtyFlags & 0x40L) != 0) {
        TextFilterBindings.setAllowSpecialCharacters(this.textInput);
        TextViewBindingAdapter.setTextWatcher(this.textInput, null, null, null, textListener);
        RadioGroupBindingAdapter.setListeners(this.typeGroup, null, checkedListener);
        CompoundButtonBindingAdapter.setListeners(this.toggle, null, switchListener);
    }
    if ((dirtyFlags & 0x41L) != 0) {
        ImageBindings.bindImageInfo(this.mboundView1, item);
        this.mboundView1.setStrokeColor(Converters.convertColorToColorStateList(strokeColor));
    }
    if ((dirtyFlags & 0x60L) != 0) {
        this.mboundView4.setVisibility(detailsVisibility1);
        this.mboundView7.setVisibility(detailsVisibility1);
    }
    if ((dirtyFlags & 0x48L) != 0) {
        RadioGroupBindingAdapter.setCheckedButton(this.typeGroup, checkedIdSelect);
    }
    if ((dirtyFlags & 0x50L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.toggle, switchOnSelect);
    }
  }
  public final InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into the text variable
            EditFormBindingImpl binding = EditFormBindingImpl.this;
            // setText then marks bit 0x2, so the following rebind touches only the text field.
            String textGetTextString = TextViewBindingAdapter.getTextString(binding.textInput);
            if (binding != null) {
                binding.setText(textGetTextString);
            }
        }
    };
  public final InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked radio button id back into the checkedId variable
            EditFormBindingImpl binding = EditFormBindingImpl.this;
            // getCheckedRadioButtonId returns -1 when no button is checked, and that -1 is stored
            // as the checked id.
            int typeGroupCheckedId = binding.typeGroup.getCheckedRadioButtonId();
            if (binding != null) {
                binding.setCheckedId(typeGroupCheckedId);
            }
        }
    };
  public final InverseBindingListener switchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the toggle state back into the switchOn variable
            EditFormBindingImpl binding = EditFormBindingImpl.this;
            // The stored value is re-applied to the toggle on the next bind under bit 0x10.
            boolean toggleIsChecked = binding.toggle.isChecked();
            if (binding != null) {
                binding.setSwitchOn(toggleIsChecked);
            }
        }
    };
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): text
      flag 2 (0x4L): date
      flag 3 (0x8L): checkedId
      flag 4 (0x10L): switchOn
      flag 5 (0x20L): hidden
      flag 6 (0x40L): null
    flag mapping end*/
}
