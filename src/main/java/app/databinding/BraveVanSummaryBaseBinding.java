/*
 * Base for the summary card binding: it holds the bound BraveVanHeader and leaves setCard, which
 * stores it and schedules a rebind, to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl24.baby.android.models.BraveVanUiModel;

public abstract class BraveVanSummaryBaseBinding extends ViewDataBinding {
    @Bindable
    public BraveVanUiModel.BraveVanHeader card;

    public abstract void setCard(@Nullable BraveVanUiModel.BraveVanHeader value);

    public BraveVanSummaryBaseBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
