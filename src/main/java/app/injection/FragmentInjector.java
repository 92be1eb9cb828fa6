/*
 * Supplies the dependencies of many fragment types, plus one ChatModel, by writing directly into
 * their public fields. Each inject method pulls shared objects from the DependencyContainer's
 * providers through get(). It also builds list adapters fresh with each item type's diff callback,
 * and gets a new CommunityDomains from createDiaryRepository for the screens that need one. The
 * ActivityInjectorImpl held alongside supplies the host activity for FeedFragment and the
 * view-model builder returned by getComponent. Nothing is stored per fragment, so each call fills
 * only the target it receives, and one injector can serve any number of fragments.
 */
package app.injection;

import app.adapters.ChatConversationsFactory;
import app.adapters.ChatMessagesAdapter;
import app.adapters.FriendActions;
import app.ads2.CommunityDomains;
import app.ads2.ContextHolder;
import app.ads2.SortAndFilterSettings;
import app.mytopics.ChatModel;
import app.mytopics.ChatModelFactory;
import nl24.baby.android.RalriMexFragment;
import nl24.baby.android.ChildFragment;
import nl24.baby.android.GroupsFragment;
import nl24.baby.android.GroupsListFragment;
import nl24.baby.android.LikesFragment;
import nl24.baby.android.LoginActivityFragment;
import nl24.baby.android.MembersFragment;
import nl24.baby.android.PasswordResetFragment;
import nl24.baby.android.PregnancyFragment;
import nl24.baby.android.PregnancyLossFragment;
import nl24.baby.android.ReportConfirmFragment;
import nl24.baby.android.ReportFragment;
import nl24.baby.android.TopicCreateContentInformationFragment;
import nl24.baby.android.TopicCreateTagOrGroupSelectFragment;
import nl24.baby.android.TopicFilterFragment;
import nl24.baby.android.TopicSortFragment;
import nl24.baby.android.UserMessagesFragment;
import nl24.baby.android.UsernameEditFragment;
import nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card.BraveVanCreateEditFragment;
import nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card.PhotoAdapter;
import nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card.PhotoItem;
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_child.ChildListAdapter;
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_child.ChildListItem;
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_child.DiaryChildrenBottomSheetDialogFragment;
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment.DiaryMomentAdapter;
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment.DiaryMomentBottomSheetDialogFragment;
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment.DiaryMomentItem;
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_tag.BraveVanSelectTagFragment;
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_tag.BraveVanTagAdapter;
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_tag.BraveVanTagItem;
import nl24.baby.android.activity.main.fragment.babygrowthviewer.DorraRoViewerFragment;
import nl24.baby.android.activity.main.fragment.chat_conversations.ChatConversationUiModel;
import nl24.baby.android.activity.main.fragment.chat_conversations.ChatConversationsFragment;
import nl24.baby.android.activity.main.fragment.chat_messages.ChatMessageState;
import nl24.baby.android.activity.main.fragment.chat_messages.ChatMessagesFragment;
import nl24.baby.android.activity.main.fragment.community.CommunityFragment;
import nl24.baby.android.activity.main.fragment.diary_card.BraveVanFragment;
import nl24.baby.android.activity.main.fragment.feed.FeedFragment;
import nl24.baby.android.activity.main.fragment.forum.ForumAdapter;
import nl24.baby.android.activity.main.fragment.forum.ForumFragment;
import nl24.baby.android.activity.main.fragment.friends.FriendItem;
import nl24.baby.android.activity.main.fragment.friends.FriendsFragment;
import nl24.baby.android.activity.main.fragment.friends_feed.FeedItem;
import nl24.baby.android.activity.main.fragment.friends_feed.DrareDexAdapter;
import nl24.baby.android.activity.main.fragment.friends_feed.DrareDexFragment;
import nl24.baby.android.activity.main.fragment.friends_tab.FriendsTabFragment;
import nl24.baby.android.activity.main.fragment.group.GroupFragment;
import nl24.baby.android.activity.main.fragment.images_viewer.ImagesAdapter;
import nl24.baby.android.activity.main.fragment.images_viewer.ImagesViewerFragment;
import nl24.baby.android.activity.main.fragment.my_group_topics.ListItem;
import nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanAdapter;
import nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanFragment;
import nl24.baby.android.activity.main.fragment.profile.ProfileAdapter;
import nl24.baby.android.activity.main.fragment.profile.ProfileFragment;
import nl24.baby.android.activity.main.fragment.profile.children_overview.ChildrenOverviewAdapter;
import nl24.baby.android.activity.main.fragment.settings.SettingsFragment;
import nl24.baby.android.activity.main.fragment.settings.account.AccountFragment;
import nl24.baby.android.activity.main.fragment.settings.account.EmailEditFragment;
import nl24.baby.android.activity.main.fragment.settings.account.PasswordEditFragment;
import nl24.baby.android.activity.main.fragment.settings.feedback.FeedbackFragment;
import nl24.baby.android.activity.main.fragment.settings.general.AboutFragment;
import nl24.baby.android.activity.main.fragment.settings.general.AdvertiseFragment;
import nl24.baby.android.activity.main.fragment.settings.general.GeneralFragment;
import nl24.baby.android.activity.main.fragment.tools.BabyCardsFragment;
import nl24.baby.android.activity.main.fragment.topic_detail.DeprecatedTopicDetailFragment;
import nl24.baby.android.activity.main.fragment.topic_detail.TopicDetailsFragment;
import nl24.baby.android.activity.main.fragment.user.ChildrenOverviewBottomSheetDialogFragment;
import nl24.baby.android.activity.main.fragment.user.UserProfileFragment;
import nl24.baby.android.activity.main.fragment.user_notifications.UserNotificationsFragment;
import nl24.baby.android.activity.profile_edit.fragment.profile_edit.ProfileEditFragment;
import nl24.baby.android.feature.checklist.details.ChecklistDetailsFragment;
import nl24.baby.android.feature.checklist.itemdetails.ChecklistItemDetailsFragment;
import nl24.baby.android.feature.checklist.list.ChecklistListFragment;
import nl24.baby.android.feature.library.LibraryDetailsFragment;
import nl24.baby.android.feature.library.LibraryListFragment;
import nl24.baby.android.feature.library.LibrarySearchFragment;
import nl24.baby.android.friends.ReceiveFriendshipLinkFragment;
import nl24.baby.android.friends.ShareFriendshipLinkFragment;
import nl24.baby.android.tools.ToolsFragment;

