/*
 * Abstract binding for the pregnancy screen layout: it exposes three buttons, a content scroll
 * view and a nested timerSection binding. It also holds a bindable view model, which a concrete
 * subclass sets through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl24.baby.android.viewmodels.PregnancyViewModel;

public abstract class PregnancyBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public static PregnancyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.fragment_pregnancy with the default DataBindingComponent and returns
        // the binding created for it.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_pregnancy, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
  public static final int DEFAULT_VALUE;

  @NonNull
  public final Button prevButton;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final BraveVanEditBinding timerSection;

  @Bindable
  public PregnancyViewModel mViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public PregnancyBinding(DataBindingComponent _bindingComponent, View _root, Button prevButton,
      Button nextButton, Button skipButton, BraveVanEditBinding timerSection,
      NestedScrollView contentScroll) {
    // Reserves nine observed-field slots in ViewDataBinding, for the subclass to register its
    // sources in.
    super((Object) _bindingComponent, _root, 9);
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.timerSection = timerSection;
    this.contentScroll = contentScroll;
  }

  /**
   * Each concrete subclass must supply this setter.
   */
  public abstract void setViewModel(@Nullable PregnancyViewModel viewModel);
}
