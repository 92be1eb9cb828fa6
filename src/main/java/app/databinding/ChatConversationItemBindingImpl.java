/*
 * Fills one conversation row from a ChatConversation item. setItem or invalidateAll marks dirty
 * bits and requests a rebind. executeBindings then snapshots and clears the bits under the lock,
 * reads the item's username, unread flag, time, last message and image, and derives two opposite
 * visibilities, a background colour and an avatar stroke colour. The unread flag picks which view
 * of each message pair and each time pair is shown, so exactly one view of each pair is visible
 * after a bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.image.ImageInfo;
import app.imageloader.ImageBindings;

import com.google.android.material.imageview.ShapeableImageView;

import nl24.baby.android.R;
import nl24.baby.android.activity.main.fragment.chat_conversations.ChatConversationUiModel;

public final class ChatConversationItemBindingImpl extends ChatConversationBinding  {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  @NonNull
  public final FrameLayout mboundView0;

  @NonNull
  public final ShapeableImageView mboundView1;

  @NonNull
  public final TextView mboundView2;

  @NonNull
  public final TextView mboundView3;

  @NonNull
  public final TextView mboundView4;

  @NonNull
  public final TextView mboundView5;

  @NonNull
  public final TextView mboundView6;

  static {
    // Maps one view id to slot 7, the LinearLayout that is handed to the superclass constructor.
    sViewsWithIds.put(2131362074, 7);
  }

  public ChatConversationItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings fills an eight-slot array: slots 0 to 6 are the bound views and slot 7 comes
    // from the id table above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ChatConversationItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[7]);
    final FrameLayout bubble = (FrameLayout) bindings[0];
    this.mboundView0 = bubble;
    mboundView0.setTag(null);
    final ShapeableImageView image = (ShapeableImageView) bindings[1];
    this.mboundView1 = image;
    mboundView1.setTag(null);
    final TextView messageOut = (TextView) bindings[2];
    this.mboundView2 = messageOut;
    mboundView2.setTag(null);
    final TextView messageIn = (TextView) bindings[3];
    this.mboundView3 = messageIn;
    mboundView3.setTag(null);
    final TextView headerIn = (TextView) bindings[4];
    this.mboundView4 = headerIn;
    mboundView4.setTag(null);
    final TextView timeIn = (TextView) bindings[5];
    this.mboundView5 = timeIn;
    mboundView5.setTag(null);
    final TextView timeOut = (TextView) bindings[6];
    this.mboundView6 = timeOut;
    mboundView6.setTag(null);
    setRootTag(root);
    // Marks a full rebind, so the first executeBindings fills every view even if setItem is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full refresh; every view update in executeBindings tests mask 0x3,
        // so it has the same effect as a changed item.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (48 == variableId) {
      setItem((ChatConversationUiModel.ChatConversation) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable ChatConversationUiModel.ChatConversation Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ChatConversationUiModel.ChatConversation Item = this.item;
    // Starts as the placeholder tint, which is kept when the item is unread; a read item switches
    // it to the brand accent.
    int backgroundColorRes = R.color.image_placeholder_tint;
    String author;
    String time;
    String message;
    ImageInfo itemImg;
    int outgoingVisibility;
    int backgroundColor;
    boolean imgImageIsNull;
    int incomingVisibility;
    if ((dirtyFlags & 0x3L) != 0) {
      boolean isIncoming;
      // A null item binds null texts and a null image and is treated as read, so for it
      // mboundView3 and mboundView5 are shown and the background uses the brand accent.
      if (Item != null) {
        author = Item.getUsername();
        isIncoming = Item.getUnread();
        time = Item.getTime();
        message = Item.getLastMessage();
        itemImg = Item.getImage();
      } else {
        itemImg = null;
        isIncoming = false;
        time = null;
        message = null;
        author = null;
      }
      dirtyFlags |= isIncoming ? 0x828L : 0x414L;
      // The two values are complementary: when getUnread is true, mboundView2 and mboundView6
      // become visible and mboundView3 and mboundView5 are gone; when it is false, the reverse.
      outgoingVisibility = isIncoming ? View.GONE : View.VISIBLE;
      incomingVisibility = isIncoming ? View.VISIBLE : View.GONE;
      if (!isIncoming) {
        backgroundColorRes = R.color.brand_accent;
      }
      backgroundColor = ViewDataBinding.getColorFromResource(this.mboundView0, backgroundColorRes);
      // True when there is no item, no ImageInfo, or its image field is null; it sets the 0x200
      // bit that the stroke check below reads.
      imgImageIsNull = ((itemImg != null) ? itemImg.image : null) == null;
      dirtyFlags |= imgImageIsNull ? 0x200L : 0x100L;
    } else {
      // These defaults never reach a view, because the view updates below are gated on the same
      // 0x3 mask.
      itemImg = null;
      outgoingVisibility = View.VISIBLE;
      backgroundColor = 0;
      imgImageIsNull = false;
      time = null;
      message = null;
      author = null;
      incomingVisibility = View.VISIBLE;
    }
    // the avatar gets a visible stroke only when it has neither an image nor a url
    boolean noImage = (dirtyFlags & 0x200L) != 0 && ((itemImg != null) ? itemImg.url : null) == null;
    int strokeColor;
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: image null and url null keep noImage true and give a placeholder-tint stroke; a
      // non-null image or a non-null url gives a transparent stroke.
      if (!imgImageIsNull) {
        noImage = false;
      }
      dirtyFlags |= noImage ? 0x80L : 0x40L;
      strokeColor = ViewDataBinding.getColorFromResource(this.mboundView1,
          noImage ? R.color.image_placeholder_tint : android.R.color.transparent);
    } else {
      strokeColor = 0;
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // The message and time texts are set on both views of each pair and only the visibilities
        // differ, so switching the unread flag needs no text change.
        ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
        ImageBindings.bindImageInfo(this.mboundView1, itemImg);
        this.mboundView1.setStrokeColor(Converters.convertColorToColorStateList(strokeColor));
        TextViewBindingAdapter.setText(this.mboundView2, message);
        this.mboundView2.setVisibility(incomingVisibility);
        TextViewBindingAdapter.setText(this.mboundView3, message);
        this.mboundView3.setVisibility(outgoingVisibility);
        TextViewBindingAdapter.setText(this.mboundView4, author);
        TextViewBindingAdapter.setText(this.mboundView5, time);
        this.mboundView5.setVisibility(outgoingVisibility);
        TextViewBindingAdapter.setText(this.mboundView6, time);
        this.mboundView6.setVisibility(incomingVisibility);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