/**
 * Extends ApplicationComponentBase and overrides its inject methods. Its only state is the two
 * references passed to the constructor.
 */
public final class FragmentInjector extends ApplicationComponentBase {
    /**
     * Container of providers. Every injected value comes from one of its fields through get(),
     * except the adapters, ChatModelFactory and ContextHolder built here; CommunityDomains also
     * wraps a value from this container.
     */
    public final DependencyContainer component;
    /**
     * Activity-level injector, read only for its activity field in injectFeedFragment and for
     * createViewModelBuilder in getComponent.
     */
    public final ActivityInjectorImpl provider;

    /**
     * Both references are kept as given, without a null check, so a null argument only shows up
     * when an inject method or getComponent first dereferences it.
     */
    public FragmentInjector(DependencyContainer component, ActivityInjectorImpl provider) {
        this.component = component;
        this.provider = provider;
    }

    @Override
    public void injectRalriMexFragment(RalriMexFragment fragment) {
        // createDiaryRepository constructs a CommunityDomains on each call, so this fragment gets
        // its own instance rather than one shared with other screens.
        fragment.domainHelper = this.createDiaryRepository();
        // analyticsTracker is the provider behind eventSender in most methods here; where a
        // fragment names the field differently (analyticsSink in BraveVanCreateEditFragment), it
        // still comes from this provider.
        fragment.eventSender = this.component.analyticsTracker.get();
    }

    /**
     * This is a different class from the RalriMexFragment imported above, hence the fully
     * qualified type. It receives only the logger, not the tracker or CommunityDomains.
     */
    @Override
    public void injectToolsRalriMexFragment(nl24.baby.android.activity.main.fragment.tools.RalriMexFragment fragment) {
        fragment.tracking = this.component.analyticsLogger.get();
    }

    @Override
    public void injectChildFragment(ChildFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
    }

    @Override
    public void inject(GeneralFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
    }

    @Override
    public void inject(AdvertiseFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
    }

    @Override
    public void injectUserProfileFragment(UserProfileFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
        // A ProfileAdapter is constructed per injection, so each UserProfileFragment holds a
        // separate adapter instance; injectProfileFragment does the same.
        fragment.profileAdapter = new ProfileAdapter();
    }

