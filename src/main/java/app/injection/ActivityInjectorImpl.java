/*
 * Per-activity injector that keeps the singleton container, the SingletonComponentImpl passed down
 * through ActivityComponentHolder, and the activity. It fills fields of MainActivity,
 * NotificationsActivity, MainComposeActivity and TopicCreateActivity from singleton providers,
 * with each get() made at injection time. For view models it pairs a fixed list of class names
 * with both components in a HiltViewModelFactories.ComponentHandle. For fragments it hands out a
 * NotificationResultHandler built from the container and itself, whose a(fragment) makes one
 * FragmentInjector per fragment. Instances come from ActivityComponentHolder.a, one per activity
 * passed in.
 */
package app.injection;

import android.app.Activity;

import androidx.core.app.NotificationManagerCompat;

import flowutil.ClassNameSet;
import app.friends.FriendshipPreferences;
import nl24.baby.android.TopicCreateActivity;
import nl24.baby.android.activity.main.MainActivity;
import nl24.baby.android.notifications.NotificationsActivity;
import nl24.baby.android.ui.view.MainComposeActivity;
import viewmodel.HiltViewModelFactories;

/**
 * Every method below overrides one declared in InjectableBase or above it, so their names and
 * signatures are fixed by that type.
 */
public final class ActivityInjectorImpl extends InjectableBase {
  /**
   * Shared singleton container; every inject method reads its providers, and the fragment builder
   * receives it too.
   */
  public final DependencyContainer singletonImpl;

  /**
   * Forwarded unchanged to getViewModelImpl and createFragmentBuilder; no inject method reads it.
   */
  public final SingletonComponentImpl activityRetainedImpl;

  /**
   * Set by the field initializer before the constructor body runs, so it is already non-null
   * whenever createFragmentBuilder passes it on.
   */
  public final ActivityInjectorImpl activityImpl = this;

  public final Activity activity;

