/*
 * Abstract data binding base for a form layout with submit, close, cancel and help buttons, an
 * avatar, an icon, a button row and a status text. It keeps those views and seven bindable values,
 * each with an abstract setter that the concrete binding implements. The static inflate creates
 * the binding for the listitem_topic_detail_header layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.ads2.ClickableSpanHandler;
import app.ads2.CommunityDomains;
import app.graphql2.ReadTopicQuery;
import app.image.ImageInfo;

public abstract class ProfileFormBaseBinding extends ViewDataBinding
{
    /**
     * inflateInternal inflates the layout and returns the binding registered for it, using the
     * default DataBindingComponent. root may be null, and attachToRoot has the usual
     * LayoutInflater meaning.
     */
    @androidx.annotation.NonNull
    public static ProfileFormBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.listitem_topic_detail_header, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // Always 0.
    public static final int INIT_MARKER;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final ImageButton helpButton;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView iconView;
    /**
     * These values are set only through the abstract setters; this base class never reads them.
     */
    @Bindable
    public CommunityDomains mDetailItem;
    @Bindable
    public Boolean mEnabled;
    @Bindable
    public ReadTopicQuery.Topic mOption;
    @Bindable
    public ImageInfo mPrimaryAction;
    @Bindable
    public ClickableSpanHandler mSelectedItem;
    @Bindable
    public ImageInfo mSecondaryAction;
    @Bindable
    public String mTitle;

    static {
        INIT_MARKER = 0;
    }

    public ProfileFormBaseBinding(final DataBindingComponent dataBindingComponent, final View view, final MaterialButton submitButton, final ImageButton closeButton, final Button cancelButton, final ImageButton helpButton, final ImageView avatarView, final LinearLayout buttonRow, final TextView statusText, final ImageView iconView) {
        // Zero observed local fields, so the bindable values are plain fields with no change
        // observation here.
        super((Object) dataBindingComponent, view, 0);
        this.submitButton = submitButton;
        this.closeButton = closeButton;
        this.cancelButton = cancelButton;
        this.helpButton = helpButton;
        this.avatarView = avatarView;
        this.buttonRow = buttonRow;
        this.statusText = statusText;
        this.iconView = iconView;
    }

    /**
     * Abstract: the concrete binding defines how each value below is stored and when the views
     * update.
     */
    public abstract void setPrimaryAction(@Nullable final ImageInfo primaryAction);

    public abstract void setSecondaryAction(@Nullable final ImageInfo secondaryAction);

    public abstract void setSelectedItem(@Nullable final ClickableSpanHandler selectedItem);

    public abstract void setTitle(@Nullable final String title);

    public abstract void setOption(@Nullable final ReadTopicQuery.Topic option);

    public abstract void setEnabled(@Nullable final Boolean enabled);

    public abstract void setDetailItem(@Nullable final CommunityDomains detailItem);
}