    @Override
    public void injectChildrenOverviewBottomSheet(ChildrenOverviewBottomSheetDialogFragment fragment) {
        // Only the adapter is set; this bottom sheet receives no tracker or logger.
        fragment.adapter = new ChildrenOverviewAdapter();
    }

    @Override
    public void injectAccount(AccountFragment fragment) {
        // Field names here do not follow the provider names: helper comes from apolloCache,
        // dataStore from notificationChannelHelper and tracker from sessionManager, so match by
        // provider when changing a field's type.
        fragment.eventSender = this.component.analyticsTracker.get();
        fragment.helper = this.component.apolloCache.get();
        fragment.dataStore = this.component.notificationChannelHelper.get();
        fragment.tracker = this.component.sessionManager.get();
    }

    @Override
    public void inject(AboutFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
    }

    @Override
    public void injectDeprecatedTopicDetailFragment(DeprecatedTopicDetailFragment fragment) {
        // Receives the same four values as injectUserMessagesFragment (tracker, logger,
        // apolloCache value and a new CommunityDomains) plus the notificationChannelHelper value
        // as sortAndFilterSettings.
        fragment.eventSender = this.component.analyticsTracker.get();
        fragment.tracking = this.component.analyticsLogger.get();
        fragment.adRepository = this.component.apolloCache.get();
        fragment.sortAndFilterSettings = this.component.notificationChannelHelper.get();
        fragment.domainHelper = this.createDiaryRepository();
    }

    @Override
    public void injectSettingsFragment(SettingsFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
    }

    @Override
    public void injectBabyCardsFragment(BabyCardsFragment fragment) {
        // Gets only the analyticsLogger value, as do the library, checklist, friendship-link and
        // user-notification fragments below.
        fragment.tracking = this.component.analyticsLogger.get();
    }

    @Override
    public void injectDrareDexFragment(DrareDexFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
        // The adapter is built here with FeedItem's diff callback, so the fragment receives a
        // ready list adapter and a new one per injection.
        fragment.adapter = new DrareDexAdapter(FeedItem.Companion.getDiffCallback());
    }

    @Override
    public void injectGroupFragment(GroupFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
        // The notificationSettings provider backs tabSource here, stateHolder in
        // injectGroupsFragment and stateDispatcher in injectTopicDetailsFragment; a change to its
        // type touches all three.
        fragment.tabSource = this.component.notificationSettings.get();
    }

    @Override
    public void injectGroupsFragment(GroupsFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
        fragment.stateHolder = this.component.notificationSettings.get();
    }

    @Override
    public void injectChatModel(ChatModel chatModel) {
        // ChatModel is not a fragment but is filled the same way: a new ChatModelFactory built
        // from its DEFAULT constant for each injection, plus the dateProvider value.
        chatModel.factory = new ChatModelFactory(ChatModelFactory.DEFAULT);
        chatModel.dateProvider = this.component.dateProvider.get();
    }

    /**
     * Builds a new CommunityDomains around the cacheStore value on every call. Its callers are
     * injectRalriMexFragment, injectDeprecatedTopicDetailFragment, injectUserMessagesFragment and
     * injectTopicDetailsFragment, so each of those fragments holds its own instance over the same
     * store.
     */
    public CommunityDomains createDiaryRepository() {
        return new CommunityDomains(this.component.cacheStore.get());
    }

    @Override
    public void inject(ProfileEditFragment fragment) {
        // Only eventSender is assigned on this fragment.
        fragment.eventSender = this.component.analyticsTracker.get();
        // Resolved from the container, but the value is not used
        SortAndFilterSettings sortAndFilterSettings = this.component.notificationChannelHelper.get();
    }

    @Override
    public void injectTopicCreateTagOrGroupSelectFragment(TopicCreateTagOrGroupSelectFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
        // tabFilterAdapter is filled from notificationChannelHelper, the same provider behind
        // appSettings in TopicSortFragment and TopicFilterFragment and behind dataStore in
        // AccountFragment.
        fragment.tabFilterAdapter = this.component.notificationChannelHelper.get();
    }

