/*
 * Holds the two text views of a bottom sheet layout and binds no variables. inflate creates an
 * instance with the default binding component, and the constructor just keeps the two views for
 * callers to fill directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static TwoTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.bottom_sheet_send_image, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  public static final int EMPTY_ID=0;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  public TwoTextBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleView, TextView subtitleView) {
    // Zero local field slots, as there is nothing to observe.
    super((Object) _bindingComponent, _root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
