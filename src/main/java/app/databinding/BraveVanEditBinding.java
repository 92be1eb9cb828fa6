/*
 * Declares the binding for a layout with a name field, a save button, a reminder switch, two row
 * layouts and six included weekday item bindings, each exposed as a final field that the
 * constructor fills once. Five bindable variables (date, item, saveEnabled, items,
 * reminderEnabled) are public fields. Four of them have abstract setters for a concrete subclass
 * to implement. saveEnabled has no setter declared here. The views are fixed at construction, so
 * over the binding's life only the variables change.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.image.Foetus;
import app.image.ImageInfo;

import java.time.LocalDate;
import java.util.List;

public abstract class BraveVanEditBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout rootLayout;
	@NonNull
	public final Button saveButton;
	@NonNull
	public final TextInputEditText nameField;
	@NonNull
	public final WeekdayItemBinding weekdayOne;
	@NonNull
	public final WeekdayItemBinding weekdayTwo;
	@NonNull
	public final WeekdayItemBinding weekdayThree;
	@NonNull
	public final WeekdayItemBinding weekdayFour;
	@NonNull
	public final WeekdayItemBinding weekdayFive;
	@NonNull
	public final WeekdayItemBinding weekdaySix;
	@NonNull
	public final LinearLayout optionsRow;
	@NonNull
	public final LinearLayout footerRow;
	@NonNull
	public final Switch reminderSwitch;
	@Bindable
	public LocalDate date;
	@Bindable
	public ImageInfo item;
	/**
	 * No abstract setter is declared for saveEnabled, so it changes only by writing the field or
	 * through a subclass.
	 */
	@Bindable
	public Boolean saveEnabled;
	@Bindable
	public List<Foetus> items;
	@Bindable
	public Boolean reminderEnabled;

	public BraveVanEditBinding(DataBindingComponent component, android.view.View root, LinearLayout rootLayout, Button saveButton, TextInputEditText nameField, WeekdayItemBinding weekdayOne, WeekdayItemBinding weekdayTwo, WeekdayItemBinding weekdayThree, WeekdayItemBinding weekdayFour, WeekdayItemBinding weekdayFive, WeekdayItemBinding weekdaySix, LinearLayout optionsRow, LinearLayout footerRow, Switch reminderSwitch) {
		// The 6 reserves six slots, numbered 0 to 5, for observed fields or LiveData that a
		// subclass registers into.
		super((Object)component, root, 6);
		this.rootLayout = rootLayout;
		this.saveButton = saveButton;
		this.nameField = nameField;
		this.weekdayOne = weekdayOne;
		this.weekdayTwo = weekdayTwo;
		this.weekdayThree = weekdayThree;
		this.weekdayFour = weekdayFour;
		this.weekdayFive = weekdayFive;
		this.weekdaySix = weekdaySix;
		this.optionsRow = optionsRow;
		this.footerRow = footerRow;
		this.reminderSwitch = reminderSwitch;
	}

	public abstract void setDate(@Nullable LocalDate date);

	public abstract void setItem(@Nullable ImageInfo item);

	public abstract void setReminderEnabled(@Nullable Boolean reminderEnabled);

	public abstract void setItems(@Nullable List<Foetus> items);
}