    @Override
    public void injectForumFragment(ForumFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
        // ForumAdapter is constructed with its own ITEM_CALLBACK constant, a new adapter per
        // injection.
        fragment.adapter = new ForumAdapter(ForumAdapter.ITEM_CALLBACK);
        // The dateProvider provider feeds six fields across this class: navigator here and in
        // CommunityFragment and MySyneVanFragment, tabSource in FriendsTabFragment,
        // remoteConfigHelper in ToolsFragment and ChatModel.dateProvider; changing that provider's
        // type affects all of them.
        fragment.navigator = this.component.dateProvider.get();
    }

    @Override
    public void injectProfileFragment(ProfileFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
        fragment.profileAdapter = new ProfileAdapter();
    }

    @Override
    public void injectLibrarySearchFragment(LibrarySearchFragment fragment) {
        fragment.tracker = this.component.analyticsLogger.get();
    }

    @Override
    public void injectUserMessagesFragment(UserMessagesFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
        fragment.tracking = this.component.analyticsLogger.get();
        fragment.adRepository = this.component.apolloCache.get();
        // Unlike the other fragments that use CommunityDomains, this one also receives the
        // apolloCache value as adRepository, as DeprecatedTopicDetailFragment does.
        fragment.domainHelper = this.createDiaryRepository();
    }

    @Override
    public void injectImagesViewerFragment(ImagesViewerFragment fragment) {
        // The diff callback comes from ImagesAdapter's own companion rather than from an item
        // class.
        fragment.adapter = new ImagesAdapter(ImagesAdapter.Companion.getDIFF_CALLBACK());
    }

    @Override
    public void injectChatConversationsFragment(ChatConversationsFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
        // The adapter field receives a ChatConversationsFactory built with the conversation UI
        // model's item diff callback.
        fragment.adapter = new ChatConversationsFactory(ChatConversationUiModel.Companion.getItemDiffCallback());
    }

    @Override
    public void injectUsernameEditFragment(UsernameEditFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
    }

    @Override
    public void injectDorraRoViewerFragment(DorraRoViewerFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
    }

    @Override
    public void injectChatMessagesFragment(ChatMessagesFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
        // The adapter is built from ChatMessageState.DEFAULT, a new one for each injection.
        fragment.adapter = new ChatMessagesAdapter(ChatMessageState.DEFAULT);
        // me is the cacheStore value itself, the same store that createDiaryRepository wraps in a
        // CommunityDomains.
        fragment.me = this.component.cacheStore.get();
    }

    @Override
    public void injectLibraryListFragment(LibraryListFragment fragment) {
        fragment.tracker = this.component.analyticsLogger.get();
    }

    @Override
    public void injectLoginActivityFragment(LoginActivityFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
    }

    @Override
    public void injectLibraryDetailsFragment(LibraryDetailsFragment fragment) {
        fragment.tracker = this.component.analyticsLogger.get();
    }

    @Override
    public void injectCommunityFragment(CommunityFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
        fragment.navigator = this.component.dateProvider.get();
    }

    @Override
    public void injectFriendsFragment(FriendsFragment fragment) {
        // Only an adapter is set here; FriendsFragment receives no tracker or logger.
        fragment.adapter = new FriendActions(FriendItem.Companion.getDiffCallback());
    }

    @Override
    public void injectFriendsTabFragment(FriendsTabFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
        fragment.tabSource = this.component.dateProvider.get();
    }

    @Override
    public void injectShareFriendshipLink(ShareFriendshipLinkFragment fragment) {
        fragment.tracking = this.component.analyticsLogger.get();
    }

    @Override
    public void injectReceiveFriendshipLink(ReceiveFriendshipLinkFragment fragment) {
        fragment.tracking = this.component.analyticsLogger.get();
    }

    @Override
    public void injectPregnancyFragment(PregnancyFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
    }

    @Override
    public void injectPregnancyLossFragment(PregnancyLossFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
    }

    @Override
    public void injectDiaryChildrenBottomSheet(DiaryChildrenBottomSheetDialogFragment fragment) {
        fragment.adapter = new ChildListAdapter(ChildListItem.DIFF_CALLBACK);
    }

    @Override
    public void injectDiaryMomentBottomSheet(DiaryMomentBottomSheetDialogFragment fragment) {
        fragment.adapter = new DiaryMomentAdapter(DiaryMomentItem.Companion.getDIFF_CALLBACK());
    }

