package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl24.baby.android.R;

/**
 * View binding of layout/weekday_item, a row that the pregnancy form includes six times (one per
 * foetus). It has no variables: the form's binding only shows or hides the row, and the fragment
 * listens to clicks on rootLayout.
 */
public final class WeekdayItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  private WeekdayItemBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WeekdayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weekday_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The row's root is rootLayout itself (an include may give it another id), so no lookup is made.
   */
  @NonNull
  public static WeekdayItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new WeekdayItemBinding((LinearLayout) rootView);
  }
}
