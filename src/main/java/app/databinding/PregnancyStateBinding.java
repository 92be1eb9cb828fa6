/*
 * Abstract binding that exposes three LinearLayout containers and a bindable
 * ProfileVisibilityUiModel, which subclasses set through setStateModel; the constructor only
 * stores the views handed to it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import account.ProfileVisibilityUiModel;

public abstract class PregnancyStateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final LinearLayout thirdContainer;

  @Bindable
  public ProfileVisibilityUiModel mStateModel;

  public PregnancyStateBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout firstContainer, LinearLayout secondContainer, LinearLayout thirdContainer) {
    // Zero observed-field slots: this base reserves no LiveData or observable registrations.
    super((Object) _bindingComponent, _root, 0);
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
  }

  /**
   * Concrete subclasses must implement this setter for mStateModel.
   */
  public abstract void setStateModel(@Nullable ProfileVisibilityUiModel stateModel);
}
