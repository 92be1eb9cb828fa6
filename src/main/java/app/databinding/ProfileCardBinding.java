/*
 * Abstract binding for the listitem_message layout. It holds the views of a card: an action row of
 * buttons, an avatar, cover, badge, title, subtitle, count and divider. It also declares twelve
 * bindable values, and a concrete subclass implements their setters. The bound views arrive
 * through the constructor from the generated mapping. Two further views, listItemMessageImage and
 * compactView, are looked up by id on the root after the superclass is set up.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ads2.ClickableSpanHandler;
import app.ads2.CommunityDomains;
import app.graphql.adapter4.Message;
import app.image.ImageInfo;

public abstract class ProfileCardBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static ProfileCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The data-binding mapper decides which concrete subclass comes back for listitem_message.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.listitem_message, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static final int DEFAULT_VALUE;
    /**
     * The boxed Boolean and Integer fields can stay null. Nothing in this class assigns any of the
     * twelve bindable fields, so all of them are null after construction.
     */
    @Bindable
    public Boolean mEnabled;
    @Bindable
    public Message mReaction;
    @Bindable
    public String mTitle;
    @Bindable
    public String mSubtitle;
    @Bindable
    public ImageInfo mItem;
    @Bindable
    public Boolean mSelected;
    @Bindable
    public Boolean mExpanded;
    @Bindable
    public ClickableSpanHandler mLikeState;
    @Bindable
    public CommunityDomains mFollowState;
    @Bindable
    public Integer mCount;
    @Bindable
    public Boolean mVisible;
    @Bindable
    public ImageInfo mAuthor;
    @NonNull
    public final LinearLayout actionRow;
    @NonNull
    public final ImageButton likeButton;
    @NonNull
    public final Button followButton;
    @NonNull
    public final ImageButton moreButton;
    @NonNull
    public final ImageButton bookmarkButton;
    @NonNull
    public final Button replyButton;
    @NonNull
    public final ImageButton shareButton;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final CardView card;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final View divider;
    /** Looked up by id, not bound: the quoted reply's image and the row that only the compact message list shows. */
    @NonNull
    public final ImageView listItemMessageImage;
    @NonNull
    public final View compactView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileCardBinding(DataBindingComponent bindingComponent, View view, LinearLayout actionRow, ImageButton likeButton, Button followButton, ImageButton moreButton, ImageButton bookmarkButton, Button replyButton, ImageButton shareButton, ImageView avatar, CardView card, LinearLayout footer, LinearLayout root, ImageView badge, ImageView cover, TextView titleView, TextView subtitleView, TextView countView, View divider) {
        // Zero local field slots, so none of the bindable values is observed for changes here. New
        // values come in only through the setters.
        super((Object) bindingComponent, view, 0);
        this.actionRow = actionRow;
        this.likeButton = likeButton;
        this.followButton = followButton;
        this.moreButton = moreButton;
        this.bookmarkButton = bookmarkButton;
        this.replyButton = replyButton;
        this.shareButton = shareButton;
        this.avatar = avatar;
        this.card = card;
        this.footer = footer;
        this.root = root;
        this.badge = badge;
        this.cover = cover;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.divider = divider;
        // findViewById searches the root's subtree and returns null when the inflated layout has
        // no view with that id.
        this.listItemMessageImage = view.findViewById(nl24.baby.android.R.id.list_item_message_image);
        // This lookup runs after the other view fields are assigned, but it depends only on the
        // root view passed in.
        this.compactView = view.findViewById(nl24.baby.android.R.id.compact_view);
    }
    /**
     * There is one setter per bindable field above. This abstract class leaves storing the value
     * and scheduling a rebind to the concrete binding.
     */
    public abstract void setFollowState(@Nullable CommunityDomains FollowState);
    public abstract void setEnabled(@Nullable Boolean Enabled);
    public abstract void setVisible(@Nullable Boolean Visible);
    public abstract void setReaction(@Nullable Message Reaction);
    public abstract void setCount(@Nullable Integer Count);
    public abstract void setItem(@Nullable ImageInfo Item);
    public abstract void setAuthor(@Nullable ImageInfo Author);
    public abstract void setLikeState(@Nullable ClickableSpanHandler LikeState);
    public abstract void setSelected(@Nullable Boolean Selected);
    public abstract void setExpanded(@Nullable Boolean Expanded);
    public abstract void setTitle(@Nullable String Title);
    public abstract void setSubtitle(@Nullable String Subtitle);
}
