/*
 * Declares the views and bindable values of an edit form. The views are a date field, a text
 * field, a radio group and a switch inside a container. The values are an image, text, a date, the
 * checked radio id, the switch state and a hidden flag. The class only stores the views;
 * EditFormBindingImpl implements the setters, turns the values into view state and writes user
 * edits back through them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image.ImageInfo;

import com.google.android.material.textfield.TextInputEditText;

import java.time.LocalDate;

public abstract class EditFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextInputEditText dateInput;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final SwitchCompat toggle;

  @Bindable
  public ImageInfo mItem;

  @Bindable
  public String mText;

  @Bindable
  public LocalDate mDate;

  @Bindable
  public Integer mCheckedId;

  @Bindable
  public Boolean mSwitchOn;

  @Bindable
  public Boolean mHidden;

  public EditFormBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout container, TextInputEditText dateInput, TextInputEditText textInput,
      RadioGroup typeGroup, SwitchCompat toggle) {
    // No local field slots: none of the six values is observed, so changes reach the views only
    // through the setters.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.dateInput = dateInput;
    this.textInput = textInput;
    this.typeGroup = typeGroup;
    this.toggle = toggle;
  }

  public abstract void setItem(@Nullable ImageInfo item);

  public abstract void setDate(@Nullable LocalDate date);

  public abstract void setCheckedId(@Nullable Integer checkedId);

  public abstract void setText(@Nullable String text);

  public abstract void setSwitchOn(@Nullable Boolean switchOn);

  public abstract void setHidden(@Nullable Boolean hidden);
}