    @Override
    public void injectFeedFragment(FeedFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
        // ContextHolder wraps the activity held by the ActivityInjectorImpl, so the fragment's
        // settings are tied to the host activity that injector was built with. This is the only
        // inject method that reads provider.
        fragment.settings = new ContextHolder(this.provider.activity);
        fragment.tracking = this.component.analyticsLogger.get();
    }

    @Override
    public void injectBraveVanCreateEditFragment(BraveVanCreateEditFragment fragment) {
        // The tracker lands in analyticsSink here, not in an eventSender field.
        fragment.analyticsSink = this.component.analyticsTracker.get();
        fragment.adapter = new PhotoAdapter(PhotoItem.Companion.getDiffCallback());
    }

    @Override
    public void injectBraveVanFragment(BraveVanFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
    }

    @Override
    public void injectProfileChildrenOverviewBottomSheet(nl24.baby.android.activity.main.fragment.profile.children_overview.ChildrenOverviewBottomSheetDialogFragment fragment) {
        fragment.adapter = new ChildrenOverviewAdapter();
    }

    @Override
    public void injectBraveVanSelectTagFragment(BraveVanSelectTagFragment fragment) {
        // The tag adapter takes BraveVanTagItem's ITEM_CALLBACK as its diff callback.
        fragment.adapter = new BraveVanTagAdapter(BraveVanTagItem.Companion.getITEM_CALLBACK());
    }

    @Override
    public void injectToolsFragment(ToolsFragment fragment) {
        // remoteConfigHelper is filled from the dateProvider provider.
        fragment.remoteConfigHelper = this.component.dateProvider.get();
        fragment.tracking = this.component.analyticsLogger.get();
    }

    @Override
    public void injectPasswordResetFragment(PasswordResetFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
    }

    @Override
    public void injectPasswordEdit(PasswordEditFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
    }

    @Override
    public void injectChecklistItemDetailsFragment(ChecklistItemDetailsFragment fragment) {
        fragment.tracking = this.component.analyticsLogger.get();
    }

    @Override
    public void injectChecklistDetailsFragment(ChecklistDetailsFragment fragment) {
        fragment.tracking = this.component.analyticsLogger.get();
    }

    @Override
    public void injectEmailEdit(EmailEditFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
    }

    @Override
    public void injectLikesFragment(LikesFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
    }

    @Override
    public void injectMySyneVanFragment(MySyneVanFragment fragment) {
        fragment.adapter = new MySyneVanAdapter(ListItem.Companion.getDiffCallback());
        // The adapter is set before navigator, but the two assignments are independent of each
        // other.
        fragment.navigator = this.component.dateProvider.get();
    }

    @Override
    public void injectChecklistListFragment(ChecklistListFragment fragment) {
        fragment.tracking = this.component.analyticsLogger.get();
    }

    @Override
    public void injectUserNotificationsFragment(UserNotificationsFragment fragment) {
        fragment.tracking = this.component.analyticsLogger.get();
    }

    @Override
    public void injectTopicCreateContentInformationFragment(TopicCreateContentInformationFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
    }

    @Override
    public void injectGroupsListFragment(GroupsListFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
    }

    @Override
    public void injectTopicSortFragment(TopicSortFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
        // appSettings comes from notificationChannelHelper, matching injectTopicFilterFragment.
        fragment.appSettings = this.component.notificationChannelHelper.get();
    }

    @Override
    public void injectReportFragment(ReportFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
    }

    @Override
    public void injectMembersFragment(MembersFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
    }

    @Override
    public void injectTopicDetailsFragment(TopicDetailsFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
        fragment.domainHelper = this.createDiaryRepository();
        // The only method that passes localBroadcastManager; this fragment receives four values,
        // including a new CommunityDomains and the notificationSettings value.
        fragment.localBroadcastManager = this.component.localBroadcastManager.get();
        fragment.stateDispatcher = this.component.notificationSettings.get();
    }

    @Override
    public void injectReportConfirmFragment(ReportConfirmFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
    }

    @Override
    public void injectTopicFilterFragment(TopicFilterFragment fragment) {
        fragment.eventSender = this.component.analyticsTracker.get();
        fragment.appSettings = this.component.notificationChannelHelper.get();
    }

    @Override
    public p4.a_2.c_2 getComponent() {
        // Delegates to the activity injector's createViewModelBuilder, so the builder comes from
        // the activity level, not from this class.
        return this.provider.createViewModelBuilder();
    }
}
