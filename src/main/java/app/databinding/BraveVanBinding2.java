/*
 * Declares the views and bindable values of a card layout: a Compose host, a container and two
 * text views, plus a card model and two nullable Boolean flags. The constructor only stores the
 * views it is given. Storing the values and applying them to views is left to the abstract
 * setters, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl24.baby.android.models.BraveVanUiModel;

public abstract class BraveVanBinding2 extends ViewDataBinding {
  @NonNull
  public final ComposeView compose;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @Bindable
  public BraveVanUiModel.BraveVanModel card;

  @Bindable
  public Boolean editable;

  @Bindable
  public Boolean highlighted;

  public BraveVanBinding2(DataBindingComponent _bindingComponent, View _root,
      ComposeView compose, LinearLayout container, TextView titleView, TextView subtitleView) {
    // Zero local field slots, so none of the bindable values is observed for its own changes.
    super((Object) _bindingComponent, _root, 0);
    this.compose = compose;
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setCard(@Nullable BraveVanUiModel.BraveVanModel card);

  public abstract void setEditable(@Nullable Boolean editable);

  public abstract void setHighlighted(@Nullable Boolean highlighted);
}
