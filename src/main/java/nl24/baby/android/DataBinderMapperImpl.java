/*
 * Turns an inflated layout's root view into the ViewDataBinding object that serves that layout. A
 * layout resource id is first mapped to a dense local id from 1 to 114 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks a block of 50 ids, checks the root view's
 * tag against the one accepted "layout/<name>_0" string, and builds the binding. It does so either
 * by calling a binding constructor directly or by mapping child views into a slot array and wiring
 * them in. InnerLayoutIdLookup runs the other way, from tag string to layout id, and InnerBrLookup
 * turns variable ids back into names. All three tables are filled in static initializers and read
 * by the lookup methods; a null result tells the caller that this mapper has no binding for the
 * layout.
 */
package nl24.baby.android;

import app.databinding.AccountPrivacyBinding;
import app.databinding.AccountSettingsBinding;
import app.databinding.AdBinding;
import app.databinding.AdBinding2;
import app.databinding.WebContainerBinding;
import app.databinding.AvatarItemBindingImpl;
import app.databinding.RalriMexWebBinding;
import app.databinding.BadgeCountBindingImpl;
import app.databinding.BooleanVisibilityBindingImpl;
import app.databinding.ButtonBindingImpl;
import app.databinding.ButtonScrollBindingAltImpl;
import app.databinding.ButtonScrollBindingImpl;
import app.databinding.ButtonTextBindingImpl;
import app.databinding.CategoryTagBinding2;
import app.databinding.CategoryTagsSelectContentBinding;
import app.databinding.ChatConversationItemBindingImpl;
import app.databinding.ChatMessageBinding2;
import app.databinding.ChatMessageStatusBinding;
import app.databinding.ChatMessageTextBinding;
import app.databinding.ChatMessagesBindingImpl;
import app.databinding.ChildFormBindingImpl;
import app.databinding.BooleanInverseListener;
import app.databinding.IntegerInverseListener;
import app.databinding.StringInverseListener;
import app.databinding.EditFormBinding;
import app.databinding.ChildSummaryBindingImpl;
import app.databinding.ChipGroupBinding;
import app.databinding.ClickLabelsBindingImpl;
import app.databinding.CommunityBinding;
import app.databinding.ConfirmInputBinding;
import app.databinding.ContentWebBinding;
import app.databinding.DiaryBindingImpl;
import app.databinding.BraveVanBinding;
import app.databinding.BraveVanBinding3;
import app.databinding.BraveVanBinding4;
import app.databinding.BraveVanCreateEditBinding2;
import app.databinding.DiaryFrameBaseBinding;
import app.databinding.BraveVanItemBinding;
import app.databinding.BraveVanBinding2;
import app.databinding.BraveVanSummaryBinding;
import app.databinding.BraveVanUiBindingImpl;
import app.databinding.ImageButtonBinding;
import app.databinding.DiaryMomentsItemBindingImpl;
import app.databinding.EditFormBindingImpl;
import app.databinding.EmailEditBindingImpl;
import app.databinding.EmailTextListener;
import app.databinding.EmptyBinding;
import app.databinding.EmptyBinding2;
import app.databinding.EmptyBinding3;
import app.databinding.EmptyLayoutBinding;
import app.databinding.EmptyListBindingImpl;
import app.databinding.NumberPairBinding;
import app.databinding.FeedChildrenSelectBinding;
import app.databinding.ForumFragmentBindingImpl;
import app.databinding.FriendItemBinding;
import app.databinding.FriendRequestButtonsBinding;
import app.databinding.GenderItemBinding;
import app.databinding.GroupCardBindingImpl;
import app.databinding.GroupFragmentBindingImpl;
import app.databinding.ConfirmDialogBinding;
import app.databinding.GroupsBinding2;
import app.databinding.HeaderRecyclerBindingImpl;
import app.databinding.HeaderTitleBinding;
import app.databinding.ImageActionBinding;
import app.databinding.ImageButtonBindingImpl;
import app.databinding.ImageTextBindingImpl;
import app.databinding.ImageTextBindingImpl2;
import app.databinding.ImageTextBindingImpl3;
import app.databinding.ImageViewerBinding;
import app.databinding.ItemDetailBindingImpl;
import app.databinding.ItemImageTextBindingImpl;
import app.databinding.ItemRowBinding;
import app.databinding.ListBindingImpl;
import app.databinding.ListFragmentBindingImpl;
import app.databinding.ListRefreshBindingImpl;
import app.databinding.ListingItemBinding;
import app.databinding.LoadingBinding;
import app.databinding.LoginBinding;
import app.databinding.MessageListBindingImpl;
import app.databinding.MomentItemBinding;
import app.databinding.MySyneVanBindingImpl;
import app.databinding.MyTopicsBindingImpl;
import app.databinding.PagerControlsBinding;
import app.databinding.PasswordEditBindingImpl;
import app.databinding.FirstFieldListener;
import app.databinding.SecondFieldListener;
import app.databinding.PasswordResetBinding2;
import app.databinding.PlaceholderBinding;
import app.databinding.PregnancyFormBinding;
import app.databinding.BraveVanEditBinding;
import databinding.PregnancyFormLayoutBinding;
import app.databinding.PregnancyLossBinding2;
import app.databinding.PregnancyStateBinding;
import app.databinding.ProfileAvatarBindingImpl;
import app.databinding.ProfileBindingImpl;
import app.databinding.ProfileEditBinding2;
import app.databinding.ProfileItemBindingImpl;
import app.databinding.ProgressLayoutBindingImpl;
import app.databinding.QuantityBinding;
import app.databinding.QuantityCardBinding;
import app.databinding.RadioItemBinding;
import app.databinding.RadioOptionBinding3;
import app.databinding.RecyclerBinding;
import app.databinding.RecyclerBinding2;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.RecyclerOnlyBinding;
import app.databinding.RefreshEmptyBinding;
import app.databinding.ReportBinding;
import app.databinding.ReportTextListener;
import app.databinding.ScrollCardBindingImpl;
import app.databinding.ScrollListBindingImpl;
import app.databinding.SelectTagSummaryBindingImpl;
import app.databinding.SettingsToggleBinding;
import app.databinding.ShapeableImageBindingImpl;
import app.databinding.SimpleBinding2;
import app.databinding.SingleButtonBinding;
import app.databinding.SingleFrameBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SixFrameBindingImpl;
import app.databinding.SwitchItemBindingImpl;
import app.databinding.TabPagerBindingImpl;
import app.databinding.TextButtonBindingImpl;
import app.databinding.TextPairBinding;
import app.databinding.TimelineItemBinding;
import app.databinding.TitleMessageBinding;
import app.databinding.TopicCreateBinding2;
import app.databinding.TopicCreateBindingImpl;
import app.databinding.TopicDetailBinding2;
import app.databinding.TopicItemBinding;
import app.databinding.UsernameEditBinding2;
import app.databinding.UsernameInverseListener;
import app.databinding.ViewerToolbarBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.BindingAccess;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.otaliastudios.zoom.ZoomImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, so callers reach it through the four
 * overridden lookups: single root, multiple roots, tag to layout id, and variable id to name. It
 * keeps no per-instance state; every table is static.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run densely from 1 to 114, in the same order as the lookup entries below. 0 is
   * never used as an id because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as "not this mapper's layout". The three-block dispatch reaches ids 1 to 150 at most,
   * so a new constant past that range would never be built.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ALERTRATETHISAPP = 2;

  private static final int LAYOUT_BOTTOMSHEETCHILDRENOVERVIEW = 3;

  private static final int LAYOUT_BOTTOMSHEETDIARYCHILDREN = 4;

  private static final int LAYOUT_BOTTOMSHEETDIARYHEADER = 5;

  private static final int LAYOUT_BOTTOMSHEETDIARYMOMENT = 6;

  private static final int LAYOUT_BOTTOMSHEETMESSAGE = 7;

  private static final int LAYOUT_BOTTOMSHEETSENDIMAGE = 8;

  private static final int LAYOUT_BOTTOMSHEETTOPIC = 9;

  private static final int LAYOUT_CREATEPROGRESSDIALOG = 10;

  private static final int LAYOUT_FRAGMENTABOUT = 11;

  private static final int LAYOUT_FRAGMENTACCOUNT = 12;

  private static final int LAYOUT_FRAGMENTACCOUNTPRIVACY = 13;

  /**
   * Local id 14 is the one layout with two accepted root tags. The resource exists in the plain
   * layout folder and in a folder for API level 28 and up, and the switch builds a different
   * binding class for each tag.
   */
  private static final int LAYOUT_FRAGMENTADVERTISE = 14;

  private static final int LAYOUT_FRAGMENTBABYNAMES = 15;

  /**
   * Local id 16 is paired with the layout resource fragment_pelrivo. The switch case and the tag
   * string for this id must both use that layout name, whatever this constant is called.
   */
  private static final int LAYOUT_FRAGMENTBIODIGITAL = 16;

  private static final int LAYOUT_FRAGMENTCATEGORYTAGSSELECT = 17;

  private static final int LAYOUT_FRAGMENTCHATCONVERSATIONS = 18;

  private static final int LAYOUT_FRAGMENTCHATMESSAGES = 19;

  private static final int LAYOUT_FRAGMENTCHILD = 20;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 21;

  private static final int LAYOUT_FRAGMENTDIARYCARD = 22;

  private static final int LAYOUT_FRAGMENTDIARYCARDCREATE = 23;

  private static final int LAYOUT_FRAGMENTDIARYCARDSELECTTAG = 24;

  private static final int LAYOUT_FRAGMENTEMAILEDIT = 25;

  private static final int LAYOUT_FRAGMENTFEEDCHILDRENSELECTDIALOG = 26;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 27;

  private static final int LAYOUT_FRAGMENTFORUM = 28;

  private static final int LAYOUT_FRAGMENTFRIENDS = 29;

  private static final int LAYOUT_FRAGMENTFRIENDSFEED = 30;

  private static final int LAYOUT_FRAGMENTGENERAL = 31;

  private static final int LAYOUT_FRAGMENTGROUP = 32;

  private static final int LAYOUT_FRAGMENTGROUPS = 33;

  private static final int LAYOUT_FRAGMENTGROUPSLIST = 34;

  private static final int LAYOUT_FRAGMENTIMAGESVIEWER = 35;

  private static final int LAYOUT_FRAGMENTLIKES = 36;

  private static final int LAYOUT_FRAGMENTLOGIN = 37;

  private static final int LAYOUT_FRAGMENTMEMBERS = 38;

  private static final int LAYOUT_FRAGMENTMYGROUPTOPICS = 39;

  private static final int LAYOUT_FRAGMENTMYTOPICS = 40;

  private static final int LAYOUT_FRAGMENTPASSWORDEDIT = 41;

  private static final int LAYOUT_FRAGMENTPASSWORDRESET = 42;

  private static final int LAYOUT_FRAGMENTPREGNANCY = 43;

  private static final int LAYOUT_FRAGMENTPREGNANCYLOSS = 44;

  private static final int LAYOUT_FRAGMENTPROFILE = 45;

  private static final int LAYOUT_FRAGMENTPROFILEEDIT = 46;

  private static final int LAYOUT_FRAGMENTREPORT = 47;

  private static final int LAYOUT_FRAGMENTREPORTCONFIRM = 48;

  private static final int LAYOUT_FRAGMENTSETTINGS = 49;

  /**
   * 50 is the last id of the first block, since (50 - 1) / 50 is 0. Its case therefore lives in
   * getFirstGroupDataBinder, not in the inline switches of getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTTABFRIENDS = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 is 1. From here up to 100, the cases sit in the first
   * inline switch of getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTTOPICCREATECONTENTINFORMATION = 51;

  private static final int LAYOUT_FRAGMENTTOPICCREATETAGORGROUPSELECT = 52;

  private static final int LAYOUT_FRAGMENTTOPICDETAIL = 53;

  private static final int LAYOUT_FRAGMENTUSER = 54;

  private static final int LAYOUT_FRAGMENTUSERMESSAGES = 55;

  private static final int LAYOUT_FRAGMENTUSERNAMEEDIT = 56;

  private static final int LAYOUT_ITEMBABYGROWTHIMAGE = 57;

  private static final int LAYOUT_ITEMCHATCONVERSATION = 58;

  private static final int LAYOUT_ITEMCHATDATESEPARATOR = 59;

  private static final int LAYOUT_ITEMCHATMESSAGE = 60;

  private static final int LAYOUT_ITEMCHATMESSAGEMINE = 61;

  private static final int LAYOUT_ITEMCHILDRENOVERVIEWCHILD = 62;

  private static final int LAYOUT_ITEMDIARY = 63;

  private static final int LAYOUT_ITEMDIARYCARDCREATEIMAGE = 64;

  private static final int LAYOUT_ITEMDIARYCARDSELECTTAG = 65;

  private static final int LAYOUT_ITEMDIARYCHILDRENSELECTCHILD = 66;

  private static final int LAYOUT_ITEMDIARYMOMENTSSELECTMOMENT = 67;

  private static final int LAYOUT_ITEMEMPTYTEXT = 68;

  private static final int LAYOUT_ITEMFEEDCARDAD = 69;

  private static final int LAYOUT_ITEMFEEDCARDUNKNOWN = 70;

  private static final int LAYOUT_ITEMFEEDCHILDRENSELECTADDCHILDBUTTON = 71;

  private static final int LAYOUT_ITEMFEEDCHILDRENSELECTCHILD = 72;

  private static final int LAYOUT_ITEMFEEDCHILDRENSELECTDIVIDER = 73;

  private static final int LAYOUT_ITEMFEEDCHILDRENSELECTHEADER = 74;

  private static final int LAYOUT_ITEMFRIEND = 75;

  private static final int LAYOUT_ITEMFRIENDSDIARYCARD = 76;

  private static final int LAYOUT_ITEMGROUPTOPIC = 77;

  private static final int LAYOUT_ITEMICONTEXT = 78;

  private static final int LAYOUT_ITEMIMAGESVIEWER = 79;

  private static final int LAYOUT_ITEMLOADING = 80;

  private static final int LAYOUT_ITEMPREGNANCYPROGRESSIMAGE = 81;

  private static final int LAYOUT_ITEMPROFILE = 82;

  private static final int LAYOUT_LAYOUTAD = 83;

  private static final int LAYOUT_LAYOUTBABYGROWTHFACT = 84;

  private static final int LAYOUT_LAYOUTCHILDFORM = 85;

  private static final int LAYOUT_LAYOUTDIARYCARD = 86;

  private static final int LAYOUT_LAYOUTDIARYCARDFRIENDSHEADER = 87;

  private static final int LAYOUT_LAYOUTDIARYCARDHEADER = 88;

  private static final int LAYOUT_LAYOUTDIARYCARDMILESTONEORSYMPTOM = 89;

  private static final int LAYOUT_LAYOUTEMPTYSTATEMYGROUP = 90;

  private static final int LAYOUT_LAYOUTEMPTYSTATEMYTOPICS = 91;

  private static final int LAYOUT_LAYOUTFEEDSPONSOR = 92;

  private static final int LAYOUT_LAYOUTGROUP = 93;

  private static final int LAYOUT_LAYOUTITEMAVATAR = 94;

  private static final int LAYOUT_LAYOUTPREGANCYFORM = 95;

  private static final int LAYOUT_LAYOUTPRIVACY = 96;

  private static final int LAYOUT_LISTITEMAD = 97;

  private static final int LAYOUT_LISTITEMCATEGORY = 98;

  private static final int LAYOUT_LISTITEMCHILD = 99;

  /**
   * 100 closes the second block, because (100 - 1) / 50 is still 1.
   */
  private static final int LAYOUT_LISTITEMFILTERCATEGORY = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 is 2. It runs to 114 and is handled by the last
   * inline switch of getDataBinder.
   */
  private static final int LAYOUT_LISTITEMFOETUS = 101;

  private static final int LAYOUT_LISTITEMGROUP = 102;

  private static final int LAYOUT_LISTITEMGROUPDETAILHEADER = 103;

  private static final int LAYOUT_LISTITEMGROUPLIST = 104;

  private static final int LAYOUT_LISTITEMLIKE = 105;

  private static final int LAYOUT_LISTITEMMESSAGE = 106;

  private static final int LAYOUT_LISTITEMMESSAGEHEADER = 107;

  private static final int LAYOUT_LISTITEMNEWSLETTER = 108;

  private static final int LAYOUT_LISTITEMNORESULTS = 109;

  private static final int LAYOUT_LISTITEMSETTINGS = 110;

  private static final int LAYOUT_LISTITEMTAG = 111;

  private static final int LAYOUT_LISTITEMTOPICCREATEGROUP = 112;

  private static final int LAYOUT_LISTITEMTOPICDETAILHEADER = 113;

  /**
   * 114 is the highest local id. It matches the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * the 114 put calls that fill it.
   */
  private static final int LAYOUT_PROFILEITEMACTIONS = 114;

  /**
   * Maps layout resource ids from R.layout to the local ids above. The capacity of 114 equals the
   * number of entries, so the array does not need to grow while the static block runs. The field
   * is public, so code outside this class can read the same table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(114);

  static {
    // Each put pairs one R.layout resource id with its local id. A new bound layout needs four
    // things kept in step: a constant, a put here, a switch case in the right block, and a tag
    // entry in InnerLayoutIdLookup. Two puts for the same resource id would leave only the later
    // pairing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_rate_this_app, LAYOUT_ALERTRATETHISAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_children_overview, LAYOUT_BOTTOMSHEETCHILDRENOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_diary_children, LAYOUT_BOTTOMSHEETDIARYCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_diary_header, LAYOUT_BOTTOMSHEETDIARYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_diary_moment, LAYOUT_BOTTOMSHEETDIARYMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_message, LAYOUT_BOTTOMSHEETMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_send_image, LAYOUT_BOTTOMSHEETSENDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_topic, LAYOUT_BOTTOMSHEETTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_progress_dialog, LAYOUT_CREATEPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_privacy, LAYOUT_FRAGMENTACCOUNTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advertise, LAYOUT_FRAGMENTADVERTISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baby_names, LAYOUT_FRAGMENTBABYNAMES);
    // The resource fragment_pelrivo gets local id 16. The case for that id accepts only the tag
    // "layout/fragment_pelrivo_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pelrivo, LAYOUT_FRAGMENTBIODIGITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_tags_select, LAYOUT_FRAGMENTCATEGORYTAGSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_conversations, LAYOUT_FRAGMENTCHATCONVERSATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_messages, LAYOUT_FRAGMENTCHATMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child, LAYOUT_FRAGMENTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diary_card, LAYOUT_FRAGMENTDIARYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diary_card_create, LAYOUT_FRAGMENTDIARYCARDCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diary_card_select_tag, LAYOUT_FRAGMENTDIARYCARDSELECTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_edit, LAYOUT_FRAGMENTEMAILEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_children_select_dialog, LAYOUT_FRAGMENTFEEDCHILDRENSELECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forum, LAYOUT_FRAGMENTFORUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends, LAYOUT_FRAGMENTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends_feed, LAYOUT_FRAGMENTFRIENDSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general, LAYOUT_FRAGMENTGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group, LAYOUT_FRAGMENTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_groups, LAYOUT_FRAGMENTGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_groups_list, LAYOUT_FRAGMENTGROUPSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_images_viewer, LAYOUT_FRAGMENTIMAGESVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_likes, LAYOUT_FRAGMENTLIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_members, LAYOUT_FRAGMENTMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_group_topics, LAYOUT_FRAGMENTMYGROUPTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_topics, LAYOUT_FRAGMENTMYTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_edit, LAYOUT_FRAGMENTPASSWORDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_reset, LAYOUT_FRAGMENTPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pregnancy, LAYOUT_FRAGMENTPREGNANCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pregnancy_loss, LAYOUT_FRAGMENTPREGNANCYLOSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_edit, LAYOUT_FRAGMENTPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_confirm, LAYOUT_FRAGMENTREPORTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_friends, LAYOUT_FRAGMENTTABFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_create_content_information, LAYOUT_FRAGMENTTOPICCREATECONTENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_create_tag_or_group_select, LAYOUT_FRAGMENTTOPICCREATETAGORGROUPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_detail, LAYOUT_FRAGMENTTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_messages, LAYOUT_FRAGMENTUSERMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_username_edit, LAYOUT_FRAGMENTUSERNAMEEDIT);
    // item_baby_growth_image is local id 57. It is the first item layout and the seventh entry of
    // the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baby_growth_image, LAYOUT_ITEMBABYGROWTHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_conversation, LAYOUT_ITEMCHATCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_date_separator, LAYOUT_ITEMCHATDATESEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_message, LAYOUT_ITEMCHATMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_message_mine, LAYOUT_ITEMCHATMESSAGEMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_children_overview_child, LAYOUT_ITEMCHILDRENOVERVIEWCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diary, LAYOUT_ITEMDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diary_card_create_image, LAYOUT_ITEMDIARYCARDCREATEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diary_card_select_tag, LAYOUT_ITEMDIARYCARDSELECTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diary_children_select_child, LAYOUT_ITEMDIARYCHILDRENSELECTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diary_moments_select_moment, LAYOUT_ITEMDIARYMOMENTSSELECTMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_text, LAYOUT_ITEMEMPTYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_card_ad, LAYOUT_ITEMFEEDCARDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_card_unknown, LAYOUT_ITEMFEEDCARDUNKNOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_children_select_add_child_button, LAYOUT_ITEMFEEDCHILDRENSELECTADDCHILDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_children_select_child, LAYOUT_ITEMFEEDCHILDRENSELECTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_children_select_divider, LAYOUT_ITEMFEEDCHILDRENSELECTDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_children_select_header, LAYOUT_ITEMFEEDCHILDRENSELECTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend, LAYOUT_ITEMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friends_diary_card, LAYOUT_ITEMFRIENDSDIARYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_topic, LAYOUT_ITEMGROUPTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_text, LAYOUT_ITEMICONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_images_viewer, LAYOUT_ITEMIMAGESVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading, LAYOUT_ITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pregnancy_progress_image, LAYOUT_ITEMPREGNANCYPROGRESSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile, LAYOUT_ITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ad, LAYOUT_LAYOUTAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_baby_growth_fact, LAYOUT_LAYOUTBABYGROWTHFACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_child_form, LAYOUT_LAYOUTCHILDFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_diary_card, LAYOUT_LAYOUTDIARYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_diary_card_friends_header, LAYOUT_LAYOUTDIARYCARDFRIENDSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_diary_card_header, LAYOUT_LAYOUTDIARYCARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_diary_card_milestone_or_symptom, LAYOUT_LAYOUTDIARYCARDMILESTONEORSYMPTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_state_my_group, LAYOUT_LAYOUTEMPTYSTATEMYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_state_my_topics, LAYOUT_LAYOUTEMPTYSTATEMYTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_sponsor, LAYOUT_LAYOUTFEEDSPONSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group, LAYOUT_LAYOUTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_avatar, LAYOUT_LAYOUTITEMAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pregancy_form, LAYOUT_LAYOUTPREGANCYFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_privacy, LAYOUT_LAYOUTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_ad, LAYOUT_LISTITEMAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_category, LAYOUT_LISTITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_child, LAYOUT_LISTITEMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_filter_category, LAYOUT_LISTITEMFILTERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_foetus, LAYOUT_LISTITEMFOETUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_group, LAYOUT_LISTITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_group_detail_header, LAYOUT_LISTITEMGROUPDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_group_list, LAYOUT_LISTITEMGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_like, LAYOUT_LISTITEMLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_message, LAYOUT_LISTITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_message_header, LAYOUT_LISTITEMMESSAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_newsletter, LAYOUT_LISTITEMNEWSLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_no_results, LAYOUT_LISTITEMNORESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_settings, LAYOUT_LISTITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_tag, LAYOUT_LISTITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_topic_create_group, LAYOUT_LISTITEMTOPICCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_topic_detail_header, LAYOUT_LISTITEMTOPICDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_item_actions, LAYOUT_PROFILEITEMACTIONS);
  }

  /**
   * Builds the binding for local ids 1 to 50; getDataBinder calls it when (id - 1) / 50 is 0. Each
   * case accepts exactly one tag string, or two for fragment_advertise. On a mismatch it throws
   * IllegalArgumentException that names the layout, so a root from another layout is never handed
   * a binding whose casts assume a different slot order. An id with no case here returns null.
   * Because the method is public and static, it can be called directly with any id.
   */
  public static ViewDataBinding getFirstGroupDataBinder(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYMAIN: {
        // The tag is compared before any child view is cast. A root from another layout would
        // otherwise have its children cast by this layout's slot order, which fails with a
        // ClassCastException or binds the wrong views.
        if ("layout/activity_main_0".equals(tag)) {
          // Six slots are mapped, using ViewerToolbarBinding's table of views with ids. Slot 0 is
          // the root LinearLayout, and the children sit at the fixed indexes read below.
          Object[] bindings = BindingAccess.mapBindings(component, view, 6, null, ViewerToolbarBinding.sViewsWithIds);
          LinearLayout contentLayout = (LinearLayout) bindings[3];
          CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[1];
          FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[4];
          BottomNavigationView bottomNavigation = (BottomNavigationView) bindings[5];
          Toolbar toolbar = (Toolbar) bindings[2];
          // This binding class takes only the component, the root and a trailing 0. The child
          // views are reached through the slot array; none of them is handed to the binding.
          ViewerToolbarBinding binding = new ViewerToolbarBinding(component, view, 0);
          // -1L has all 64 bits set, so every bit of the dirty mask counts as changed. The first
          // rebind that invalidateAll asks for then treats every bound expression as stale.
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          // This runs after the root's own tag has been cleared, so the root keeps whatever
          // setRootTag stores rather than the tag string. That string was already read into tag by
          // getDataBinder, so clearing it does not affect the check above.
          BindingAccess.setRootTag(binding, view);
          // invalidateAll is called last, once the fields, tags and root link are all in place.
          // Whatever rebind it triggers therefore sees a fully wired binding.
          binding.invalidateAll();
          return binding;
        }
        // Reached when the layout id is known but the root carries some other non-null tag, for
        // example one from a different layout or resource folder. The message includes the
        // received value so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTRATETHISAPP: {
        if ("layout/alert_rate_this_app_0".equals(tag)) {
          // LoadingBinding's id table decides which child lands in slot 1. The RatingBar cast
          // holds only while that table and the inflated layout agree.
          Object[] bindings = BindingAccess.mapBindings(component, view, 2, null, LoadingBinding.sViewsWithIds);
          RatingBar ratingBar = (RatingBar) bindings[1];
          LoadingBinding binding = new LoadingBinding(component, view, 0);
          // This binding class names its mask dirtyFlags; others in this method use mDirtyFlags.
          // Each class declares its own field, so the name written must match the class being
          // built.
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for alert_rate_this_app is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCHILDRENOVERVIEW: {
        if ("layout/bottom_sheet_children_overview_0".equals(tag)) {
          // With a slot count of 1, the array holds just the root. The RecyclerView is therefore
          // the layout's root itself, and clearing its tag below is the root's clearing.
          RecyclerView recyclerView = (RecyclerView) BindingAccess.mapBindings(component, view, 1, null, null)[0];
          ListFragmentBindingImpl binding = new ListFragmentBindingImpl(component, view, recyclerView);
          binding.dirtyFlags = -1L;
          binding.recyclerView.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_children_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIARYCHILDREN: {
        if ("layout/bottom_sheet_diary_children_0".equals(tag)) {
          // Slot 1 is an included layout. Through DiaryBindingImpl's include table it comes back
          // as an ImageButtonBinding, not a plain View; slot 2 holds the RecyclerView.
          Object[] bindings = BindingAccess.mapBindings(component, view, 3, DiaryBindingImpl.sIncludes, DiaryBindingImpl.sViewsWithIds);
          ImageButtonBinding header = (ImageButtonBinding) bindings[1];
          RecyclerView recyclerView = (RecyclerView) bindings[2];
          DiaryBindingImpl binding = new DiaryBindingImpl(component, view, header, recyclerView);
          binding.dirtyFlags = -1L;
          // Links the included header's binding to this binding. This happens before
          // invalidateAll, so the include is attached when the first rebind is requested.
          BindingAccess.setContainedBinding(binding, binding.header);
          ((LinearLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_diary_children is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIARYHEADER: {
        if ("layout/bottom_sheet_diary_header_0".equals(tag)) {
          // bottom_sheet_diary_header is built through the View[] constructor even when it has a
          // single root. The view is wrapped in a one-element array, so one constructor serves
          // this path and the multi-root getDataBinder overload. No dirty-mask or tag work happens
          // here; any such work rests with that constructor.
          View[] views = {view};
          return new ButtonTextBindingImpl(component, views);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_diary_header is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIARYMOMENT: {
        if ("layout/bottom_sheet_diary_moment_0".equals(tag)) {
          // This case has the same shape as bottom_sheet_diary_children but uses
          // HeaderRecyclerBindingImpl's INCLUDES and viewIdMap tables. The header include sits in
          // slot 1 and the list in slot 2.
          Object[] bindings = BindingAccess.mapBindings(component, view, 3, HeaderRecyclerBindingImpl.INCLUDES, HeaderRecyclerBindingImpl.viewIdMap);
          ImageButtonBinding header = (ImageButtonBinding) bindings[1];
          RecyclerView recyclerView = (RecyclerView) bindings[2];
          HeaderRecyclerBindingImpl binding = new HeaderRecyclerBindingImpl(component, view, header, recyclerView);
          binding.dirtyFlags = -1L;
          BindingAccess.setContainedBinding(binding, binding.header);
          ((LinearLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_diary_moment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETMESSAGE: {
        if ("layout/bottom_sheet_message_0".equals(tag)) {
          // Three slots: the LinearLayout root, then two TextViews in slots 1 and 2, passed to the
          // constructor in that order.
          Object[] bindings = BindingAccess.mapBindings(component, view, 3, null, BooleanVisibilityBindingImpl.sViewsWithIds);
          TextView firstText = (TextView) bindings[1];
          TextView secondText = (TextView) bindings[2];
          BooleanVisibilityBindingImpl binding = new BooleanVisibilityBindingImpl(component, view, firstText, secondText);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          // Tags are cleared on the root and on secondText. firstText keeps the tag it had when
          // inflated.
          binding.secondText.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_message is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSENDIMAGE: {
        if ("layout/bottom_sheet_send_image_0".equals(tag)) {
          // The slot layout matches bottom_sheet_message, but the id table comes from
          // TextPairBinding, and only the root's tag is cleared afterwards.
          Object[] bindings = BindingAccess.mapBindings(component, view, 3, null, TextPairBinding.sViewsWithIds);
          TextView firstText = (TextView) bindings[1];
          TextView secondText = (TextView) bindings[2];
          TextPairBinding binding = new TextPairBinding(component, view, firstText, secondText);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_send_image is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETTOPIC: {
        if ("layout/bottom_sheet_topic_0".equals(tag)) {
          // Five slots. The constructor takes them in the order 3, 4, 1, 2, not in slot order, so
          // a change to either the slot indexes or the parameter order must be made in both
          // places.
          Object[] bindings = BindingAccess.mapBindings(component, view, 5, null, SettingsToggleBinding.sViewsWithIds);
          TextView actionText = (TextView) bindings[3];
          TextView secondActionText = (TextView) bindings[4];
          TextView titleText = (TextView) bindings[1];
          TextView subtitleText = (TextView) bindings[2];
          SettingsToggleBinding binding = new SettingsToggleBinding(component, view, actionText, secondActionText, titleText, subtitleText);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          // The three TextView tags are cleared through the binding's own field names: titleText,
          // valueText and hintText. These names are not the local variable names, so which slot
          // each field holds is decided by the constructor's parameter order.
          binding.titleText.setTag(null);
          binding.valueText.setTag(null);
          binding.hintText.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEPROGRESSDIALOG: {
        if ("layout/create_progress_dialog_0".equals(tag)) {
          // Slot 0 is both the layout's root and the rootLayout argument. Its tag is cleared
          // through binding.container, so no separate cast of slot 0 is needed.
          Object[] bindings = BindingAccess.mapBindings(component, view, 2, null, HeaderTitleBinding.sViewsWithIds);
          LinearLayout rootLayout = (LinearLayout) bindings[0];
          TextView titleText = (TextView) bindings[1];
          HeaderTitleBinding binding = new HeaderTitleBinding(component, view, rootLayout, titleText);
          binding.mDirtyFlags = -1L;
          binding.container.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for create_progress_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          // Four slots with a NestedScrollView root in slot 0. The root is passed to the
          // constructor as scrollView and its tag is cleared through that field; the button, text
          // and image in slots 1 to 3 go in as arguments.
          Object[] bindings = BindingAccess.mapBindings(component, view, 4, null, ScrollCardBindingImpl.sViewsWithIds);
          Button button = (Button) bindings[1];
          ImageView imageView = (ImageView) bindings[3];
          NestedScrollView scrollView = (NestedScrollView) bindings[0];
          TextView textView = (TextView) bindings[2];
          ScrollCardBindingImpl binding = new ScrollCardBindingImpl(component, view, button, imageView, scrollView, textView);
          binding.mDirtyFlags = -1L;
          binding.scrollView.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          // Ten slots that mix plain views, three TextInputEditText fields in slots 2, 3 and 6,
          // and an include in slot 5. The include is resolved through AccountSettingsBinding's
          // include table into a PregnancyStateBinding. Slots 0, 1 and 4 are containers that are
          // not stored on the binding; only their tags are cleared.
          Object[] bindings = BindingAccess.mapBindings(component, view, 10, AccountSettingsBinding.sIncludes, AccountSettingsBinding.sViewsWithIds);
          TextView label = (TextView) bindings[9];
          Button firstButton = (Button) bindings[8];
          Button secondButton = (Button) bindings[7];
          TextInputEditText firstInput = (TextInputEditText) bindings[2];
          TextInputEditText secondInput = (TextInputEditText) bindings[6];
          TextInputEditText thirdInput = (TextInputEditText) bindings[3];
          PregnancyStateBinding privacy = (PregnancyStateBinding) bindings[5];
          // The constructor receives the buttons in the order slot 8 then slot 7, and the inputs
          // in the order 2, 6, 3, followed by the include. The label in slot 9 is not among the
          // arguments.
          AccountSettingsBinding binding = new AccountSettingsBinding(component, view, firstButton, secondButton, firstInput, secondInput, thirdInput, privacy);
          binding.mDirtyFlags = -1L;
          // Input tags are cleared through the fields nameInput and phoneInput. Which of the three
          // inputs each field names depends on the constructor, not on the local variable names
          // above.
          binding.nameInput.setTag(null);
          binding.phoneInput.setTag(null);
          // Registers the included binding while the container tags are still set, and before
          // invalidateAll.
          BindingAccess.setContainedBinding(binding, binding.headerView);
          ((ScrollView) bindings[0]).setTag(null);
          ((LinearLayout) bindings[1]).setTag(null);
          ((LinearLayout) bindings[4]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTPRIVACY: {
        if ("layout/fragment_account_privacy_0".equals(tag)) {
          // This constructor takes (view, component), the reverse of the three-or-more-argument
          // constructors used elsewhere. This method does none of the slot mapping, dirty-mask or
          // tag work for it, so any such setup rests with the constructor.
          return new AccountPrivacyBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_account_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADVERTISE: {
        if ("layout/fragment_advertise_0".equals(tag)) {
          // Accepts the tag from the plain layout folder. The file in the layout-v28 folder tags
          // its root with its own folder name and is matched by the next check.
          Object[] bindings = BindingAccess.mapBindings(component, view, 2, null, ButtonScrollBindingImpl.sViewsWithIds);
          Button button = (Button) bindings[1];
          NestedScrollView scrollView = (NestedScrollView) bindings[0];
          ButtonScrollBindingImpl binding = new ButtonScrollBindingImpl(component, view, button, scrollView);
          binding.mDirtyFlags = -1L;
          binding.scrollView.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        // Second accepted tag for local id 14. Both tags share one resource id, since
        // InnerLayoutIdLookup maps each of them to R.layout.fragment_advertise. Each gets its own
        // binding class and id table, and any third tag reaches the throw.
        if ("layout-v28/fragment_advertise_0".equals(tag)) {
          Object[] bindings = BindingAccess.mapBindings(component, view, 2, null, ButtonScrollBindingAltImpl.sViewsWithIds);
          Button button = (Button) bindings[1];
          NestedScrollView scrollView = (NestedScrollView) bindings[0];
          ButtonScrollBindingAltImpl binding = new ButtonScrollBindingAltImpl(component, view, button, scrollView);
          binding.mDirtyFlags = -1L;
          binding.scrollView.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_advertise is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBABYNAMES: {
        if ("layout/fragment_baby_names_0".equals(tag)) {
          // Root FrameLayout in slot 0, WebView in slot 1 and ProgressBar in slot 2. The
          // constructor takes the progress bar first and the web view second.
          Object[] bindings = BindingAccess.mapBindings(component, view, 3, null, RalriMexWebBinding.sViewsWithIds);
          ProgressBar progressBar = (ProgressBar) bindings[2];
          WebView webView = (WebView) bindings[1];
          RalriMexWebBinding binding = new RalriMexWebBinding(component, view, progressBar, webView);
          binding.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.webView.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_baby_names is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIODIGITAL: {
        if ("layout/fragment_pelrivo_0".equals(tag)) {
          // The root is a RelativeLayout that doubles as the rootLayout argument, and its tag is
          // cleared through binding.container. The table of views with ids comes from
          // ProgressLayoutBindingImpl.idMap.
          Object[] bindings = BindingAccess.mapBindings(component, view, 2, null, ProgressLayoutBindingImpl.idMap);
          RelativeLayout rootLayout = (RelativeLayout) bindings[0];
          ProgressBar progressBar = (ProgressBar) bindings[1];
          ProgressLayoutBindingImpl binding = new ProgressLayoutBindingImpl(component, view, rootLayout, progressBar);
          binding.dirtyFlags = -1L;
          binding.container.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_pelrivo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORYTAGSSELECT: {
        if ("layout/fragment_category_tags_select_0".equals(tag)) {
          // Built by a (view, component) constructor. The slot mapping and setup for this layout
          // are not done in this method.
          return new CategoryTagsSelectContentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_category_tags_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATCONVERSATIONS: {
        if ("layout/fragment_chat_conversations_0".equals(tag)) {
          // Slot 1 is an include, resolved as a NumberPairBinding and passed as emptyText. Slot 2
          // is the SwipeRefreshLayout and slot 3 the RecyclerView. The constructor takes them in
          // the order include, list, refresh layout.
          Object[] bindings = BindingAccess.mapBindings(component, view, 4, RefreshEmptyBinding.sIncludes, RefreshEmptyBinding.sViewsWithIds);
          NumberPairBinding emptyText = (NumberPairBinding) bindings[1];
          RecyclerView recyclerView = (RecyclerView) bindings[3];
          SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[2];
          RefreshEmptyBinding binding = new RefreshEmptyBinding(component, view, emptyText, recyclerView, refreshLayout);
          binding.mDirtyFlags = -1L;
          // The include is linked through binding.emptyText, the same object that came from slot
          // 1, before the root FrameLayout's tag is cleared.
          BindingAccess.setContainedBinding(binding, binding.emptyText);
          ((FrameLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_chat_conversations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATMESSAGES: {
        if ("layout/fragment_chat_messages_0".equals(tag)) {
          // One of several layouts whose whole setup sits behind a (view, component) constructor.
          // A mismatched tag still throws here before that constructor is ever called.
          return new ChatMessagesBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHILD: {
        if ("layout/fragment_child_0".equals(tag)) {
          // An include table is passed but no id table. Slot 0 is the scroll root, slot 1 a
          // LinearLayout, slots 2 and 3 buttons, and slot 4 the included child form resolved as an
          // EditFormBinding.
          Object[] bindings = BindingAccess.mapBindings(component, view, 5, ChildFormBindingImpl.sIncludes, null);
          Button primaryButton = (Button) bindings[3];
          Button secondaryButton = (Button) bindings[2];
          EditFormBinding childForm = (EditFormBinding) bindings[4];
          NestedScrollView scrollView = (NestedScrollView) bindings[0];
          // The primary button comes from slot 3 and the secondary from slot 2, so the argument
          // order differs from slot order.
          ChildFormBindingImpl binding = new ChildFormBindingImpl(component, view, primaryButton, secondaryButton, childForm, scrollView);
          // Three inverse listeners are created with the binding as their owner: one for a boolean
          // value, one for an integer and one for a string. They are assigned before the dirty
          // mask and invalidateAll, so they exist before the first rebind is requested.
          binding.contentBindingSwitchOn = new BooleanInverseListener(binding);
          binding.contentBindingCheckedId = new IntegerInverseListener(binding);
          binding.contentBindingText = new StringInverseListener(binding);
          binding.dirtyFlags = -1L;
          binding.primaryButton.setTag(null);
          binding.secondaryButton.setTag(null);
          // contentBinding is the include that came in through the childForm argument. It is
          // linked before the remaining tags are cleared.
          BindingAccess.setContainedBinding(binding, binding.contentBinding);
          ((LinearLayout) bindings[1]).setTag(null);
          binding.scrollView.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITY: {
        if ("layout/fragment_community_0".equals(tag)) {
          // Slot order is root, tabs, pager, then the floating action button in slot 3. The
          // constructor takes button, tabs, pager, and the root CoordinatorLayout is not passed.
          Object[] bindings = BindingAccess.mapBindings(component, view, 4, null, CommunityBinding.viewIdMap);
          FloatingActionButton actionButton = (FloatingActionButton) bindings[3];
          TabLayout tabLayout = (TabLayout) bindings[1];
          ViewPager2 viewPager = (ViewPager2) bindings[2];
          CommunityBinding binding = new CommunityBinding(component, view, actionButton, tabLayout, viewPager);
          binding.dirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIARYCARD: {
        if ("layout/fragment_diary_card_0".equals(tag)) {
          // The diary card screen is built entirely by its (view, component) constructor.
          return new BraveVanBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_diary_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIARYCARDCREATE: {
        if ("layout/fragment_diary_card_create_0".equals(tag)) {
          return new BraveVanCreateEditBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_diary_card_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIARYCARDSELECTTAG: {
        if ("layout/fragment_diary_card_select_tag_0".equals(tag)) {
          // The root NestedScrollView is slot 0 and the RecyclerView slot 1. The root is cleared
          // through binding.scroll after the constructor stores it.
          Object[] bindings = BindingAccess.mapBindings(component, view, 2, null, ScrollListBindingImpl.sViewsWithIds);
          NestedScrollView scrollView = (NestedScrollView) bindings[0];
          RecyclerView recyclerView = (RecyclerView) bindings[1];
          ScrollListBindingImpl binding = new ScrollListBindingImpl(component, view, scrollView, recyclerView);
          binding.mDirtyFlags = -1L;
          binding.scroll.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_diary_card_select_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMAILEDIT: {
        if ("layout/fragment_email_edit_0".equals(tag)) {
          // Neither an include table nor an id table is passed. Slot 0 is the scroll root, slot 1
          // an inner LinearLayout whose tag is cleared but not kept, and slot 2 the email input.
          Object[] bindings = BindingAccess.mapBindings(component, view, 3, null, null);
          TextInputEditText emailInput = (TextInputEditText) bindings[2];
          NestedScrollView scrollView = (NestedScrollView) bindings[0];
          EmailEditBindingImpl binding = new EmailEditBindingImpl(component, view, emailInput, scrollView);
          // The text listener is created with the binding before the dirty mask is set. It is in
          // place before invalidateAll requests the first rebind.
          binding.textWatcher = new EmailTextListener(binding);
          binding.dirtyFlags = -1L;
          binding.emailInput.setTag(null);
          ((LinearLayout) bindings[1]).setTag(null);
          binding.scrollView.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_email_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDCHILDRENSELECTDIALOG: {
        if ("layout/fragment_feed_children_select_dialog_0".equals(tag)) {
          return new FeedChildrenSelectBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_children_select_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          // Two slots: the root LinearLayout and the FrameLayout in slot 1, which is the
          // constructor's only view argument.
          Object[] bindings = BindingAccess.mapBindings(component, view, 2, null, SingleFrameBinding.sViewsWithIds);
          FrameLayout frameLayout = (FrameLayout) bindings[1];
          SingleFrameBinding binding = new SingleFrameBinding(component, view, frameLayout);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORUM: {
        if ("layout/fragment_forum_0".equals(tag)) {
          // The ComposeView in slot 1 is passed as an ordinary view argument, next to the list
          // from slot 3 and the refresh layout from slot 2.
          Object[] bindings = BindingAccess.mapBindings(component, view, 4, null, ForumFragmentBindingImpl.sViewsWithIds);
          ComposeView composeView = (ComposeView) bindings[1];
          RecyclerView recyclerView = (RecyclerView) bindings[3];
          SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[2];
          ForumFragmentBindingImpl binding = new ForumFragmentBindingImpl(component, view, composeView, recyclerView, refreshLayout);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_forum is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDS: {
        if ("layout/fragment_friends_0".equals(tag)) {
          // Same slot layout as fragment_chat_conversations: include in slot 1, refresh layout in
          // slot 2, list in slot 3. This case uses EmptyListBindingImpl's own include and id
          // tables.
          Object[] bindings = BindingAccess.mapBindings(component, view, 4, EmptyListBindingImpl.sIncludes, EmptyListBindingImpl.sViewsWithIds);
          NumberPairBinding emptyText = (NumberPairBinding) bindings[1];
          RecyclerView recyclerView = (RecyclerView) bindings[3];
          SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[2];
          EmptyListBindingImpl binding = new EmptyListBindingImpl(component, view, emptyText, recyclerView, refreshLayout);
          binding.dirtyFlags = -1L;
          BindingAccess.setContainedBinding(binding, binding.emptyText);
          ((FrameLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDSFEED: {
        if ("layout/fragment_friends_feed_0".equals(tag)) {
          // Same slot layout again, but with ListRefreshBindingImpl's INCLUDED_LAYOUTS and
          // VIEW_IDS2 tables. After construction, the include is reached as binding.numberPair.
          Object[] bindings = BindingAccess.mapBindings(component, view, 4, ListRefreshBindingImpl.INCLUDED_LAYOUTS, ListRefreshBindingImpl.VIEW_IDS2);
          NumberPairBinding emptyText = (NumberPairBinding) bindings[1];
          RecyclerView recyclerView = (RecyclerView) bindings[3];
          SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[2];
          ListRefreshBindingImpl binding = new ListRefreshBindingImpl(component, view, emptyText, recyclerView, refreshLayout);
          binding.dirtyFlags = -1L;
          BindingAccess.setContainedBinding(binding, binding.numberPair);
          ((FrameLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_friends_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENERAL: {
        if ("layout/fragment_general_0".equals(tag)) {
          // Seven slots: the root plus six FrameLayouts. The constructor takes the frames in the
          // order 6, 3, 4, 5, 1, 2, so reordering frames in the layout means changing both the
          // slot reads and this argument list.
          Object[] bindings = BindingAccess.mapBindings(component, view, 7, null, SixFrameBindingImpl.viewIdMap);
          FrameLayout sixthFrame = (FrameLayout) bindings[6];
          FrameLayout thirdFrame = (FrameLayout) bindings[3];
          FrameLayout fourthFrame = (FrameLayout) bindings[4];
          FrameLayout fifthFrame = (FrameLayout) bindings[5];
          FrameLayout firstFrame = (FrameLayout) bindings[1];
          FrameLayout secondFrame = (FrameLayout) bindings[2];
          SixFrameBindingImpl binding = new SixFrameBindingImpl(component, view, sixthFrame, thirdFrame, fourthFrame, fifthFrame, firstFrame, secondFrame);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_general is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUP: {
        if ("layout/fragment_group_0".equals(tag)) {
          // Slot 1 is the refresh layout, slot 2 the list and slot 3 the floating action button.
          // The constructor order is button, list, refresh layout.
          Object[] bindings = BindingAccess.mapBindings(component, view, 4, null, GroupFragmentBindingImpl.sViewsWithIds);
          FloatingActionButton actionButton = (FloatingActionButton) bindings[3];
          RecyclerView recyclerView = (RecyclerView) bindings[2];
          SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[1];
          GroupFragmentBindingImpl binding = new GroupFragmentBindingImpl(component, view, actionButton, recyclerView, refreshLayout);
          binding.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPS: {
        if ("layout/fragment_groups_0".equals(tag)) {
          // Seven slots: the scroll root in slot 0, two sections in slots 1 and 2, and a button
          // and a list for each section in slots 3 to 6. Each pair of arguments is given lower
          // then upper, by slot index.
          Object[] bindings = BindingAccess.mapBindings(component, view, 7, null, GroupsBinding2.sViewsWithIds);
          Button lowerButton = (Button) bindings[5];
          Button upperButton = (Button) bindings[3];
          LinearLayout lowerSection = (LinearLayout) bindings[2];
          LinearLayout upperSection = (LinearLayout) bindings[1];
          NestedScrollView scrollView = (NestedScrollView) bindings[0];
          RecyclerView lowerList = (RecyclerView) bindings[6];
          RecyclerView upperList = (RecyclerView) bindings[4];
          GroupsBinding2 binding = new GroupsBinding2(component, view, lowerButton, upperButton, lowerSection, upperSection, scrollView, lowerList, upperList);
          binding.mDirtyFlags = -1L;
          // The section tags are cleared through headerLayout and footerLayout, and the root
          // through scrollView. Which section each field holds follows the constructor's parameter
          // order.
          binding.headerLayout.setTag(null);
          binding.footerLayout.setTag(null);
          binding.scrollView.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_groups is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPSLIST: {
        if ("layout/fragment_groups_list_0".equals(tag)) {
          // Single-slot mapping: the RecyclerView is the root, and it is the only view the binding
          // receives.
          RecyclerView recyclerView = (RecyclerView) BindingAccess.mapBindings(component, view, 1, null, null)[0];
          RecyclerOnlyBinding binding = new RecyclerOnlyBinding(component, view, recyclerView);
          binding.mDirtyFlags = -1L;
          binding.recyclerView.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_groups_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGESVIEWER: {
        if ("layout/fragment_images_viewer_0".equals(tag)) {
          // The images viewer screen is built by its own (view, component) constructor.
          return new PagerControlsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_images_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIKES: {
        if ("layout/fragment_likes_0".equals(tag)) {
          // Same single-slot pattern as fragment_groups_list, but building a
          // RecyclerListBindingImpl.
          RecyclerView recyclerView = (RecyclerView) BindingAccess.mapBindings(component, view, 1, null, null)[0];
          RecyclerListBindingImpl binding = new RecyclerListBindingImpl(component, view, recyclerView);
          binding.mDirtyFlags = -1L;
          binding.recyclerView.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_likes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERS: {
        if ("layout/fragment_members_0".equals(tag)) {
          // Same single-slot pattern again, for fragment_members, with RecyclerBinding2.
          RecyclerView recyclerView = (RecyclerView) BindingAccess.mapBindings(component, view, 1, null, null)[0];
          RecyclerBinding2 binding = new RecyclerBinding2(component, view, recyclerView);
          binding.mDirtyFlags = -1L;
          binding.recyclerView.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_members is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYGROUPTOPICS: {
        if ("layout/fragment_my_group_topics_0".equals(tag)) {
          return new MySyneVanBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_my_group_topics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTOPICS: {
        if ("layout/fragment_my_topics_0".equals(tag)) {
          return new MyTopicsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_my_topics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSWORDEDIT: {
        if ("layout/fragment_password_edit_0".equals(tag)) {
          // Five slots with no tables: the scroll root in slot 0, LinearLayouts in slots 1 and 3,
          // and inputs in slots 2 and 4. The constructor takes slot 4 as its first input and slot
          // 2 as its second.
          Object[] bindings = BindingAccess.mapBindings(component, view, 5, null, null);
          TextInputEditText firstInput = (TextInputEditText) bindings[4];
          TextInputEditText secondInput = (TextInputEditText) bindings[2];
          NestedScrollView scrollView = (NestedScrollView) bindings[0];
          PasswordEditBindingImpl binding = new PasswordEditBindingImpl(component, view, firstInput, secondInput, scrollView);
          // One listener for each input field, both owned by the binding and assigned before the
          // dirty mask is set.
          binding.firstFieldListener = new FirstFieldListener(binding);
          binding.secondFieldListener = new SecondFieldListener(binding);
          binding.dirtyFlags = -1L;
          // The inputs are cleared through newPasswordField and confirmPasswordField. Which slot
          // each field holds is set by the constructor's parameter order.
          binding.newPasswordField.setTag(null);
          binding.confirmPasswordField.setTag(null);
          ((LinearLayout) bindings[1]).setTag(null);
          ((LinearLayout) bindings[3]).setTag(null);
          binding.scrollView.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_password_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSWORDRESET: {
        if ("layout/fragment_password_reset_0".equals(tag)) {
          return new PasswordResetBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_password_reset is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREGNANCY: {
        if ("layout/fragment_pregnancy_0".equals(tag)) {
          // Slot 5 is an include, resolved through PregnancyFormBinding's include table as a
          // BraveVanEditBinding. Slots 2, 3 and 4 are buttons, passed in the order 4, 2, 3.
          Object[] bindings = BindingAccess.mapBindings(component, view, 6, PregnancyFormBinding.sIncludes, null);
          Button firstButton = (Button) bindings[4];
          Button secondButton = (Button) bindings[2];
          Button thirdButton = (Button) bindings[3];
          BraveVanEditBinding pregnancyForm = (BraveVanEditBinding) bindings[5];
          NestedScrollView scrollView = (NestedScrollView) bindings[0];
          PregnancyFormBinding binding = new PregnancyFormBinding(component, view, firstButton, secondButton, thirdButton, pregnancyForm, scrollView);
          binding.mDirtyFlags = -1L;
          // The three button tags are cleared through prevButton, nextButton and skipButton, and
          // the scroll root through contentScroll.
          binding.prevButton.setTag(null);
          binding.nextButton.setTag(null);
          binding.skipButton.setTag(null);
          // The include is linked through binding.timerSection before the inner LinearLayout's tag
          // is cleared.
          BindingAccess.setContainedBinding(binding, binding.timerSection);
          ((LinearLayout) bindings[1]).setTag(null);
          binding.contentScroll.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_pregnancy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREGNANCYLOSS: {
        if ("layout/fragment_pregnancy_loss_0".equals(tag)) {
          return new PregnancyLossBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_pregnancy_loss is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          // The floating action button is in slot 1, the refresh layout in slot 2 and the list in
          // slot 3. The CoordinatorLayout root in slot 0 is not passed to the constructor but its
          // tag is cleared.
          Object[] bindings = BindingAccess.mapBindings(component, view, 4, null, ProfileBindingImpl.sViewsWithIds);
          FloatingActionButton actionButton = (FloatingActionButton) bindings[1];
          RecyclerView recyclerView = (RecyclerView) bindings[3];
          SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[2];
          ProfileBindingImpl binding = new ProfileBindingImpl(component, view, actionButton, recyclerView, refreshLayout);
          binding.mDirtyFlags = -1L;
          binding.fab.setTag(null);
          ((CoordinatorLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEEDIT: {
        if ("layout/fragment_profile_edit_0".equals(tag)) {
          return new ProfileEditBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORT: {
        if ("layout/fragment_report_0".equals(tag)) {
          // Two slots with no tables: the root LinearLayout and the report input in slot 1.
          Object[] bindings = BindingAccess.mapBindings(component, view, 2, null, null);
          TextInputEditText reportInput = (TextInputEditText) bindings[1];
          ReportBinding binding = new ReportBinding(component, view, reportInput);
          // The input's text listener is set before the dirty mask, then the input's tag is
          // cleared through binding.input.
          binding.textListener = new ReportTextListener(binding);
          binding.dirtyFlags = -1L;
          binding.input.setTag(null);
          ((LinearLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTCONFIRM: {
        if ("layout/fragment_report_confirm_0".equals(tag)) {
          // One slot whose root is a TextView. The binding is built with no child views, and only
          // the root's tag is cleared.
          Object[] bindings = BindingAccess.mapBindings(component, view, 1, null, null);
          EmptyBinding3 binding = new EmptyBinding3(component, view, 0);
          binding.dirtyFlags = -1L;
          ((TextView) bindings[0]).setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_report_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          // Single-slot pattern: the RecyclerView root becomes the binding's only view, with
          // RecyclerBinding.
          RecyclerView recyclerView = (RecyclerView) BindingAccess.mapBindings(component, view, 1, null, null)[0];
          RecyclerBinding binding = new RecyclerBinding(component, view, recyclerView);
          binding.mDirtyFlags = -1L;
          binding.recyclerView.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABFRIENDS: {
        if ("layout/fragment_tab_friends_0".equals(tag)) {
          // The pager is in slot 1 and the tabs in slot 2. The constructor takes tabs first, and
          // the pager's tag is cleared next to the CoordinatorLayout root's.
          Object[] bindings = BindingAccess.mapBindings(component, view, 3, null, TabPagerBindingImpl.sViewsWithIds);
          TabLayout tabLayout = (TabLayout) bindings[2];
          ViewPager2 viewPager = (ViewPager2) bindings[1];
          TabPagerBindingImpl binding = new TabPagerBindingImpl(component, view, tabLayout, viewPager);
          binding.mDirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          binding.viewPager.setTag(null);
          BindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_tab_friends is invalid. Received: " + tag);
      }
    }
    // Every id from 1 to 50 has a case above. A null here only comes from a direct call with an id
    // outside that block.
    return null;
  }

  /**
   * Entry point for a layout with a single root. The layout resource id becomes a local id, the
   * root tag is read, and the call goes to one of three blocks. Example: R.layout.fragment_user
   * has local id 54, and (54 - 1) / 50 is 1, so the first inline switch builds a ListBindingImpl.
   * A layout id missing from the table returns null without reading the tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it lacks. An unknown layout id therefore fails the
    // check below and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before dispatch. The bindings later clear the root's tag, but the
      // checks compare against this captured value.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a resource folder. Unlike an
      // unknown layout id, which gives null, this is an error and throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50
      int group = (localizedLayoutId - 1) / 50;
      // Examples: local 50 gives 49 / 50 = 0, local 51 gives 50 / 50 = 1, local 101 gives 100 / 50
      // = 2, and local 114 gives 113 / 50 = 2. Subtracting 1 first keeps 50 and 100 as the last
      // ids of their blocks.
      if (group == 0) {
        return getFirstGroupDataBinder(component, view, localizedLayoutId, tag);
      }
      // The second block is handled inline, not in a helper method. It covers ids 51 to 100, from
      // fragment_topic_create_content_information to listitem_filter_category.
      if (group == 1) {
        switch(localizedLayoutId) {
          case  LAYOUT_FRAGMENTTOPICCREATECONTENTINFORMATION: {
            if ("layout/fragment_topic_create_content_information_0".equals(tag)) {
              // The (view, component) constructor carries all of this layout's setup. This method
              // only validates the tag.
              return new TopicCreateBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_topic_create_content_information is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOPICCREATETAGORGROUPSELECT: {
            if ("layout/fragment_topic_create_tag_or_group_select_0".equals(tag)) {
              return new TopicCreateBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_topic_create_tag_or_group_select is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOPICDETAIL: {
            if ("layout/fragment_topic_detail_0".equals(tag)) {
              return new TopicDetailBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_topic_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUSER: {
            if ("layout/fragment_user_0".equals(tag)) {
              // Single-slot pattern: the root is the RecyclerView passed to ListBindingImpl, and
              // its tag is cleared through binding.recyclerView.
              RecyclerView recyclerView = (RecyclerView) BindingAccess.mapBindings(component, view, 1, null, null)[0];
              ListBindingImpl binding = new ListBindingImpl(component, view, recyclerView);
              binding.dirtyFlags = -1L;
              binding.recyclerView.setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUSERMESSAGES: {
            if ("layout/fragment_user_messages_0".equals(tag)) {
              // Two slots: the LinearLayout root and the list in slot 1. Only the list is passed;
              // the root's tag is cleared directly.
              Object[] bindings = BindingAccess.mapBindings(component, view, 2, null, MessageListBindingImpl.sViewsWithIds);
              RecyclerView recyclerView = (RecyclerView) bindings[1];
              MessageListBindingImpl binding = new MessageListBindingImpl(component, view, recyclerView);
              binding.dirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for fragment_user_messages is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUSERNAMEEDIT: {
            if ("layout/fragment_username_edit_0".equals(tag)) {
              // Same shape as fragment_email_edit: scroll root in slot 0, inner LinearLayout in
              // slot 1, input in slot 2, with a listener set before the dirty mask.
              Object[] bindings = BindingAccess.mapBindings(component, view, 3, null, null);
              TextInputEditText usernameInput = (TextInputEditText) bindings[2];
              NestedScrollView scrollView = (NestedScrollView) bindings[0];
              UsernameEditBinding2 binding = new UsernameEditBinding2(component, view, usernameInput, scrollView);
              binding.textListener = new UsernameInverseListener(binding);
              binding.dirtyFlags = -1L;
              binding.usernameInput.setTag(null);
              ((LinearLayout) bindings[1]).setTag(null);
              binding.scrollView.setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for fragment_username_edit is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMBABYGROWTHIMAGE: {
            if ("layout/item_baby_growth_image_0".equals(tag)) {
              // Four slots: the ConstraintLayout root, text in slot 1, image in slot 2 and a
              // Guideline in slot 3. Only the image and the text are passed to the constructor,
              // and their tags are cleared through icon and label.
              Object[] bindings = BindingAccess.mapBindings(component, view, 4, null, ImageTextBindingImpl2.sViewsWithIds);
              Guideline guideline = (Guideline) bindings[3];
              ImageView imageView = (ImageView) bindings[2];
              TextView textView = (TextView) bindings[1];
              ImageTextBindingImpl2 binding = new ImageTextBindingImpl2(component, view, imageView, textView);
              binding.dirtyFlags = -1L;
              binding.icon.setTag(null);
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.label.setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_baby_growth_image is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCHATCONVERSATION: {
            if ("layout/item_chat_conversation_0".equals(tag)) {
              // Chat conversation rows are built by their own (view, component) constructor.
              return new ChatConversationItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_chat_conversation is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCHATDATESEPARATOR: {
            if ("layout/item_chat_date_separator_0".equals(tag)) {
              // The date separator row uses ChatMessageBinding2, a different class from the one
              // used for message rows.
              return new ChatMessageBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for item_chat_date_separator is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCHATMESSAGE: {
            if ("layout/item_chat_message_0".equals(tag)) {
              // Incoming and own chat messages have separate layouts, so item_chat_message and
              // item_chat_message_mine map to two binding classes.
              return new ChatMessageTextBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_chat_message is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCHATMESSAGEMINE: {
            if ("layout/item_chat_message_mine_0".equals(tag)) {
              return new ChatMessageStatusBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_chat_message_mine is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCHILDRENOVERVIEWCHILD: {
            if ("layout/item_children_overview_child_0".equals(tag)) {
              return new ProfileAvatarBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_children_overview_child is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDIARY: {
            if ("layout/item_diary_0".equals(tag)) {
              return new BraveVanItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_diary is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDIARYCARDCREATEIMAGE: {
            if ("layout/item_diary_card_create_image_0".equals(tag)) {
              // Three slots: the RelativeLayout root in slot 0, passed as rootLayout, an ImageView
              // in slot 1 and an ImageButton in slot 2. The tags of the root and of the icon field
              // are cleared.
              Object[] bindings = BindingAccess.mapBindings(component, view, 3, null, ImageActionBinding.viewIdMap);
              ImageButton imageButton = (ImageButton) bindings[2];
              RelativeLayout rootLayout = (RelativeLayout) bindings[0];
              ImageView imageView = (ImageView) bindings[1];
              ImageActionBinding binding = new ImageActionBinding(component, view, imageButton, rootLayout, imageView);
              binding.mDirtyFlags = -1L;
              binding.container.setTag(null);
              binding.icon.setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_diary_card_create_image is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDIARYCARDSELECTTAG: {
            if ("layout/item_diary_card_select_tag_0".equals(tag)) {
              return new SelectTagSummaryBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_diary_card_select_tag is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDIARYCHILDRENSELECTCHILD: {
            if ("layout/item_diary_children_select_child_0".equals(tag)) {
              return new AvatarItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_diary_children_select_child is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDIARYMOMENTSSELECTMOMENT: {
            if ("layout/item_diary_moments_select_moment_0".equals(tag)) {
              return new DiaryMomentsItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_diary_moments_select_moment is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMEMPTYTEXT: {
            if ("layout/item_empty_text_0".equals(tag)) {
              return new TitleMessageBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_empty_text is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFEEDCARDAD: {
            if ("layout/item_feed_card_ad_0".equals(tag)) {
              // Slot 1 is an include, resolved through AdBinding.sIncludes as a
              // WebContainerBinding. After construction it is reached as binding.selectedTagsList
              // and linked as this binding's contained binding.
              Object[] bindings = BindingAccess.mapBindings(component, view, 2, AdBinding.sIncludes, null);
              WebContainerBinding adLayout = (WebContainerBinding) bindings[1];
              AdBinding binding = new AdBinding(component, view, adLayout);
              binding.mDirtyFlags = -1L;
              BindingAccess.setContainedBinding(binding, binding.selectedTagsList);
              ((LinearLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_feed_card_ad is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFEEDCARDUNKNOWN: {
            if ("layout/item_feed_card_unknown_0".equals(tag)) {
              // One slot, a LinearLayout root. The binding receives no child views and a trailing
              // 0.
              Object[] bindings = BindingAccess.mapBindings(component, view, 1, null, null);
              EmptyBinding binding = new EmptyBinding(component, view, 0);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_feed_card_unknown is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFEEDCHILDRENSELECTADDCHILDBUTTON: {
            if ("layout/item_feed_children_select_add_child_button_0".equals(tag)) {
              // Single-slot mapping where the root is a MaterialButton. It becomes actionButton,
              // and its tag is cleared through that field.
              MaterialButton button = (MaterialButton) BindingAccess.mapBindings(component, view, 1, null, null)[0];
              ButtonBindingImpl binding = new ButtonBindingImpl(component, view, button);
              binding.dirtyFlags = -1L;
              binding.actionButton.setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_feed_children_select_add_child_button is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFEEDCHILDRENSELECTCHILD: {
            if ("layout/item_feed_children_select_child_0".equals(tag)) {
              // Feed child rows are built by their own (view, component) constructor.
              return new RadioItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_feed_children_select_child is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFEEDCHILDRENSELECTDIVIDER: {
            if ("layout/item_feed_children_select_divider_0".equals(tag)) {
              // The root here is a plain View with no children, cast to View only to clear its
              // tag.
              Object[] bindings = BindingAccess.mapBindings(component, view, 1, null, null);
              EmptyBinding2 binding = new EmptyBinding2(component, view, 0);
              binding.dirtyFlags = -1L;
              ((View) bindings[0]).setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_feed_children_select_divider is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFEEDCHILDRENSELECTHEADER: {
            if ("layout/item_feed_children_select_header_0".equals(tag)) {
              // The header's root is a single TextView. The binding gets no view arguments, only
              // the trailing 0.
              Object[] bindings = BindingAccess.mapBindings(component, view, 1, null, null);
              SimpleBinding2 binding = new SimpleBinding2(component, view, 0);
              binding.dirtyFlags = -1L;
              ((TextView) bindings[0]).setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_feed_children_select_header is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFRIEND: {
            if ("layout/item_friend_0".equals(tag)) {
              return new FriendItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_friend is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFRIENDSDIARYCARD: {
            if ("layout/item_friends_diary_card_0".equals(tag)) {
              // Two includes, a DiaryFrameBaseBinding in slot 4 and a BraveVanBinding2 in slot 5,
              // plus LinearLayout containers in slots 0 and 1. The ImageButton in slot 2 and the
              // Button in slot 3 become closeButton and saveButton.
              Object[] bindings = BindingAccess.mapBindings(component, view, 6, BraveVanUiBindingImpl.sIncludes, null);
              ImageButton imageButton = (ImageButton) bindings[2];
              Button button = (Button) bindings[3];
              BraveVanBinding2 braveVan = (BraveVanBinding2) bindings[5];
              DiaryFrameBaseBinding friendsHeader = (DiaryFrameBaseBinding) bindings[4];
              BraveVanUiBindingImpl binding = new BraveVanUiBindingImpl(component, view, imageButton, button, braveVan, friendsHeader);
              binding.mDirtyFlags = -1L;
              binding.closeButton.setTag(null);
              binding.saveButton.setTag(null);
              // Both included bindings are linked, layoutFriendHeader first and then layoutFrame,
              // before the two containers' tags are cleared.
              BindingAccess.setContainedBinding(binding, binding.layoutFriendHeader);
              BindingAccess.setContainedBinding(binding, binding.layoutFrame);
              ((LinearLayout) bindings[0]).setTag(null);
              ((LinearLayout) bindings[1]).setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_friends_diary_card is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMGROUPTOPIC: {
            if ("layout/item_group_topic_0".equals(tag)) {
              return new TopicItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_group_topic is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMICONTEXT: {
            if ("layout/item_icon_text_0".equals(tag)) {
              // Single-slot mapping with a TextView root, stored as label and cleared through that
              // field.
              TextView textView = (TextView) BindingAccess.mapBindings(component, view, 1, null, null)[0];
              BadgeCountBindingImpl binding = new BadgeCountBindingImpl(component, view, textView);
              binding.dirtyFlags = -1L;
              binding.label.setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_icon_text is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMIMAGESVIEWER: {
            if ("layout/item_images_viewer_0".equals(tag)) {
              // The root is a ZoomImageView from the zoom library. It is passed as the only view
              // and its tag is cleared through zoomImage.
              ZoomImageView zoomImageView = (ZoomImageView) BindingAccess.mapBindings(component, view, 1, null, null)[0];
              ImageViewerBinding binding = new ImageViewerBinding(component, view, zoomImageView);
              binding.mDirtyFlags = -1L;
              binding.zoomImage.setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_images_viewer is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLOADING: {
            if ("layout/item_loading_0".equals(tag)) {
              // One-slot LinearLayout root with no child views passed; only the root's tag is
              // cleared.
              Object[] bindings = BindingAccess.mapBindings(component, view, 1, null, null);
              PlaceholderBinding binding = new PlaceholderBinding(component, view, 0);
              binding.dirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPREGNANCYPROGRESSIMAGE: {
            if ("layout/item_pregnancy_progress_image_0".equals(tag)) {
              return new ImageTextBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_pregnancy_progress_image is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPROFILE: {
            if ("layout/item_profile_0".equals(tag)) {
              return new ProfileItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTAD: {
            if ("layout/layout_ad_0".equals(tag)) {
              // Six slots: the root, a header layout in 1, a web view in 2, a content layout in 3,
              // a ComposeView in 4 and a divider View in 5. The constructor order is 3, 4, 1, 2.
              Object[] bindings = BindingAccess.mapBindings(component, view, 6, null, ContentWebBinding.viewIdMap);
              LinearLayout contentLayout = (LinearLayout) bindings[3];
              ComposeView composeView = (ComposeView) bindings[4];
              LinearLayout headerLayout = (LinearLayout) bindings[1];
              View divider = (View) bindings[5];
              WebView webView = (WebView) bindings[2];
              ContentWebBinding binding = new ContentWebBinding(component, view, contentLayout, composeView, headerLayout, webView);
              binding.dirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for layout_ad is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTBABYGROWTHFACT: {
            if ("layout/layout_baby_growth_fact_0".equals(tag)) {
              // The baby growth fact layout is built by ImageButtonBindingImpl's (view, component)
              // constructor.
              return new ImageButtonBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_baby_growth_fact is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTCHILDFORM: {
            if ("layout/layout_child_form_0".equals(tag)) {
              return new EditFormBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_child_form is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTDIARYCARD: {
            if ("layout/layout_diary_card_0".equals(tag)) {
              // layout_diary_card, layout_diary_card_friends_header and layout_diary_card_header
              // each map to a separate binding class with the same (view, component) constructor
              // shape.
              return new BraveVanBinding3(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_diary_card is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTDIARYCARDFRIENDSHEADER: {
            if ("layout/layout_diary_card_friends_header_0".equals(tag)) {
              return new BraveVanBinding4(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_diary_card_friends_header is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTDIARYCARDHEADER: {
            if ("layout/layout_diary_card_header_0".equals(tag)) {
              return new BraveVanSummaryBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_diary_card_header is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTDIARYCARDMILESTONEORSYMPTOM: {
            if ("layout/layout_diary_card_milestone_or_symptom_0".equals(tag)) {
              return new ImageTextBindingImpl3(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_diary_card_milestone_or_symptom is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTEMPTYSTATEMYGROUP: {
            if ("layout/layout_empty_state_my_group_0".equals(tag)) {
              // Two slots: the LinearLayout root and a MaterialButton in slot 1, looked up through
              // SingleButtonBinding's id table.
              Object[] bindings = BindingAccess.mapBindings(component, view, 2, null, SingleButtonBinding.sViewsWithIds);
              MaterialButton button = (MaterialButton) bindings[1];
              SingleButtonBinding binding = new SingleButtonBinding(component, view, button);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for layout_empty_state_my_group is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTEMPTYSTATEMYTOPICS: {
            if ("layout/layout_empty_state_my_topics_0".equals(tag)) {
              // One-slot LinearLayout root; the binding is built with no child views.
              Object[] bindings = BindingAccess.mapBindings(component, view, 1, null, null);
              EmptyLayoutBinding binding = new EmptyLayoutBinding(component, view, 0);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for layout_empty_state_my_topics is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTFEEDSPONSOR: {
            if ("layout/layout_feed_sponsor_0".equals(tag)) {
              return new ItemImageTextBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_feed_sponsor is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTGROUP: {
            if ("layout/layout_group_0".equals(tag)) {
              return new QuantityCardBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_group is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTITEMAVATAR: {
            if ("layout/layout_item_avatar_0".equals(tag)) {
              return new ShapeableImageBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_item_avatar is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPREGANCYFORM: {
            if ("layout/layout_pregancy_form_0".equals(tag)) {
              // This is the one binding class in the file imported from the databinding package
              // rather than app.databinding. The tag string keeps the layout's spelling, pregancy.
              return new PregnancyFormLayoutBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_pregancy_form is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPRIVACY: {
            if ("layout/layout_privacy_0".equals(tag)) {
              return new TimelineItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_privacy is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMAD: {
            if ("layout/listitem_ad_0".equals(tag)) {
              // Same shape as item_feed_card_ad, but with AdBinding2's include table. After
              // construction the include is reached as binding.adInclude.
              Object[] bindings = BindingAccess.mapBindings(component, view, 2, AdBinding2.sIncludes, null);
              WebContainerBinding adLayout = (WebContainerBinding) bindings[1];
              AdBinding2 binding = new AdBinding2(component, view, adLayout);
              binding.mDirtyFlags = -1L;
              BindingAccess.setContainedBinding(binding, binding.adInclude);
              ((LinearLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for listitem_ad is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMCATEGORY: {
            if ("layout/listitem_category_0".equals(tag)) {
              return new TextButtonBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for listitem_category is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMCHILD: {
            if ("layout/listitem_child_0".equals(tag)) {
              return new GenderItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for listitem_child is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMFILTERCATEGORY: {
            if ("layout/listitem_filter_category_0".equals(tag)) {
              return new ChipGroupBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for listitem_filter_category is invalid. Received: " + tag);
          }
        }
        // Every id from 51 to 100 has a case above. A null here would mean the constants and this
        // switch no longer agree.
        return null;
      }
      // The third block covers ids 101 to 114, from listitem_foetus to profile_item_actions.
      if (group == 2) {
        switch(localizedLayoutId) {
          case  LAYOUT_LISTITEMFOETUS: {
            if ("layout/listitem_foetus_0".equals(tag)) {
              return new ConfirmInputBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for listitem_foetus is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMGROUP: {
            if ("layout/listitem_group_0".equals(tag)) {
              // Two slots: the CardView root in slot 0, passed as an argument and cleared through
              // binding.cardGroup, and an include in slot 1 resolved as a ConfirmDialogBinding.
              Object[] bindings = BindingAccess.mapBindings(component, view, 2, GroupCardBindingImpl.sIncludes, null);
              ConfirmDialogBinding group2 = (ConfirmDialogBinding) bindings[1];
              CardView cardView = (CardView) bindings[0];
              GroupCardBindingImpl binding = new GroupCardBindingImpl(component, view, group2, cardView);
              binding.mDirtyFlags = -1L;
              // The include is linked through binding.layoutGroup, the object that arrived as the
              // first view argument.
              BindingAccess.setContainedBinding(binding, binding.layoutGroup);
              binding.cardGroup.setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for listitem_group is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMGROUPDETAILHEADER: {
            if ("layout/listitem_group_detail_header_0".equals(tag)) {
              return new MomentItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for listitem_group_detail_header is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMGROUPLIST: {
            if ("layout/listitem_group_list_0".equals(tag)) {
              return new ChildSummaryBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for listitem_group_list is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMLIKE: {
            if ("layout/listitem_like_0".equals(tag)) {
              return new ItemRowBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for listitem_like is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMMESSAGE: {
            if ("layout/listitem_message_0".equals(tag)) {
              return new ListingItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for listitem_message is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMMESSAGEHEADER: {
            if ("layout/listitem_message_header_0".equals(tag)) {
              return new QuantityBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for listitem_message_header is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMNEWSLETTER: {
            if ("layout/listitem_newsletter_0".equals(tag)) {
              return new SwitchItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for listitem_newsletter is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMNORESULTS: {
            if ("layout/listitem_no_results_0".equals(tag)) {
              // Two slots: the LinearLayout root and a TextView in slot 1, found through
              // SingleTextBinding.viewIdMap.
              Object[] bindings = BindingAccess.mapBindings(component, view, 2, null, SingleTextBinding.viewIdMap);
              TextView textView = (TextView) bindings[1];
              SingleTextBinding binding = new SingleTextBinding(component, view, textView);
              binding.dirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for listitem_no_results is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMSETTINGS: {
            if ("layout/listitem_settings_0".equals(tag)) {
              return new ClickLabelsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for listitem_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMTAG: {
            if ("layout/listitem_tag_0".equals(tag)) {
              return new CategoryTagBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for listitem_tag is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMTOPICCREATEGROUP: {
            if ("layout/listitem_topic_create_group_0".equals(tag)) {
              // Two slots with no tables: the LinearLayout root and a RadioButton in slot 1,
              // stored as optionButton. Both tags are cleared.
              Object[] bindings = BindingAccess.mapBindings(component, view, 2, null, null);
              RadioButton radioButton = (RadioButton) bindings[1];
              RadioOptionBinding3 binding = new RadioOptionBinding3(component, view, radioButton);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              binding.optionButton.setTag(null);
              BindingAccess.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for listitem_topic_create_group is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMTOPICDETAILHEADER: {
            if ("layout/listitem_topic_detail_header_0".equals(tag)) {
              return new ItemDetailBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for listitem_topic_detail_header is invalid. Received: " + tag);
          }
          case  LAYOUT_PROFILEITEMACTIONS: {
            if ("layout/profile_item_actions_0".equals(tag)) {
              return new FriendRequestButtonsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for profile_item_actions is invalid. Received: " + tag);
          }
        }
        // Every id from 101 to 114 has a case above, so this null is not reached through the
        // lookup table.
        return null;
      }
    }
    // Reached when the local id is 0, meaning the layout id is not in the table, or when the block
    // number is above 2. Both mean this mapper has no binding for the layout.
    return null;
  }

  /**
   * Entry point for layouts with several root views; the tag is taken from the first root. Only
   * bottom_sheet_diary_header has a case. Any other known layout id falls through to null instead
   * of throwing.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, which makes the later views[0] access safe.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked for a tag; the other roots in the array are never inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETDIARYHEADER: {
          if ("layout/bottom_sheet_diary_header_0".equals(tag)) {
            // Receives the whole array, the same constructor the single-root path reaches by
            // wrapping one view.
            return new ButtonTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_diary_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Runs the reverse of the tag check, from a root tag string to its layout resource id. Both
   * "layout/fragment_advertise_0" and "layout-v28/fragment_advertise_0" give
   * R.layout.fragment_advertise. A null or unknown tag gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Without it, a missing key would throw
    // NullPointerException when the Integer is converted to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the name up in InnerBrLookup: 0 gives "_all" and 88 gives "weeks". Any id outside 0 to
   * 88 returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding the data binding library's base adapters mapper, offered to
   * the caller as a dependency. A new list and a new mapper instance are created on each call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names: 89 entries for ids 0 to 88, so the capacity passed
   * equals the entry count. The ids are dense, and their order is not alphabetical.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(89);

    static {
      // Id 0 is "_all", the id the data binding library uses to mean that every property changed.
      sKeys.put(0, "_all");
      sKeys.put(1, "ad");
      sKeys.put(2, "adUnitId");
      sKeys.put(3, "ageString");
      sKeys.put(4, "avatarInfo");
      sKeys.put(5, "birthclubsViewModel");
      sKeys.put(6, "blocked");
      sKeys.put(7, "card");
      sKeys.put(8, "category");
      sKeys.put(9, "categorySelectClickListener");
      sKeys.put(10, "categoryTagsViewModel");
      sKeys.put(11, "child");
      sKeys.put(12, "childName");
      sKeys.put(13, "clickListener");
      sKeys.put(14, "collapsed");
      sKeys.put(15, "creating");
      sKeys.put(16, "currentImage");
      sKeys.put(17, "dateOfBirth");
      sKeys.put(18, "braveVanImageInfo");
      sKeys.put(19, "domainHelper");
      sKeys.put(20, "drawable");
      sKeys.put(21, "dueDate");
      sKeys.put(22, "emptySubtitleId");
      sKeys.put(23, "emptyTitleId");
      sKeys.put(24, "foetus");
      sKeys.put(25, "foetuses");
      sKeys.put(26, "genderId");
      sKeys.put(27, "group");
      sKeys.put(28, "groupsViewModel");
      sKeys.put(29, "header");
      sKeys.put(30, "icon");
      sKeys.put(31, "imageCount");
      sKeys.put(32, "imageUrl");
      sKeys.put(33, "index");
      sKeys.put(34, "isBlockedByMe");
      sKeys.put(35, "isExpanded");
      sKeys.put(36, "isLiked");
      sKeys.put(37, "isMember");
      sKeys.put(38, "isReplyDeleted");
      sKeys.put(39, "item");
      sKeys.put(40, "label");
      sKeys.put(41, "likeCount");
      sKeys.put(42, "likedByMe");
      sKeys.put(43, "loadingConversation");
      sKeys.put(44, "memberCount");
      sKeys.put(45, "messageAvatar");
      sKeys.put(46, "messageCount");
      sKeys.put(47, "messageImage");
      sKeys.put(48, "model");
      sKeys.put(49, "moment");
      sKeys.put(50, "name");
      sKeys.put(51, "newsletter");
      sKeys.put(52, "newsletterOn");
      sKeys.put(53, "onClickUrl");
      sKeys.put(54, "pregnancyGender");
      sKeys.put(55, "pregnancyName");
      sKeys.put(56, "profile");
      sKeys.put(57, "replyExpandable");
      sKeys.put(58, "replyExpanded");
      sKeys.put(59, "replyUserName");
      sKeys.put(60, "selected");
      sKeys.put(61, "setting");
      sKeys.put(62, "shouldHideAddChildButton");
      sKeys.put(63, "showActions");
      sKeys.put(64, "showDeleteButton");
      sKeys.put(65, "showEditButton");
      sKeys.put(66, "showPushOffbutton");
      sKeys.put(67, "showPushOnButton");
      sKeys.put(68, "showReadMore");
      sKeys.put(69, "showReplyView");
      sKeys.put(70, "sponsor");
      sKeys.put(71, "starChild");
      sKeys.put(72, "subtitleId");
      sKeys.put(73, "tag");
      sKeys.put(74, "text");
      sKeys.put(75, "title");
      sKeys.put(76, "titleId");
      sKeys.put(77, "topic");
      sKeys.put(78, "topicAvatar");
      sKeys.put(79, "topicCount");
      sKeys.put(80, "topicImage");
      sKeys.put(81, "topicUserName");
      sKeys.put(82, "total");
      sKeys.put(83, "userName");
      sKeys.put(84, "username");
      sKeys.put(85, "validInput");
      sKeys.put(86, "value");
      sKeys.put(87, "viewModel");
      sKeys.put(88, "weeks");
    }
  }

  /**
   * Maps each accepted root tag string to its layout resource id. It holds 115 entries for 114
   * layouts, because fragment_advertise has one tag for each resource folder. It backs
   * getLayoutId.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(115);

    static {
      // Every string here must match, character for character, the string that getDataBinder
      // compares for that layout. Otherwise getLayoutId and the tag check would disagree.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/alert_rate_this_app_0", R.layout.alert_rate_this_app);
      sKeys.put("layout/bottom_sheet_children_overview_0", R.layout.bottom_sheet_children_overview);
      sKeys.put("layout/bottom_sheet_diary_children_0", R.layout.bottom_sheet_diary_children);
      sKeys.put("layout/bottom_sheet_diary_header_0", R.layout.bottom_sheet_diary_header);
      sKeys.put("layout/bottom_sheet_diary_moment_0", R.layout.bottom_sheet_diary_moment);
      sKeys.put("layout/bottom_sheet_message_0", R.layout.bottom_sheet_message);
      sKeys.put("layout/bottom_sheet_send_image_0", R.layout.bottom_sheet_send_image);
      sKeys.put("layout/bottom_sheet_topic_0", R.layout.bottom_sheet_topic);
      sKeys.put("layout/create_progress_dialog_0", R.layout.create_progress_dialog);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_account_privacy_0", R.layout.fragment_account_privacy);
      sKeys.put("layout/fragment_advertise_0", R.layout.fragment_advertise);
      // The second key for fragment_advertise. It maps to the same resource id as the plain-folder
      // key, which is why this table has one more entry than INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout-v28/fragment_advertise_0", R.layout.fragment_advertise);
      sKeys.put("layout/fragment_baby_names_0", R.layout.fragment_baby_names);
      sKeys.put("layout/fragment_pelrivo_0", R.layout.fragment_pelrivo);
      sKeys.put("layout/fragment_category_tags_select_0", R.layout.fragment_category_tags_select);
      sKeys.put("layout/fragment_chat_conversations_0", R.layout.fragment_chat_conversations);
      sKeys.put("layout/fragment_chat_messages_0", R.layout.fragment_chat_messages);
      sKeys.put("layout/fragment_child_0", R.layout.fragment_child);
      sKeys.put("layout/fragment_community_0", R.layout.fragment_community);
      sKeys.put("layout/fragment_diary_card_0", R.layout.fragment_diary_card);
      sKeys.put("layout/fragment_diary_card_create_0", R.layout.fragment_diary_card_create);
      sKeys.put("layout/fragment_diary_card_select_tag_0", R.layout.fragment_diary_card_select_tag);
      sKeys.put("layout/fragment_email_edit_0", R.layout.fragment_email_edit);
      sKeys.put("layout/fragment_feed_children_select_dialog_0", R.layout.fragment_feed_children_select_dialog);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_forum_0", R.layout.fragment_forum);
      sKeys.put("layout/fragment_friends_0", R.layout.fragment_friends);
      sKeys.put("layout/fragment_friends_feed_0", R.layout.fragment_friends_feed);
      sKeys.put("layout/fragment_general_0", R.layout.fragment_general);
      sKeys.put("layout/fragment_group_0", R.layout.fragment_group);
      sKeys.put("layout/fragment_groups_0", R.layout.fragment_groups);
      sKeys.put("layout/fragment_groups_list_0", R.layout.fragment_groups_list);
      sKeys.put("layout/fragment_images_viewer_0", R.layout.fragment_images_viewer);
      sKeys.put("layout/fragment_likes_0", R.layout.fragment_likes);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_members_0", R.layout.fragment_members);
      sKeys.put("layout/fragment_my_group_topics_0", R.layout.fragment_my_group_topics);
      sKeys.put("layout/fragment_my_topics_0", R.layout.fragment_my_topics);
      sKeys.put("layout/fragment_password_edit_0", R.layout.fragment_password_edit);
      sKeys.put("layout/fragment_password_reset_0", R.layout.fragment_password_reset);
      sKeys.put("layout/fragment_pregnancy_0", R.layout.fragment_pregnancy);
      sKeys.put("layout/fragment_pregnancy_loss_0", R.layout.fragment_pregnancy_loss);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_edit_0", R.layout.fragment_profile_edit);
      sKeys.put("layout/fragment_report_0", R.layout.fragment_report);
      sKeys.put("layout/fragment_report_confirm_0", R.layout.fragment_report_confirm);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_tab_friends_0", R.layout.fragment_tab_friends);
      sKeys.put("layout/fragment_topic_create_content_information_0", R.layout.fragment_topic_create_content_information);
      sKeys.put("layout/fragment_topic_create_tag_or_group_select_0", R.layout.fragment_topic_create_tag_or_group_select);
      sKeys.put("layout/fragment_topic_detail_0", R.layout.fragment_topic_detail);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_user_messages_0", R.layout.fragment_user_messages);
      sKeys.put("layout/fragment_username_edit_0", R.layout.fragment_username_edit);
      sKeys.put("layout/item_baby_growth_image_0", R.layout.item_baby_growth_image);
      sKeys.put("layout/item_chat_conversation_0", R.layout.item_chat_conversation);
      sKeys.put("layout/item_chat_date_separator_0", R.layout.item_chat_date_separator);
      sKeys.put("layout/item_chat_message_0", R.layout.item_chat_message);
      sKeys.put("layout/item_chat_message_mine_0", R.layout.item_chat_message_mine);
      sKeys.put("layout/item_children_overview_child_0", R.layout.item_children_overview_child);
      sKeys.put("layout/item_diary_0", R.layout.item_diary);
      sKeys.put("layout/item_diary_card_create_image_0", R.layout.item_diary_card_create_image);
      sKeys.put("layout/item_diary_card_select_tag_0", R.layout.item_diary_card_select_tag);
      sKeys.put("layout/item_diary_children_select_child_0", R.layout.item_diary_children_select_child);
      sKeys.put("layout/item_diary_moments_select_moment_0", R.layout.item_diary_moments_select_moment);
      sKeys.put("layout/item_empty_text_0", R.layout.item_empty_text);
      sKeys.put("layout/item_feed_card_ad_0", R.layout.item_feed_card_ad);
      sKeys.put("layout/item_feed_card_unknown_0", R.layout.item_feed_card_unknown);
      sKeys.put("layout/item_feed_children_select_add_child_button_0", R.layout.item_feed_children_select_add_child_button);
      sKeys.put("layout/item_feed_children_select_child_0", R.layout.item_feed_children_select_child);
      sKeys.put("layout/item_feed_children_select_divider_0", R.layout.item_feed_children_select_divider);
      sKeys.put("layout/item_feed_children_select_header_0", R.layout.item_feed_children_select_header);
      sKeys.put("layout/item_friend_0", R.layout.item_friend);
      sKeys.put("layout/item_friends_diary_card_0", R.layout.item_friends_diary_card);
      sKeys.put("layout/item_group_topic_0", R.layout.item_group_topic);
      sKeys.put("layout/item_icon_text_0", R.layout.item_icon_text);
      sKeys.put("layout/item_images_viewer_0", R.layout.item_images_viewer);
      sKeys.put("layout/item_loading_0", R.layout.item_loading);
      sKeys.put("layout/item_pregnancy_progress_image_0", R.layout.item_pregnancy_progress_image);
      sKeys.put("layout/item_profile_0", R.layout.item_profile);
      sKeys.put("layout/layout_ad_0", R.layout.layout_ad);
      sKeys.put("layout/layout_baby_growth_fact_0", R.layout.layout_baby_growth_fact);
      sKeys.put("layout/layout_child_form_0", R.layout.layout_child_form);
      sKeys.put("layout/layout_diary_card_0", R.layout.layout_diary_card);
      sKeys.put("layout/layout_diary_card_friends_header_0", R.layout.layout_diary_card_friends_header);
      sKeys.put("layout/layout_diary_card_header_0", R.layout.layout_diary_card_header);
      sKeys.put("layout/layout_diary_card_milestone_or_symptom_0", R.layout.layout_diary_card_milestone_or_symptom);
      sKeys.put("layout/layout_empty_state_my_group_0", R.layout.layout_empty_state_my_group);
      sKeys.put("layout/layout_empty_state_my_topics_0", R.layout.layout_empty_state_my_topics);
      sKeys.put("layout/layout_feed_sponsor_0", R.layout.layout_feed_sponsor);
      sKeys.put("layout/layout_group_0", R.layout.layout_group);
      sKeys.put("layout/layout_item_avatar_0", R.layout.layout_item_avatar);
      sKeys.put("layout/layout_pregancy_form_0", R.layout.layout_pregancy_form);
      sKeys.put("layout/layout_privacy_0", R.layout.layout_privacy);
      sKeys.put("layout/listitem_ad_0", R.layout.listitem_ad);
      sKeys.put("layout/listitem_category_0", R.layout.listitem_category);
      sKeys.put("layout/listitem_child_0", R.layout.listitem_child);
      sKeys.put("layout/listitem_filter_category_0", R.layout.listitem_filter_category);
      sKeys.put("layout/listitem_foetus_0", R.layout.listitem_foetus);
      sKeys.put("layout/listitem_group_0", R.layout.listitem_group);
      sKeys.put("layout/listitem_group_detail_header_0", R.layout.listitem_group_detail_header);
      sKeys.put("layout/listitem_group_list_0", R.layout.listitem_group_list);
      sKeys.put("layout/listitem_like_0", R.layout.listitem_like);
      sKeys.put("layout/listitem_message_0", R.layout.listitem_message);
      sKeys.put("layout/listitem_message_header_0", R.layout.listitem_message_header);
      sKeys.put("layout/listitem_newsletter_0", R.layout.listitem_newsletter);
      sKeys.put("layout/listitem_no_results_0", R.layout.listitem_no_results);
      sKeys.put("layout/listitem_settings_0", R.layout.listitem_settings);
      sKeys.put("layout/listitem_tag_0", R.layout.listitem_tag);
      sKeys.put("layout/listitem_topic_create_group_0", R.layout.listitem_topic_create_group);
      sKeys.put("layout/listitem_topic_detail_header_0", R.layout.listitem_topic_detail_header);
      // The last entry, for local id 114. It closes the table with both sides of the mapping still
      // in step.
      sKeys.put("layout/profile_item_actions_0", R.layout.profile_item_actions);
    }
  }
}
