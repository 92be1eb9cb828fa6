/*
 * Holds the views of the account privacy screen: three rows, each paired with a radio button, plus
 * a bindable view model that concrete subclasses store through setViewModel. inflate builds an
 * instance from the fragment_account_privacy layout with the default binding component, and
 * getViewModel reads back whatever was last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl24.baby.android.activity.main.fragment.settings.account.AccountPrivacyViewModel;

public abstract class AccountPrivacyBindingBase extends ViewDataBinding {

    @androidx.annotation.NonNull
    public static AccountPrivacyBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the inflated view is not added to root, and root may be null.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_account_privacy, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static final int DEFAULT_ID;
    @NonNull
    public final LinearLayout blockRow;
    @NonNull
    public final RadioButton blockRadio;
    @NonNull
    public final LinearLayout hideRow;
    @NonNull
    public final RadioButton hideRadio;
    @NonNull
    public final LinearLayout shareRow;
    @NonNull
    public final RadioButton shareRadio;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Parameter order differs from field order: rows arrive as block, hide, share, but radios as
     * share, hide, block, so callers must pass them in exactly that sequence. The 2 given to super
     * reserves two observable local field slots.
     */
    public AccountPrivacyBindingBase(DataBindingComponent _bindingComponent, View _root, LinearLayout blockRow, LinearLayout hideRow, LinearLayout shareRow, RadioButton shareRadio, RadioButton hideRadio, RadioButton blockRadio) {
        super((Object) _bindingComponent, _root, 2);
        this.blockRow = blockRow;
        this.hideRow = hideRow;
        this.shareRow = shareRow;
        this.shareRadio = shareRadio;
        this.hideRadio = hideRadio;
        this.blockRadio = blockRadio;
}

    @Bindable
    public AccountPrivacyViewModel mViewModel;

    public abstract void setViewModel(@Nullable AccountPrivacyViewModel ViewModel);

    @Nullable
    public AccountPrivacyViewModel getViewModel() {
        return mViewModel;
    }

}