  /**
   * Only stores the three arguments; no provider is resolved until an inject method runs.
   */
  public ActivityInjectorImpl(DependencyContainer singletonImpl,
      SingletonComponentImpl activityRetainedImpl, Activity activityParam) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
    this.activity = activityParam;
  }

  /**
   * Names are fully qualified, so a moved or renamed view model must be changed here too. Two
   * entries share the simple name RalriMexViewModel and two share ChildrenOverviewViewModel; only
   * the package tells them apart.
   */
  @Override
  public ClassNameSet getViewModelClassNames() {
    // Six names are passed as separate leading arguments and the other 69 in the trailing array,
    // 75 in all. ClassNameSet.of is invoked again on every call, and createViewModelBuilder calls
    // this each time it builds a handle.
    return ClassNameSet.of(
      "nl24.baby.android.activity.main.fragment.settings.account.AccountPrivacyViewModel",
      "nl24.baby.android.activity.main.fragment.settings.account.AccountViewModel",
      "nl24.baby.android.ads.AdsViewModel",
      "nl24.baby.android.activity.main.AnyUnreadChatMessagesViewModel",
      "nl24.baby.android.ui.view.babycards.DrabeRenDetailViewModel",
      "nl24.baby.android.ui.view.babycards.DrabeRenSettingsViewModel",
      new String[]{
      "nl24.baby.android.activity.main.fragment.babygrowthviewer.DorraRoViewerViewModel",
      "nl24.baby.android.ui.view.ralrimex.BabyNameAddCustomViewModel",
      "nl24.baby.android.ui.view.ralrimex.BabyNameDetailsViewModel",
      "nl24.baby.android.ui.view.ralrimex.RalriMexOnboardingViewModel",
      "nl24.baby.android.ui.view.ralrimex.RalriMexSettingsViewModel",
      "nl24.baby.android.ui.view.ralrimex.RalriMexViewModel",
      "nl24.baby.android.viewmodels.RalriMexViewModel",
      "nl24.baby.android.ui.view.ixmetix.IxmeTixOnboardingViewModel",
      "nl24.baby.android.ui.view.ixmetix.IxmeTixViewModel",
      "nl24.baby.android.ui.view.register.CampaignViewModel",
      "nl24.baby.android.viewmodels.CategoryTagsSelectViewModel",
      "nl24.baby.android.activity.main.fragment.chat_conversations.ChatConversationsViewModel",
      "nl24.baby.android.activity.main.fragment.chat_messages.ChatMessagesViewModel",
      "nl24.baby.android.feature.checklist.details.ChecklistDetailsViewModel",
      "nl24.baby.android.feature.checklist.itemdetails.ChecklistItemDetailsViewModel",
      "nl24.baby.android.feature.checklist.list.ChecklistListViewModel",
      "nl24.baby.android.viewmodels.ChildViewModel",
      "nl24.baby.android.activity.main.fragment.profile.children_overview.ChildrenOverviewViewModel",
      "nl24.baby.android.activity.main.fragment.user.ChildrenOverviewViewModel",
      "nl24.baby.android.activity.main.fragment.community.CommunityViewModel",
      "nl24.baby.android.ui.view.friends.CreateFriendshipViewModel",
      "nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card.BraveVanCreateEditViewModel",
      "nl24.baby.android.activity.diary_card_create_edit.fragment.select_tag.BraveVanSelectTagViewModel",
      "nl24.baby.android.activity.main.fragment.diary_card.BraveVanViewModel",
      "nl24.baby.android.activity.diary_card_create_edit.fragment.select_child.DiaryChildrenViewModel",
      "nl24.baby.android.viewmodels.EmailEditViewModel",
      "nl24.baby.android.activity.main.fragment.feed.children_select_dialog.FeedChildrenSelectViewModel",
      "nl24.baby.android.activity.main.fragment.feedheaderdetails.FeedHeaderDetailsViewModel",
      "nl24.baby.android.activity.main.fragment.forum.ForumViewModel",
      "nl24.baby.android.activity.main.fragment.friends_feed.DrareDexViewModel",
      "nl24.baby.android.activity.main.fragment.friends.FriendsViewModel",
      "nl24.baby.android.activity.main.fragment.group_selection.GroupSelectionViewModel",
      "nl24.baby.android.activity.main.fragment.group.GroupViewModel",
      "nl24.baby.android.viewmodels.GroupsBirthclubsViewModel",
      "nl24.baby.android.viewmodels.GroupsOtherViewModel",
      "nl24.baby.android.viewmodels.GroupsViewModel",
      "nl24.baby.android.views.ImageSubscriptionViewModel",
      "nl24.baby.android.activity.main.fragment.images_viewer.ImagesViewerViewModel",
      "nl24.baby.android.ui.view.register.JoinSuggestedGroupsViewModel",
      "nl24.baby.android.viewmodels.LikesViewModel",
      "nl24.baby.android.viewmodels.LoginViewModel",
      "nl24.baby.android.viewmodels.MembersViewModel",
      "nl24.baby.android.network.MigrateAccessTokenViewModel",
      "nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanViewModel",
      "nl24.baby.android.activity.main.fragment.my_topics.MyTopicsViewModel",
      "nl24.baby.android.notifications.NotificationsViewModel",
      "nl24.baby.android.ui.view.onboarding.OnboardingViewModel",
      "nl24.baby.android.viewmodels.PasswordEditViewModel",
      "nl24.baby.android.viewmodels.PasswordResetViewModel",
      "nl24.baby.android.viewmodels.PicturePickViewModel",
      "nl24.baby.android.viewmodels.PregnancyLossViewModel",
      "nl24.baby.android.viewmodels.PregnancyViewModel",
      "nl24.baby.android.activity.profile_edit.fragment.profile_edit.ProfileEditViewModel",
      "nl24.baby.android.activity.main.fragment.profile.ProfileViewModel",
      "nl24.baby.android.ui.view.friends.ReceiveFriendshipViewModel",
      "nl24.baby.android.ui.view.register.RegisterChildViewModel",
      "nl24.baby.android.ui.view.register.RegistrationViewModel",
      "nl24.baby.android.viewmodels.ReportViewModel",
      "nl24.baby.android.ui.view.register.SignUpAddKidViewModel",
      "nl24.baby.android.activity.main.fragment.feed.TodayViewModel",
      "nl24.baby.android.viewmodels.TopicCreateViewModel",
      "nl24.baby.android.activity.main.fragment.topic_detail.TopicDetailViewModel",
      "nl24.baby.android.feature.topic.details.TopicDetailsViewModel",
      "nl24.baby.android.notifications.UnreadNotificationsViewModel",
      "nl24.baby.android.activity.main.fragment.user.UserInfoViewModel",
      "nl24.baby.android.viewmodels.UserMessagesViewModel",
      "nl24.baby.android.feature.usernotification.UserNotificationsViewModel",
      "nl24.baby.android.activity.main.fragment.user.UserProfileViewModel",
      "nl24.baby.android.viewmodels.UsernameEditViewModel"});
  }

  /**
   * Returns a new ComponentPair on each call, holding the singleton container and the retained
   * component, not this activity injector.
   */
  @Override
  public ComponentPair getViewModelImpl() {
    return new ComponentPair(singletonImpl, activityRetainedImpl);
  }

  /**
   * Combines the class-name set and a fresh component pair into a
   * HiltViewModelFactories.ComponentHandle; nothing is cached between calls.
   */
  @Override
  public HiltViewModelFactories.ComponentHandle createViewModelBuilder() {
    return new HiltViewModelFactories.ComponentHandle(getViewModelClassNames(), getViewModelImpl());
  }

  /**
   * Resolves nine singleton providers, one per field; whether repeated injections see the same
   * objects depends on how each provider is scoped.
   */
  @Override
  public void injectMainActivity(MainActivity instance) {
    instance.localeStore = singletonImpl.analyticsTracker.get();
    instance.tracking = singletonImpl.analyticsLogger.get();
    instance.localeSettings = singletonImpl.cacheStore.get();
    instance.localeManager = singletonImpl.sessionManager.get();
    // Unlike the other fields, this one gets a new FriendshipPreferences on every injection, built
    // around the provider's value.
    instance.friendsPreferences = new FriendshipPreferences(singletonImpl.friendsPreferences.get());
    instance.preferenceHolder = singletonImpl.dateProvider.get();
    instance.activityStateHolder = singletonImpl.userPreferencesRepository.get();
    instance.stateDispatcher = singletonImpl.notificationSettings.get();
    instance.notificationManager = singletonImpl.notificationManager.get();
  }

  /**
   * The returned builder keeps the singleton container and this injector; its a(fragment) makes a
   * FragmentInjector from those two for each fragment.
   */
  @Override
  public NotificationResultHandler createFragmentBuilder() {
    return new NotificationResultHandler(singletonImpl, activityRetainedImpl, activityImpl);
  }

  /**
   * Draws eventSender from the same analyticsTracker provider that MainActivity and
   * MainComposeActivity also use.
   */
  @Override
  public void injectNotificationsActivity(NotificationsActivity instance) {
    instance.eventSender = singletonImpl.analyticsTracker.get();
    // Resolved but not stored on the activity.
    NotificationManagerCompat notificationManager = singletonImpl.notificationManager.get();
  }

  /**
   * Uses the same analyticsTracker, analyticsLogger and sessionManager providers that MainActivity
   * uses for localeStore, tracking and localeManager.
   */
  @Override
  public void injectMainComposeActivity(MainComposeActivity instance) {
    instance.eventSender = singletonImpl.analyticsTracker.get();
    instance.tracking = singletonImpl.analyticsLogger.get();
    instance.localeManager = singletonImpl.sessionManager.get();
  }

  /**
   * Needs only the analyticsTracker value, assigned to eventSender.
   */
  @Override
  public void injectTopicCreateActivity(TopicCreateActivity instance) {
    instance.eventSender = singletonImpl.analyticsTracker.get();
  }
}
