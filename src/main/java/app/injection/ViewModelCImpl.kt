/*
 * Creates view models and a few repositories for one view model component. Singleton-scoped
 * bindings come from singletonComponent, and per-component state such as savedStateHandle is
 * stored here. Each view model class has a SwitchingProvider field holding a numeric id, and
 * calling get() on it runs the matching branch of SwitchingProvider.get(), which constructs the
 * object. Repositories that several view models share are wrapped in DoubleCheck, so the first
 * get() builds one instance and later calls within this component return it. getViewModelKeys
 * exposes the view model providers under fully qualified class names, and nothing is built until a
 * provider's get() runs.
 */
package app.injection

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.analytics.TrackingContext
import app.chat.source.ChatListSource
import app.chat.source.ChatSource
import checklistdata.ChecklistMapper
import checklistdata.ChecklistStore
import app.checklist.repository.ChecklistRepository
import app.checklist.repository.DefaultChecklistRepository
import com.google.common.collect.ImmutableMap
import app.ads2.AgeTextFormatter
import app.ads2.BitmapFileSaver
import app.ads2.CameraPhotoHelper
import app.ads2.CommunityDomains
import app.ads2.ResourceStringProvider
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import app.diary.ui.ListForEachHelper
import app.feed.screen.FeedPreferences
import app.media.ContentResolverHolder
import app.network.MigrateAccessTokenRepository
import app.data.source.RemoteConfigSource
import app.report.data.DefaultReportRepository
import diary.repository.NotificationSettingsRepository
import topic.api.ProfileApi
import topic.api.TopicApi
import app.cache.DefaultMessageRepository
import app.cache.PageCacheClient
import app.upload.ImageUploader
import app.upload.UploadConfig
import usernotification.UserNotificationRepository
import usernotification.DefaultUserNotificationRepository
import app.notification.mapping.NotificationMapper
import nl24.baby.android.BabyApplication
import nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card.BraveVanCreateEditViewModel
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_child.DiaryChildrenViewModel
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_tag.BraveVanSelectTagViewModel
import nl24.baby.android.activity.main.AnyUnreadChatMessagesViewModel
import nl24.baby.android.activity.main.fragment.babygrowthviewer.DorraRoDependencies
import nl24.baby.android.activity.main.fragment.babygrowthviewer.DorraRoViewerViewModel
import nl24.baby.android.activity.main.fragment.chat_conversations.ChatConversationsViewModel
import nl24.baby.android.activity.main.fragment.chat_messages.ChatMessagesViewModel
import nl24.baby.android.activity.main.fragment.community.CommunityViewModel
import nl24.baby.android.activity.main.fragment.diary_card.BraveVanViewModel
import nl24.baby.android.activity.main.fragment.feed.TodayViewModel
import nl24.baby.android.activity.main.fragment.feed.children_select_dialog.FeedChildrenSelectViewModel
import nl24.baby.android.activity.main.fragment.feedheaderdetails.FeedHeaderDetailsViewModel
import nl24.baby.android.activity.main.fragment.forum.ForumViewModel
import nl24.baby.android.activity.main.fragment.friends.FriendsViewModel
import nl24.baby.android.activity.main.fragment.friends_feed.DrareDexViewModel
import nl24.baby.android.activity.main.fragment.group.GroupViewModel
import nl24.baby.android.activity.main.fragment.group_selection.GroupSelectionViewModel
import nl24.baby.android.activity.main.fragment.images_viewer.ImagesViewerViewModel
import nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanViewModel
import nl24.baby.android.activity.main.fragment.my_topics.MyTopicsViewModel
import nl24.baby.android.activity.main.fragment.profile.ProfileViewModel
import nl24.baby.android.activity.main.fragment.profile.children_overview.ChildrenOverviewViewModel
import nl24.baby.android.activity.main.fragment.settings.account.AccountPrivacyViewModel
import nl24.baby.android.activity.main.fragment.settings.account.AccountViewModel
import nl24.baby.android.activity.main.fragment.topic_detail.TopicDetailViewModel
import nl24.baby.android.activity.main.fragment.user.UserInfoViewModel
import nl24.baby.android.activity.main.fragment.user.UserProfileViewModel
import nl24.baby.android.activity.profile_edit.fragment.profile_edit.ProfileEditViewModel
import nl24.baby.android.ads.AdsViewModel
import nl24.baby.android.feature.checklist.details.ChecklistDetailsViewModel
import nl24.baby.android.feature.checklist.itemdetails.ChecklistItemDetailsViewModel
import nl24.baby.android.feature.checklist.list.ChecklistListViewModel
import nl24.baby.android.feature.topic.details.TopicDetailsViewModel
import nl24.baby.android.feature.usernotification.UserNotificationsViewModel
import nl24.baby.android.network.MigrateAccessTokenViewModel
import nl24.baby.android.notifications.NotificationsViewModel
import nl24.baby.android.notifications.UnreadNotificationsViewModel
import nl24.baby.android.ui.view.babycards.DrabeRenDetailViewModel
import nl24.baby.android.ui.view.babycards.DrabeRenSettingsViewModel
import nl24.baby.android.ui.view.ralrimex.BabyNameAddCustomViewModel
import nl24.baby.android.ui.view.ralrimex.BabyNameDetailsViewModel
import nl24.baby.android.ui.view.ralrimex.RalriMexOnboardingViewModel
import nl24.baby.android.ui.view.ralrimex.RalriMexSettingsViewModel
import nl24.baby.android.ui.view.ralrimex.RalriMexViewModel
import nl24.baby.android.ui.view.ixmetix.IxmeTixOnboardingViewModel
import nl24.baby.android.ui.view.ixmetix.IxmeTixViewModel
import nl24.baby.android.ui.view.friends.CreateFriendshipViewModel
import nl24.baby.android.ui.view.friends.ReceiveFriendshipViewModel
import nl24.baby.android.ui.view.onboarding.OnboardingViewModel
import nl24.baby.android.ui.view.register.CampaignViewModel
import nl24.baby.android.ui.view.register.JoinSuggestedGroupsViewModel
import nl24.baby.android.ui.view.register.RegisterChildViewModel
import nl24.baby.android.ui.view.register.RegistrationViewModel
import nl24.baby.android.ui.view.register.SignUpAddKidViewModel
import nl24.baby.android.viewmodels.CategoryTagsSelectViewModel
import nl24.baby.android.viewmodels.ChildViewModel
import nl24.baby.android.viewmodels.EmailEditViewModel
import nl24.baby.android.viewmodels.GroupsBirthclubsViewModel
import nl24.baby.android.viewmodels.GroupsOtherViewModel
import nl24.baby.android.viewmodels.GroupsViewModel
import nl24.baby.android.viewmodels.LikesViewModel
import nl24.baby.android.viewmodels.LoginViewModel
import nl24.baby.android.viewmodels.MembersViewModel
import nl24.baby.android.viewmodels.PasswordEditViewModel
import nl24.baby.android.viewmodels.PasswordResetViewModel
import nl24.baby.android.viewmodels.PicturePickViewModel
import nl24.baby.android.viewmodels.PregnancyLossViewModel
import nl24.baby.android.viewmodels.PregnancyViewModel
import nl24.baby.android.viewmodels.ReportViewModel
import nl24.baby.android.viewmodels.TopicCreateViewModel
import nl24.baby.android.viewmodels.UserMessagesViewModel
import nl24.baby.android.viewmodels.UsernameEditViewModel
import nl24.baby.android.views.ImageSubscriptionViewModel

/**
 * Constructing this class builds no view model or repository. Each property initializer only
 * creates a provider that stores the container, this component and an id. Every view model built
 * here that takes a SavedStateHandle receives this component's savedStateHandle, so all of them
 * share one handle.
 */
class ViewModelCImpl(
    val singletonComponent: DependencyContainer,
    singletonComponentImpl: SingletonComponentImpl,
    val savedStateHandle: SavedStateHandle,
) : ServiceEntryPointBase() {

    /**
     * Id 0 needs only the singleton apiClient. Fields like this one are not wrapped in
     * DoubleCheck, so each get() on them returns a new view model.
     */
    val _accountPrivacyViewModel = SwitchingProvider<AccountPrivacyViewModel>(singletonComponent, this, 0)

    /**
     * Id 1 gathers ten dependencies. ralriMexPreferences and birthCardSettingsStore come from
     * static functions on DependencyContainer that take the container, not from provider
     * properties.
     */
    val _accountViewModel = SwitchingProvider<AccountViewModel>(singletonComponent, this, 1)

    /**
     * Id 2 is built from apolloCache and crashReporter only.
     */
    val _adsViewModel = SwitchingProvider<AdsViewModel>(singletonComponent, this, 2)

    /**
     * Id 3 reads only apiClient.
     */
    val _anyUnreadChatMessagesViewModel = SwitchingProvider<AnyUnreadChatMessagesViewModel>(singletonComponent, this, 3)

    /**
     * Id 4 uses a no-argument constructor, so building it touches neither container.
     */
    val _drabeRenDetailViewModel = SwitchingProvider<DrabeRenDetailViewModel>(singletonComponent, this, 4)

    /**
     * Id 5 reads cacheStore, messageRepository and partnershipRepository, which the RalriMex and
     * IxmeTix bindings also use. Each .get() on them is answered by singletonComponent, not cached
     * here.
     */
    val _drabeRenSettingsViewModel = SwitchingProvider<DrabeRenSettingsViewModel>(singletonComponent, this, 5)

    /**
     * Id 6 is the only branch that builds a DorraRoDependencies.
     */
    val _dorraRoViewerViewModel = SwitchingProvider<DorraRoViewerViewModel>(singletonComponent, this, 6)

    /**
     * Id 7 takes crashReporter, babyRepository and analyticsLogger, with no saved state.
     */
    val _babyNameAddCustomViewModel = SwitchingProvider<BabyNameAddCustomViewModel>(singletonComponent, this, 7)

    /**
     * Id 8 reads savedStateHandle first, then crashReporter and babyRepository.
     */
    val _babyNameDetailsViewModel = SwitchingProvider<BabyNameDetailsViewModel>(singletonComponent, this, 8)

    /**
     * Id 9 combines ralriMexPreferences from DependencyContainer with four singleton providers.
     */
    val _ralriMexOnboardingViewModel = SwitchingProvider<RalriMexOnboardingViewModel>(singletonComponent, this, 9)

    /**
     * Id 10 has the same five-argument shape as id 5, but babyRepository takes the place of
     * messageRepository.
     */
    val _ralriMexSettingsViewModel = SwitchingProvider<RalriMexSettingsViewModel>(singletonComponent, this, 10)

    /**
     * Id 11 is the ui.view.ralrimex class. savedStateHandle is the last of its seven arguments.
     */
    val _ralriMexViewModel = SwitchingProvider<RalriMexViewModel>(singletonComponent, this, 11)

    /**
     * This class has the same simple name as RalriMexViewModel above but lives in another
     * package. It has its own id and its own map key.
     */
    val _legacyRalriMexViewModel =
        SwitchingProvider<nl24.baby.android.viewmodels.RalriMexViewModel>(singletonComponent, this, 12)

    /**
     * Id 13 reads birthCardSettingsStore through DependencyContainer, as ids 1 and 14 do.
     */
    val _ixmeTixOnboardingViewModel = SwitchingProvider<IxmeTixOnboardingViewModel>(singletonComponent, this, 13)

    /**
     * Id 14 adds profileRepository and savedStateHandle to the dependencies it shares with id 13.
     */
    val _ixmeTixViewModel = SwitchingProvider<IxmeTixViewModel>(singletonComponent, this, 14)

    /**
     * Id 15 combines savedStateHandle with friendRepository and crashReporter.
     */
    val _campaignViewModel = SwitchingProvider<CampaignViewModel>(singletonComponent, this, 15)

    /**
     * Id 16 takes notificationChannelHelper and apiClient.
     */
    val _categoryTagsSelectViewModel = SwitchingProvider<CategoryTagsSelectViewModel>(singletonComponent, this, 16)

    /**
     * Id 17 gets a new AgeTextFormatter from provideFeedRepository, so that formatter is not
     * shared with other view models.
     */
    val _chatConversationsViewModel = SwitchingProvider<ChatConversationsViewModel>(singletonComponent, this, 17)

    /**
     * Id 18 needs both apiClient and secondaryApolloClient, plus its own fresh AgeTextFormatter.
     */
    val _chatMessagesViewModel = SwitchingProvider<ChatMessagesViewModel>(singletonComponent, this, 18)

    // Repositories below are created once per view model component
    val checklistRepositoryProvider: Provider<ChatListSource> =
        DoubleCheck.provider(SwitchingProvider<ChatListSource>(singletonComponent, this, 20))

    /**
     * Memoizes id 21, a ChecklistRepository handed out through this ChatSource-typed provider. Ids
     * 19 and 22 both read it, so the checklist details and item-details view models built by one
     * component receive the same instance.
     */
    val checklistItemRepositoryProvider: Provider<ChatSource> =
        DoubleCheck.provider(SwitchingProvider<ChatSource>(singletonComponent, this, 21))

    /**
     * Id 19 is declared after the two memoized checklist providers, yet its number is lower than
     * theirs. Ids only select a branch in get(), so their order carries no meaning. This view
     * model reads checklistRepositoryProvider (id 20) and checklistItemRepositoryProvider (id 21).
     */
    val _checklistDetailsViewModel = SwitchingProvider<ChecklistDetailsViewModel>(singletonComponent, this, 19)

    /**
     * Id 22 reads only the ChatSource-typed item repository, besides savedStateHandle.
     */
    val _checklistItemDetailsViewModel = SwitchingProvider<ChecklistItemDetailsViewModel>(singletonComponent, this, 22)

    /**
     * Id 23 reads only checklistRepositoryProvider. ChecklistListViewModel and
     * ChecklistDetailsViewModel created by the same component therefore receive one
     * DefaultChecklistRepository.
     */
    val _checklistListViewModel = SwitchingProvider<ChecklistListViewModel>(singletonComponent, this, 23)

    /**
     * Id 24 calls provideChildRepository, which builds a new ImageUploader for this view model
     * alone.
     */
    val _childViewModel = SwitchingProvider<ChildViewModel>(singletonComponent, this, 24)

    /**
     * Id 25 is internal. It is registered under the profile.children_overview class name.
     */
    internal val _childrenOverviewViewModel = SwitchingProvider<ChildrenOverviewViewModel>(singletonComponent, this, 25)

    /**
     * Id 26 builds the same-named class from the user package with the same two kinds of argument:
     * a fresh AgeTextFormatter and resourceLoader.
     */
    val _userChildrenOverviewViewModel =
        SwitchingProvider<nl24.baby.android.activity.main.fragment.user.ChildrenOverviewViewModel>(singletonComponent, this, 26)

    /**
     * Id 27 uses a no-argument constructor.
     */
    val _communityViewModel = SwitchingProvider<CommunityViewModel>(singletonComponent, this, 27)

    /**
     * Id 28 takes commentRepository and crashReporter.
     */
    val _createFriendshipViewModel = SwitchingProvider<CreateFriendshipViewModel>(singletonComponent, this, 28)

    /**
     * Id 29 is built from savedStateHandle, photoRepository and ListForEachHelper.
     */
    val _braveVanCreateEditViewModel = SwitchingProvider<BraveVanCreateEditViewModel>(singletonComponent, this, 29)

    /**
     * Id 30 reads only apiClient.
     */
    val _braveVanSelectTagViewModel = SwitchingProvider<BraveVanSelectTagViewModel>(singletonComponent, this, 30)

    /**
     * Id 31 receives a new AgeTextFormatter and a new ResourceStringProvider on each get(), along
     * with savedStateHandle and apiClient.
     */
    val _braveVanViewModel = SwitchingProvider<BraveVanViewModel>(singletonComponent, this, 31)

    /**
     * Id 32 wraps feedHeaderPreferences in a new FeedPreferences on each get(). Ids 35 and 69 do
     * the same, so the wrapper is never shared, but the preferences inside it are the one
     * singleton.
     */
    val _diaryChildrenViewModel = SwitchingProvider<DiaryChildrenViewModel>(singletonComponent, this, 32)

    /**
     * Id 33 reads only apiClient.
     */
    val _emailEditViewModel = SwitchingProvider<EmailEditViewModel>(singletonComponent, this, 33)

    /**
     * Id 34 takes no arguments.
     */
    val _feedChildrenSelectViewModel = SwitchingProvider<FeedChildrenSelectViewModel>(singletonComponent, this, 34)

    /**
     * Id 35 reads savedStateHandle, drabeRenRepository, resourceLoader, a new FeedPreferences and
     * analyticsLogger.
     */
    val _feedHeaderDetailsViewModel = SwitchingProvider<FeedHeaderDetailsViewModel>(singletonComponent, this, 35)

    /**
     * Memoizes id 37. Seven branches read it: 36, 52, 71, 73, 74, 77 and 80. Within one component
     * those view models and the two memoized topic providers all hold the same instance.
     */
    val reportRepositoryProvider: Provider<RemoteConfigSource> =
        DoubleCheck.provider(SwitchingProvider<RemoteConfigSource>(singletonComponent, this, 37))

    /**
     * Id 36 is one reader of reportRepositoryProvider. Whichever reader calls get() first in a
     * component triggers the construction of id 37, and later readers reuse it.
     */
    val _forumViewModel = SwitchingProvider<ForumViewModel>(singletonComponent, this, 36)

    /**
     * Id 38 receives a fresh AgeTextFormatter and ResourceStringProvider, like id 31 but without
     * savedStateHandle.
     */
    val _drareDexViewModel = SwitchingProvider<DrareDexViewModel>(singletonComponent, this, 38)

    /**
     * Id 39 reads only apiClient.
     */
    val _friendsViewModel = SwitchingProvider<FriendsViewModel>(singletonComponent, this, 39)

    /**
     * Id 40 reads only authRepository.
     */
    val _groupSelectionViewModel = SwitchingProvider<GroupSelectionViewModel>(singletonComponent, this, 40)

    /**
     * Ids 41 to 44 all take apiClient and then analyticsTracker, in that order.
     */
    val _groupViewModel = SwitchingProvider<GroupViewModel>(singletonComponent, this, 41)

    /**
     * Id 42 uses the same two arguments as id 41.
     */
    val _groupsBirthclubsViewModel = SwitchingProvider<GroupsBirthclubsViewModel>(singletonComponent, this, 42)

    /**
     * Id 43 uses the same two arguments as id 41.
     */
    val _groupsOtherViewModel = SwitchingProvider<GroupsOtherViewModel>(singletonComponent, this, 43)

    /**
     * Id 44 uses the same two arguments as id 41.
     */
    val _groupsViewModel = SwitchingProvider<GroupsViewModel>(singletonComponent, this, 44)

    /**
     * Id 45 passes secondaryApolloClient first and savedStateHandle second, unlike most branches
     * here, which put savedStateHandle first.
     */
    val _imageSubscriptionViewModel = SwitchingProvider<ImageSubscriptionViewModel>(singletonComponent, this, 45)

    /**
     * Id 46 reads only apiClient.
     */
    val _imagesViewerViewModel = SwitchingProvider<ImagesViewerViewModel>(singletonComponent, this, 46)

    /**
     * Id 47 takes searchRepository and crashReporter.
     */
    val _joinSuggestedGroupsViewModel = SwitchingProvider<JoinSuggestedGroupsViewModel>(singletonComponent, this, 47)

    /**
     * Id 48 reads only apiClient.
     */
    val _likesViewModel = SwitchingProvider<LikesViewModel>(singletonComponent, this, 48)

    /**
     * Id 49 takes apiStorage alone, not apiClient.
     */
    val _loginViewModel = SwitchingProvider<LoginViewModel>(singletonComponent, this, 49)

    /**
     * Id 50 reads only apiClient.
     */
    val _membersViewModel = SwitchingProvider<MembersViewModel>(singletonComponent, this, 50)

    /**
     * Id 51 is not paired with a memoized repository. Its repository is built inside the branch
     * itself.
     */
    val _migrateAccessTokenViewModel = SwitchingProvider<MigrateAccessTokenViewModel>(singletonComponent, this, 51)

    /**
     * Id 52 shares reportRepositoryProvider with id 36 and also takes authRepository and
     * notificationSettings.
     */
    val _mySyneVanViewModel = SwitchingProvider<MySyneVanViewModel>(singletonComponent, this, 52)

    /**
     * Id 53 takes the same arguments as id 52 except the report repository.
     */
    val _myTopicsViewModel = SwitchingProvider<MyTopicsViewModel>(singletonComponent, this, 53)

    /**
     * Memoizes id 55. NotificationsViewModel (id 54) is its only reader in get().
     */
    val notificationsDataSourceProvider: Provider<NotificationSettingsRepository> =
        DoubleCheck.provider(SwitchingProvider<NotificationSettingsRepository>(singletonComponent, this, 55))

    /**
     * Id 54 takes crashReporter, notificationManager, the memoized settings repository and
     * resourceLoader.
     */
    val _notificationsViewModel = SwitchingProvider<NotificationsViewModel>(singletonComponent, this, 54)

    /**
     * Id 56 reads only analyticsTracker.
     */
    val _onboardingViewModel = SwitchingProvider<OnboardingViewModel>(singletonComponent, this, 56)

    /**
     * Id 57 reads only apiClient.
     */
    val _passwordEditViewModel = SwitchingProvider<PasswordEditViewModel>(singletonComponent, this, 57)

    /**
     * Id 58 reads only apiClient.
     */
    val _passwordResetViewModel = SwitchingProvider<PasswordResetViewModel>(singletonComponent, this, 58)

    /**
     * Id 59 is built without reading either container.
     */
    val _picturePickViewModel = SwitchingProvider<PicturePickViewModel>(singletonComponent, this, 59)

    /**
     * Id 60 reads only apiClient.
     */
    val _pregnancyLossViewModel = SwitchingProvider<PregnancyLossViewModel>(singletonComponent, this, 60)

    /**
     * Id 61 mirrors id 24's argument list exactly, including its own fresh ImageUploader.
     */
    val _pregnancyViewModel = SwitchingProvider<PregnancyViewModel>(singletonComponent, this, 61)

    /**
     * Id 62 receives a fresh ImageUploader among six arguments.
     */
    val _profileEditViewModel = SwitchingProvider<ProfileEditViewModel>(singletonComponent, this, 62)

    /**
     * Id 63 gets a new AgeTextFormatter and a new ResourceStringProvider, plus tokenRepository and
     * localCache.
     */
    val _profileViewModel = SwitchingProvider<ProfileViewModel>(singletonComponent, this, 63)

    /**
     * Id 64 passes savedStateHandle as its last argument.
     */
    val _receiveFriendshipViewModel = SwitchingProvider<ReceiveFriendshipViewModel>(singletonComponent, this, 64)

    /**
     * Id 65 builds a new TrackingContext from remoteConfig and analyticsLogger on each get().
     */
    val _registerChildViewModel = SwitchingProvider<RegisterChildViewModel>(singletonComponent, this, 65)

    /**
     * Id 66 reads userRepository, crashReporter and sessionManager, together with
     * savedStateHandle.
     */
    val _registrationViewModel = SwitchingProvider<RegistrationViewModel>(singletonComponent, this, 66)

    /**
     * Id 67 reads only apiClient. It does not use the memoized report repository.
     */
    val _reportViewModel = SwitchingProvider<ReportViewModel>(singletonComponent, this, 67)

    /**
     * Id 68 depends on nothing but savedStateHandle.
     */
    val _signUpAddKidViewModel = SwitchingProvider<SignUpAddKidViewModel>(singletonComponent, this, 68)

    /**
     * Id 69 takes ten arguments, among them a new FeedPreferences, dateProvider and three
     * content-related singleton repositories.
     */
    val _todayViewModel = SwitchingProvider<TodayViewModel>(singletonComponent, this, 69)

    /**
     * Id 70 takes a fresh ImageUploader, apiClient and notificationSettings.
     */
    val _topicCreateViewModel = SwitchingProvider<TopicCreateViewModel>(singletonComponent, this, 70)

    /**
     * Id 71 (TopicDetailViewModel) is a different class from id 72 (TopicDetailsViewModel in the
     * feature package). It takes ten arguments, including the memoized report repository.
     */
    val _topicDetailViewModel = SwitchingProvider<TopicDetailViewModel>(singletonComponent, this, 71)

    /**
     * Memoizes id 73, which is handed out typed as ProfileApi. In this class only id 72 reads it.
     */
    val topicRepositoryProvider: Provider<ProfileApi> =
        DoubleCheck.provider(SwitchingProvider<ProfileApi>(singletonComponent, this, 73))

    /**
     * Memoizes id 74, a DefaultMessageRepository typed as TopicApi. Example: the first
     * TopicDetailsViewModel built in a fresh component constructs three cached objects, namely the
     * report repository, the PageCacheClient and this repository. A second one constructs none of
     * them.
     */
    val topicRemoteRepositoryProvider: Provider<TopicApi> =
        DoubleCheck.provider(SwitchingProvider<TopicApi>(singletonComponent, this, 74))

    /**
     * Id 72 is internal. It reads topicRepositoryProvider before topicRemoteRepositoryProvider, so
     * in a fresh component the report repository is built inside the PageCacheClient branch and
     * then reused by id 74.
     */
    internal val _topicDetailsViewModel = SwitchingProvider<TopicDetailsViewModel>(singletonComponent, this, 72)

    /**
     * Id 75 takes apiClient and crashReporter.
     */
    val _unreadNotificationsViewModel = SwitchingProvider<UnreadNotificationsViewModel>(singletonComponent, this, 75)

    /**
     * Id 76 combines savedStateHandle, apiClient and a fresh AgeTextFormatter.
     */
    val _userInfoViewModel = SwitchingProvider<UserInfoViewModel>(singletonComponent, this, 76)

    /**
     * Id 77 reads the memoized report repository, with apiClient and notificationChannelHelper.
     */
    val _userMessagesViewModel = SwitchingProvider<UserMessagesViewModel>(singletonComponent, this, 77)

    /**
     * Memoizes id 79. In this class only id 78 reads it, so repeated UserNotificationsViewModel
     * instances from one component share one repository.
     */
    val userNotificationsRepositoryProvider: Provider<UserNotificationRepository> =
        DoubleCheck.provider(SwitchingProvider<UserNotificationRepository>(singletonComponent, this, 79))

    /**
     * Id 78 takes crashReporter and the memoized user-notification repository.
     */
    val _userNotificationsViewModel = SwitchingProvider<UserNotificationsViewModel>(singletonComponent, this, 78)

    /**
     * Id 80 takes seven arguments, among them a fresh AgeTextFormatter, a fresh
     * ResourceStringProvider and the shared report repository.
     */
    val _userProfileViewModel = SwitchingProvider<UserProfileViewModel>(singletonComponent, this, 80)

    /**
     * Id 81 is the highest id. Any id above it, or below 0, reaches the else branch in get().
     */
    val _usernameEditViewModel = SwitchingProvider<UsernameEditViewModel>(singletonComponent, this, 81)

    /**
     * Returns a new AgeTextFormatter on each call, built from the application cast to
     * BabyApplication. A null application makes checkNotNull throw IllegalStateException. A
     * non-null application of another type makes the cast throw ClassCastException. Ids 6, 17, 18,
     * 25, 26, 31, 38, 63, 76 and 80 call it.
     */
    fun provideFeedRepository(): AgeTextFormatter {
        return AgeTextFormatter(
            checkNotNull(singletonComponent.applicationContextHolder.application as BabyApplication?)
        )
    }

    /**
     * Maps each view model's fully qualified class name to its provider. Keys use the full name
     * because two pairs of classes share a simple name: the two RalriMexViewModel classes and the
     * two ChildrenOverviewViewModel classes.
     */
    override fun getViewModelKeys(): ImmutableMap<String, Provider<*>> {
        // The expected size of 75 matches the 75 put calls below, one per view model id. The
        // memoized repository ids 20, 21, 37, 55, 73, 74 and 79 get no key. The size is only a
        // sizing hint, so a mismatch affects allocation and nothing else.
        val builder = ImmutableMap.builderWithExpectedSize<String, Provider<*>>(75)
        // Lookups go by key, although the built map keeps this insertion order for iteration.
        // Putting the same key twice makes build() throw IllegalArgumentException.
        builder.put("nl24.baby.android.activity.main.fragment.settings.account.AccountPrivacyViewModel", _accountPrivacyViewModel)
        builder.put("nl24.baby.android.activity.main.fragment.settings.account.AccountViewModel", _accountViewModel)
        builder.put("nl24.baby.android.ads.AdsViewModel", _adsViewModel)
        builder.put("nl24.baby.android.activity.main.AnyUnreadChatMessagesViewModel", _anyUnreadChatMessagesViewModel)
        builder.put("nl24.baby.android.ui.view.babycards.DrabeRenDetailViewModel", _drabeRenDetailViewModel)
        builder.put("nl24.baby.android.ui.view.babycards.DrabeRenSettingsViewModel", _drabeRenSettingsViewModel)
        builder.put("nl24.baby.android.activity.main.fragment.babygrowthviewer.DorraRoViewerViewModel", _dorraRoViewerViewModel)
        builder.put("nl24.baby.android.ui.view.ralrimex.BabyNameAddCustomViewModel", _babyNameAddCustomViewModel)
        builder.put("nl24.baby.android.ui.view.ralrimex.BabyNameDetailsViewModel", _babyNameDetailsViewModel)
        builder.put("nl24.baby.android.ui.view.ralrimex.RalriMexOnboardingViewModel", _ralriMexOnboardingViewModel)
        builder.put("nl24.baby.android.ui.view.ralrimex.RalriMexSettingsViewModel", _ralriMexSettingsViewModel)
        // This key and the next differ only in package. The map does not check that a provider's
        // type matches its key, so each pair must be kept in step by hand.
        builder.put("nl24.baby.android.ui.view.ralrimex.RalriMexViewModel", _ralriMexViewModel)
        builder.put("nl24.baby.android.viewmodels.RalriMexViewModel", _legacyRalriMexViewModel)
        builder.put("nl24.baby.android.ui.view.ixmetix.IxmeTixOnboardingViewModel", _ixmeTixOnboardingViewModel)
        builder.put("nl24.baby.android.ui.view.ixmetix.IxmeTixViewModel", _ixmeTixViewModel)
        builder.put("nl24.baby.android.ui.view.register.CampaignViewModel", _campaignViewModel)
        builder.put("nl24.baby.android.viewmodels.CategoryTagsSelectViewModel", _categoryTagsSelectViewModel)
        builder.put("nl24.baby.android.activity.main.fragment.chat_conversations.ChatConversationsViewModel", _chatConversationsViewModel)
        builder.put("nl24.baby.android.activity.main.fragment.chat_messages.ChatMessagesViewModel", _chatMessagesViewModel)
        // The three checklist view models register here. Their shared repositories (ids 20 and 21)
        // are reached only through the memoized fields, not through this map.
        builder.put("nl24.baby.android.feature.checklist.details.ChecklistDetailsViewModel", _checklistDetailsViewModel)
        builder.put("nl24.baby.android.feature.checklist.itemdetails.ChecklistItemDetailsViewModel", _checklistItemDetailsViewModel)
        builder.put("nl24.baby.android.feature.checklist.list.ChecklistListViewModel", _checklistListViewModel)
        builder.put("nl24.baby.android.viewmodels.ChildViewModel", _childViewModel)
        builder.put("nl24.baby.android.activity.main.fragment.profile.children_overview.ChildrenOverviewViewModel", _childrenOverviewViewModel)
        // Same pattern as the RalriMexViewModel pair. The user-fragment class needs its own key
        // and provider (id 26), separate from the profile one (id 25).
        builder.put("nl24.baby.android.activity.main.fragment.user.ChildrenOverviewViewModel", _userChildrenOverviewViewModel)
        builder.put("nl24.baby.android.activity.main.fragment.community.CommunityViewModel", _communityViewModel)
        builder.put("nl24.baby.android.ui.view.friends.CreateFriendshipViewModel", _createFriendshipViewModel)
        builder.put("nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card.BraveVanCreateEditViewModel", _braveVanCreateEditViewModel)
        builder.put("nl24.baby.android.activity.diary_card_create_edit.fragment.select_tag.BraveVanSelectTagViewModel", _braveVanSelectTagViewModel)
        builder.put("nl24.baby.android.activity.main.fragment.diary_card.BraveVanViewModel", _braveVanViewModel)
        builder.put("nl24.baby.android.activity.diary_card_create_edit.fragment.select_child.DiaryChildrenViewModel", _diaryChildrenViewModel)
        builder.put("nl24.baby.android.viewmodels.EmailEditViewModel", _emailEditViewModel)
        builder.put("nl24.baby.android.activity.main.fragment.feed.children_select_dialog.FeedChildrenSelectViewModel", _feedChildrenSelectViewModel)
        builder.put("nl24.baby.android.activity.main.fragment.feedheaderdetails.FeedHeaderDetailsViewModel", _feedHeaderDetailsViewModel)
        // ForumViewModel is id 36. The report repository it reads (id 37) has no key of its own.
        builder.put("nl24.baby.android.activity.main.fragment.forum.ForumViewModel", _forumViewModel)
        builder.put("nl24.baby.android.activity.main.fragment.friends_feed.DrareDexViewModel", _drareDexViewModel)
        builder.put("nl24.baby.android.activity.main.fragment.friends.FriendsViewModel", _friendsViewModel)
        builder.put("nl24.baby.android.activity.main.fragment.group_selection.GroupSelectionViewModel", _groupSelectionViewModel)
        builder.put("nl24.baby.android.activity.main.fragment.group.GroupViewModel", _groupViewModel)
        builder.put("nl24.baby.android.viewmodels.GroupsBirthclubsViewModel", _groupsBirthclubsViewModel)
        builder.put("nl24.baby.android.viewmodels.GroupsOtherViewModel", _groupsOtherViewModel)
        builder.put("nl24.baby.android.viewmodels.GroupsViewModel", _groupsViewModel)
        builder.put("nl24.baby.android.views.ImageSubscriptionViewModel", _imageSubscriptionViewModel)
        builder.put("nl24.baby.android.activity.main.fragment.images_viewer.ImagesViewerViewModel", _imagesViewerViewModel)
        builder.put("nl24.baby.android.ui.view.register.JoinSuggestedGroupsViewModel", _joinSuggestedGroupsViewModel)
        builder.put("nl24.baby.android.viewmodels.LikesViewModel", _likesViewModel)
        builder.put("nl24.baby.android.viewmodels.LoginViewModel", _loginViewModel)
        builder.put("nl24.baby.android.viewmodels.MembersViewModel", _membersViewModel)
        builder.put("nl24.baby.android.network.MigrateAccessTokenViewModel", _migrateAccessTokenViewModel)
        builder.put("nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanViewModel", _mySyneVanViewModel)
        builder.put("nl24.baby.android.activity.main.fragment.my_topics.MyTopicsViewModel", _myTopicsViewModel)
        // NotificationsViewModel maps to id 54. Its repository at id 55 is reached only through
        // notificationsDataSourceProvider.
        builder.put("nl24.baby.android.notifications.NotificationsViewModel", _notificationsViewModel)
        builder.put("nl24.baby.android.ui.view.onboarding.OnboardingViewModel", _onboardingViewModel)
        builder.put("nl24.baby.android.viewmodels.PasswordEditViewModel", _passwordEditViewModel)
        builder.put("nl24.baby.android.viewmodels.PasswordResetViewModel", _passwordResetViewModel)
        builder.put("nl24.baby.android.viewmodels.PicturePickViewModel", _picturePickViewModel)
        builder.put("nl24.baby.android.viewmodels.PregnancyLossViewModel", _pregnancyLossViewModel)
        builder.put("nl24.baby.android.viewmodels.PregnancyViewModel", _pregnancyViewModel)
        builder.put("nl24.baby.android.activity.profile_edit.fragment.profile_edit.ProfileEditViewModel", _profileEditViewModel)
        builder.put("nl24.baby.android.activity.main.fragment.profile.ProfileViewModel", _profileViewModel)
        builder.put("nl24.baby.android.ui.view.friends.ReceiveFriendshipViewModel", _receiveFriendshipViewModel)
        builder.put("nl24.baby.android.ui.view.register.RegisterChildViewModel", _registerChildViewModel)
        builder.put("nl24.baby.android.ui.view.register.RegistrationViewModel", _registrationViewModel)
        builder.put("nl24.baby.android.viewmodels.ReportViewModel", _reportViewModel)
        builder.put("nl24.baby.android.ui.view.register.SignUpAddKidViewModel", _signUpAddKidViewModel)
        builder.put("nl24.baby.android.activity.main.fragment.feed.TodayViewModel", _todayViewModel)
        builder.put("nl24.baby.android.viewmodels.TopicCreateViewModel", _topicCreateViewModel)
        builder.put("nl24.baby.android.activity.main.fragment.topic_detail.TopicDetailViewModel", _topicDetailViewModel)
        // TopicDetailsViewModel's provider field is internal, but it is still exposed through the
        // returned map.
        builder.put("nl24.baby.android.feature.topic.details.TopicDetailsViewModel", _topicDetailsViewModel)
        builder.put("nl24.baby.android.notifications.UnreadNotificationsViewModel", _unreadNotificationsViewModel)
        builder.put("nl24.baby.android.activity.main.fragment.user.UserInfoViewModel", _userInfoViewModel)
        builder.put("nl24.baby.android.viewmodels.UserMessagesViewModel", _userMessagesViewModel)
        builder.put("nl24.baby.android.feature.usernotification.UserNotificationsViewModel", _userNotificationsViewModel)
        builder.put("nl24.baby.android.activity.main.fragment.user.UserProfileViewModel", _userProfileViewModel)
        builder.put("nl24.baby.android.viewmodels.UsernameEditViewModel", _usernameEditViewModel)
        // Each call makes a new builder and map, but the providers inside are the same field
        // instances. Memoized state therefore carries over between calls.
        return builder.build()
    }

    /**
     * Returns an empty map on each call, so this method adds no entries beyond those of
     * getViewModelKeys.
     */
    override fun getEmptyViewModelKeys(): ImmutableMap<String, Provider<*>> =
        ImmutableMap.of()

    // Builds the binding selected by id on every call
    class SwitchingProvider<T>(
        val singletonComponent: DependencyContainer,
        val viewModelCImpl: ViewModelCImpl,
        val id: Int,
    ) : Provider<T> {
        // The cast to T is unchecked because of type erasure, so the branch chosen by id must
        // build something the caller can use as T. Branches without a DoubleCheck wrapper build a
        // new object on every get(). An id outside 0 to 81 throws AssertionError carrying that id.
        @Suppress("UNCHECKED_CAST")
        override fun get(): T = when (id) {
            // Nothing links a branch to its field except the id passed when the field was created.
            // Renumbering one side without the other makes a field build a different class.
            0 -> AccountPrivacyViewModel(
                singletonComponent.apiClient.get()
            ) as T

            // Eight arguments come from singleton providers. The two DependencyContainer calls
            // take the container itself rather than being read as provider properties.
            1 -> AccountViewModel(
                singletonComponent.apiClient.get(),
                singletonComponent.apolloCache.get(),
                singletonComponent.cacheStore.get(),
                singletonComponent.notificationChannelHelper.get(),
                singletonComponent.apiStorage.get(),
                singletonComponent.localCache.get(),
                DependencyContainer.ralriMexPreferences(singletonComponent),
                DependencyContainer.birthCardSettingsStore(singletonComponent),
                singletonComponent.crashReporter.get(),
                singletonComponent.pushRegistrationService.get()
            ) as T

            2 -> AdsViewModel(
                singletonComponent.apolloCache.get(),
                singletonComponent.crashReporter.get()
            ) as T

            3 -> AnyUnreadChatMessagesViewModel(
                singletonComponent.apiClient.get()
            ) as T

            // Because it has no constructor arguments, this branch ignores both singletonComponent
            // and viewModelCImpl.
            4 -> DrabeRenDetailViewModel() as T

            5 -> DrabeRenSettingsViewModel(
                singletonComponent.cacheStore.get(),
                singletonComponent.messageRepository.get(),
                singletonComponent.partnershipRepository.get(),
                singletonComponent.crashReporter.get(),
                singletonComponent.analyticsLogger.get()
            ) as T

            // Both DorraRoDependencies and the AgeTextFormatter inside it are built fresh on
            // each call. Only feedRepository comes from the singleton scope. If the application is
            // null or not a BabyApplication, this throws before the view model exists.
            6 -> DorraRoViewerViewModel(
                viewModelCImpl.savedStateHandle,
                singletonComponent.feedRepository.get(),
                DorraRoDependencies(
                    checkNotNull(viewModelCImpl.singletonComponent.applicationContextHolder.application as BabyApplication?),
                    viewModelCImpl.provideFeedRepository()
                )
            ) as T

            7 -> BabyNameAddCustomViewModel(
                singletonComponent.crashReporter.get(),
                singletonComponent.babyRepository.get(),
                singletonComponent.analyticsLogger.get()
            ) as T

            8 -> BabyNameDetailsViewModel(
                viewModelCImpl.savedStateHandle,
                singletonComponent.crashReporter.get(),
                singletonComponent.babyRepository.get()
            ) as T

            9 -> RalriMexOnboardingViewModel(
                singletonComponent.cacheStore.get(),
                singletonComponent.partnershipRepository.get(),
                singletonComponent.babyRepository.get(),
                DependencyContainer.ralriMexPreferences(singletonComponent),
                singletonComponent.crashReporter.get()
            ) as T

            10 -> RalriMexSettingsViewModel(
                singletonComponent.cacheStore.get(),
                singletonComponent.babyRepository.get(),
                singletonComponent.partnershipRepository.get(),
                singletonComponent.crashReporter.get(),
                singletonComponent.analyticsLogger.get()
            ) as T

            11 -> RalriMexViewModel(
                singletonComponent.cacheStore.get(),
                singletonComponent.profileRepository.get(),
                singletonComponent.babyRepository.get(),
                singletonComponent.partnershipRepository.get(),
                DependencyContainer.ralriMexPreferences(singletonComponent),
                singletonComponent.crashReporter.get(),
                viewModelCImpl.savedStateHandle
            ) as T

            // Builds a new CommunityDomains around the singleton cacheStore on each get(). It
            // reaches the container through viewModelCImpl.singletonComponent, which is the same
            // object this provider stores, since ViewModelCImpl passed its own field when creating
            // it.
            12 -> nl24.baby.android.viewmodels.RalriMexViewModel(
                CommunityDomains(viewModelCImpl.singletonComponent.cacheStore.get())
            ) as T

            13 -> IxmeTixOnboardingViewModel(
                singletonComponent.cacheStore.get(),
                singletonComponent.partnershipRepository.get(),
                singletonComponent.messageRepository.get(),
                DependencyContainer.birthCardSettingsStore(singletonComponent),
                singletonComponent.crashReporter.get()
            ) as T

            14 -> IxmeTixViewModel(
                singletonComponent.cacheStore.get(),
                singletonComponent.profileRepository.get(),
                singletonComponent.messageRepository.get(),
                singletonComponent.partnershipRepository.get(),
                DependencyContainer.birthCardSettingsStore(singletonComponent),
                singletonComponent.crashReporter.get(),
                viewModelCImpl.savedStateHandle
            ) as T

            15 -> CampaignViewModel(
                viewModelCImpl.savedStateHandle,
                singletonComponent.friendRepository.get(),
                singletonComponent.crashReporter.get()
            ) as T

            16 -> CategoryTagsSelectViewModel(
                singletonComponent.notificationChannelHelper.get(),
                singletonComponent.apiClient.get()
            ) as T

            // AgeTextFormatter is obtained through viewModelCImpl because provideFeedRepository is
            // an instance method of the outer class, not a companion function.
            17 -> ChatConversationsViewModel(
                singletonComponent.apiClient.get(),
                singletonComponent.secondaryApolloClient.get(),
                viewModelCImpl.provideFeedRepository(),
                singletonComponent.cacheStore.get(),
            ) as T

            18 -> ChatMessagesViewModel(
                viewModelCImpl.savedStateHandle,
                singletonComponent.apiClient.get(),
                singletonComponent.secondaryApolloClient.get(),
                singletonComponent.cacheStore.get(),
                viewModelCImpl.provideFeedRepository(),
            ) as T

            // Both checklist repositories are read through viewModelCImpl's DoubleCheck fields, so
            // this branch never constructs them directly.
            19 -> ChecklistDetailsViewModel(
                viewModelCImpl.savedStateHandle,
                singletonComponent.crashReporter.get(),
                viewModelCImpl.checklistRepositoryProvider.get(),
                viewModelCImpl.checklistItemRepositoryProvider.get()
            ) as T

            // In this class this branch is reached only through checklistRepositoryProvider. This
            // DefaultChecklistRepository and its new ChecklistMapper are therefore created once
            // per component.
            20 -> DefaultChecklistRepository(
                singletonComponent.apolloClient.get(),
                ChecklistMapper()
            ) as T

            // In this class this branch is reached only through checklistItemRepositoryProvider.
            // The new ChecklistStore created here is not shared with id 20.
            21 -> ChecklistRepository(
                singletonComponent.apolloClient.get(),
                ChecklistStore()
            ) as T

            22 -> ChecklistItemDetailsViewModel(
                viewModelCImpl.savedStateHandle,
                viewModelCImpl.checklistItemRepositoryProvider.get()
            ) as T

            23 -> ChecklistListViewModel(
                viewModelCImpl.checklistRepositoryProvider.get()
            ) as T

            // provideChildRepository is called without qualification because it lives in the
            // enclosing class's companion object. It builds a new ImageUploader.
            24 -> ChildViewModel(
                provideChildRepository(viewModelCImpl),
                singletonComponent.apiClient.get(),
                singletonComponent.feedRepository.get(),
                singletonComponent.searchRepository.get(),
                singletonComponent.analyticsTracker.get()
            ) as T

            25 -> ChildrenOverviewViewModel(
                viewModelCImpl.provideFeedRepository(),
                singletonComponent.resourceLoader.get()
            ) as T

            // The fully qualified name selects the user-package class, because the import at the
            // top refers to the profile one used by id 25.
            26 -> nl24.baby.android.activity.main.fragment.user.ChildrenOverviewViewModel(
                viewModelCImpl.provideFeedRepository(),
                singletonComponent.resourceLoader.get()
            ) as T

            27 -> CommunityViewModel() as T

            28 -> CreateFriendshipViewModel(
                singletonComponent.commentRepository.get(),
                singletonComponent.crashReporter.get()
            ) as T

            // ListForEachHelper is passed by name with no constructor call, so every instance
            // built here receives the same value.
            29 -> BraveVanCreateEditViewModel(
                viewModelCImpl.savedStateHandle,
                singletonComponent.photoRepository.get(),
                ListForEachHelper
            ) as T

            30 -> BraveVanSelectTagViewModel(
                singletonComponent.apiClient.get()
            ) as T

            31 -> BraveVanViewModel(
                viewModelCImpl.savedStateHandle,
                singletonComponent.apiClient.get(),
                viewModelCImpl.provideFeedRepository(),
                provideDiaryRepository(viewModelCImpl)
            ) as T

            // Reads feedHeaderPreferences through viewModelCImpl.singletonComponent. That is the
            // same container as this provider's own field, so the preferences are the same
            // singleton either way.
            32 -> DiaryChildrenViewModel(
                singletonComponent.apiClient.get(),
                singletonComponent.resourceLoader.get(),
                FeedPreferences(
                    viewModelCImpl.singletonComponent.feedHeaderPreferences.get()
                )
            ) as T

            33 -> EmailEditViewModel(
                singletonComponent.apiClient.get()
            ) as T

            34 -> FeedChildrenSelectViewModel() as T

            35 -> FeedHeaderDetailsViewModel(
                viewModelCImpl.savedStateHandle,
                singletonComponent.drabeRenRepository.get(),
                singletonComponent.resourceLoader.get(),
                FeedPreferences(
                    viewModelCImpl.singletonComponent.feedHeaderPreferences.get()
                ),
                singletonComponent.analyticsLogger.get()
            ) as T

            // reportRepositoryProvider is read through viewModelCImpl, so the instance comes from
            // the DoubleCheck cache, not from calling branch 37 again.
            36 -> ForumViewModel(
                singletonComponent.notificationChannelHelper.get(),
                singletonComponent.apiClient.get(),
                singletonComponent.authRepository.get(),
                viewModelCImpl.reportRepositoryProvider.get(),
                singletonComponent.notificationSettings.get()
            ) as T

            // Only reportRepositoryProvider calls this branch, so one DefaultReportRepository exists per
            // component. It is handed out typed as RemoteConfigSource.
            37 -> DefaultReportRepository(
                singletonComponent.apolloClient.get(),
                singletonComponent.blockedUsersPreferences.get()
            ) as T

            38 -> DrareDexViewModel(
                singletonComponent.apiClient.get(),
                viewModelCImpl.provideFeedRepository(),
                provideDiaryRepository(viewModelCImpl)
            ) as T

            39 -> FriendsViewModel(
                singletonComponent.apiClient.get()
            ) as T

            40 -> GroupSelectionViewModel(
                singletonComponent.authRepository.get()
            ) as T

            41 -> GroupViewModel(
                singletonComponent.apiClient.get(),
                singletonComponent.analyticsTracker.get()
            ) as T

            42 -> GroupsBirthclubsViewModel(
                singletonComponent.apiClient.get(),
                singletonComponent.analyticsTracker.get()
            ) as T

            43 -> GroupsOtherViewModel(
                singletonComponent.apiClient.get(),
                singletonComponent.analyticsTracker.get()
            ) as T

            44 -> GroupsViewModel(
                singletonComponent.apiClient.get(),
                singletonComponent.analyticsTracker.get()
            ) as T

            45 -> ImageSubscriptionViewModel(
                singletonComponent.secondaryApolloClient.get(),
                viewModelCImpl.savedStateHandle,
                singletonComponent.crashReporter.get()
            ) as T

            46 -> ImagesViewerViewModel(
                singletonComponent.apiClient.get()
            ) as T

            47 -> JoinSuggestedGroupsViewModel(
                singletonComponent.searchRepository.get(),
                singletonComponent.crashReporter.get()
            ) as T

            48 -> LikesViewModel(
                singletonComponent.apiClient.get()
            ) as T

            49 -> LoginViewModel(
                singletonComponent.apiStorage.get()
            ) as T

            50 -> MembersViewModel(
                singletonComponent.apiClient.get()
            ) as T

            // The MigrateAccessTokenRepository is created inline. Two MigrateAccessTokenViewModel
            // instances get separate repositories over the same apiStorage and apolloClient.
            51 ->
                MigrateAccessTokenViewModel(
                    MigrateAccessTokenRepository(
                        viewModelCImpl.singletonComponent.apiStorage.get(),
                        viewModelCImpl.singletonComponent.apolloClient.get()
                    ),
                    singletonComponent.crashReporter.get()
                ) as T

            52 ->
                MySyneVanViewModel(
                    singletonComponent.apiClient.get(),
                    singletonComponent.authRepository.get(),
                    viewModelCImpl.reportRepositoryProvider.get(),
                    singletonComponent.notificationSettings.get()
                ) as T

            53 -> MyTopicsViewModel(
                singletonComponent.apiClient.get(),
                singletonComponent.authRepository.get(),
                singletonComponent.notificationSettings.get()
            ) as T

            54 -> NotificationsViewModel(
                singletonComponent.crashReporter.get(),
                singletonComponent.notificationManager.get(),
                viewModelCImpl.notificationsDataSourceProvider.get(),
                singletonComponent.resourceLoader.get()
            ) as T

            // In this class this branch is reached only through notificationsDataSourceProvider.
            // One NotificationSettingsRepository over apolloClient exists per component once
            // NotificationsViewModel is first built.
            55 -> NotificationSettingsRepository(
                singletonComponent.apolloClient.get()
            ) as T

            56 -> OnboardingViewModel(
                singletonComponent.analyticsTracker.get()
            ) as T

            57 -> PasswordEditViewModel(
                singletonComponent.apiClient.get()
            ) as T

            58 -> PasswordResetViewModel(
                singletonComponent.apiClient.get()
            ) as T

            // CameraPhotoHelper and BitmapFileSaver are both new for each view model and come from
            // neither container.
            59 -> PicturePickViewModel(
                CameraPhotoHelper(),
                BitmapFileSaver()
            ) as T

            60 -> PregnancyLossViewModel(
                singletonComponent.apiClient.get()
            ) as T

            61 -> PregnancyViewModel(
                provideChildRepository(viewModelCImpl),
                singletonComponent.apiClient.get(),
                singletonComponent.feedRepository.get(),
                singletonComponent.searchRepository.get(),
                singletonComponent.analyticsTracker.get()
            ) as T

            62 -> ProfileEditViewModel(
                singletonComponent.apolloCache.get(),
                singletonComponent.analyticsTracker.get(),
                provideChildRepository(viewModelCImpl),
                singletonComponent.apiClient.get(),
                singletonComponent.resourceLoader.get(),
                singletonComponent.localCache.get()
            ) as T

            63 -> ProfileViewModel(
                singletonComponent.apiClient.get(),
                viewModelCImpl.provideFeedRepository(),
                singletonComponent.analyticsTracker.get(),
                provideDiaryRepository(viewModelCImpl),
                singletonComponent.resourceLoader.get(),
                singletonComponent.tokenRepository.get(),
                singletonComponent.localCache.get()
            ) as T

            64 -> ReceiveFriendshipViewModel(
                singletonComponent.cacheStore.get(),
                singletonComponent.commentRepository.get(),
                singletonComponent.profileRepository.get(),
                singletonComponent.crashReporter.get(),
                viewModelCImpl.savedStateHandle
            ) as T

            // The TrackingContext is built from values read through
            // viewModelCImpl.singletonComponent, so remoteConfig and analyticsLogger are the same
            // singletons the other branches use.
            65 -> RegisterChildViewModel(
                viewModelCImpl.savedStateHandle,
                singletonComponent.blockedUsersRepository.get(),
                singletonComponent.settingsRepository.get(),
                TrackingContext(
                    viewModelCImpl.singletonComponent.remoteConfig.get(),
                    viewModelCImpl.singletonComponent.analyticsLogger.get()
                ),
                singletonComponent.crashReporter.get()
            ) as T

            66 -> RegistrationViewModel(
                viewModelCImpl.savedStateHandle,
                singletonComponent.userRepository.get(),
                singletonComponent.crashReporter.get(),
                singletonComponent.sessionManager.get()
            ) as T

            67 -> ReportViewModel(
                singletonComponent.apiClient.get()
            ) as T

            68 -> SignUpAddKidViewModel(
                viewModelCImpl.savedStateHandle
            ) as T

            69 -> TodayViewModel(
                viewModelCImpl.savedStateHandle,
                singletonComponent.crashReporter.get(),
                singletonComponent.resourceLoader.get(),
                FeedPreferences(
                    viewModelCImpl.singletonComponent.feedHeaderPreferences.get()
                ),
                singletonComponent.drabeRenRepository.get(),
                singletonComponent.contentRepository.get(),
                singletonComponent.calendarRepository.get(),
                singletonComponent.apolloCache.get(),
                singletonComponent.dateProvider.get(),
                singletonComponent.analyticsLogger.get()
            ) as T

            70 -> TopicCreateViewModel(
                provideChildRepository(viewModelCImpl),
                singletonComponent.apiClient.get(),
                singletonComponent.notificationSettings.get()
            ) as T

            71 -> TopicDetailViewModel(
                viewModelCImpl.savedStateHandle,
                singletonComponent.crashReporter.get(),
                singletonComponent.apolloCache.get(),
                singletonComponent.apiClient.get(),
                provideChildRepository(viewModelCImpl),
                singletonComponent.notificationSettings.get(),
                viewModelCImpl.reportRepositoryProvider.get(),
                singletonComponent.dateProvider.get(),
                singletonComponent.analyticsLogger.get(),
                singletonComponent.notificationChannelHelper.get()
            ) as T

            // Reading topicRepositoryProvider first matters only for which branch builds the
            // shared report repository. Both branches obtain it from the same DoubleCheck field.
            72 -> TopicDetailsViewModel(
                viewModelCImpl.savedStateHandle,
                singletonComponent.crashReporter.get(),
                viewModelCImpl.topicRepositoryProvider.get(),
                viewModelCImpl.topicRemoteRepositoryProvider.get(),
                singletonComponent.apolloCache.get(),
                singletonComponent.analyticsLogger.get()
            ) as T

            // Pairs apolloClient with the memoized report repository. In this class it is reached
            // only through topicRepositoryProvider, so it runs at most once per component.
            73 -> PageCacheClient(
                singletonComponent.apolloClient.get(),
                viewModelCImpl.reportRepositoryProvider.get()
            ) as T

            // Collects all five dependencies into locals before constructing. If the application
            // is null or not a BabyApplication, the exception comes before
            // reportRepositoryProvider is touched, so no report repository is built on that path.
            // apolloClient and okHttpClient have already been read by then.
            74 -> {
                val apolloClient = singletonComponent.apolloClient.get()
                val okHttpClient = singletonComponent.okHttpClient.get()
                // Typed as Context so that contentResolver below is read from the application
                // object through the Context API.
                val context: Context =
                    checkNotNull(singletonComponent.applicationContextHolder.application as BabyApplication?)
                val reportRepository = viewModelCImpl.reportRepositoryProvider.get()
                val dataStore = singletonComponent.dataStore.get()
                // The resolver is wrapped in a new ContentResolverHolder for each
                // DefaultMessageRepository. In this class that happens once per component, because
                // id 74 is reached only through topicRemoteRepositoryProvider.
                val contentResolver = context.contentResolver
                DefaultMessageRepository(
                    apolloClient,
                    okHttpClient,
                    ContentResolverHolder(contentResolver),
                    reportRepository,
                    dataStore
                ) as T
            }

            75 -> UnreadNotificationsViewModel(
                singletonComponent.apiClient.get(),
                singletonComponent.crashReporter.get()
            ) as T

            76 ->
                UserInfoViewModel(
                    viewModelCImpl.savedStateHandle,
                    singletonComponent.apiClient.get(),
                    viewModelCImpl.provideFeedRepository()
                ) as T

            // The memoized report repository passed here is the same instance that
            // TopicDetailViewModel and UserProfileViewModel from this component receive.
            77 -> UserMessagesViewModel(
                singletonComponent.apiClient.get(),
                singletonComponent.notificationChannelHelper.get(),
                viewModelCImpl.reportRepositoryProvider.get()
            ) as T

            78 -> UserNotificationsViewModel(
                singletonComponent.crashReporter.get(),
                viewModelCImpl.userNotificationsRepositoryProvider.get()
            ) as T

            // Runs at most once per component, through userNotificationsRepositoryProvider. A
            // NotificationMapper object is handed to it.
            79 -> DefaultUserNotificationRepository(
                singletonComponent.apolloClient.get(),
                NotificationMapper
            ) as T

            // provideFeedRepository and provideDiaryRepository each build a new object here, so
            // this view model's formatter and string provider are its own.
            80 ->
                UserProfileViewModel(
                    viewModelCImpl.savedStateHandle,
                    singletonComponent.apiClient.get(),
                    viewModelCImpl.provideFeedRepository(),
                    provideDiaryRepository(viewModelCImpl),
                    singletonComponent.resourceLoader.get(),
                    singletonComponent.cacheStore.get(),
                    viewModelCImpl.reportRepositoryProvider.get(),
                ) as T

            // Last valid branch. The else after it turns any unmatched id into an AssertionError.
            81 ->
                UsernameEditViewModel(
                    singletonComponent.apiClient.get()
                ) as T

            else -> throw AssertionError(id)
        }
    }

    /**
     * Helpers used by several branches. Each call constructs a new object from the application
     * cast to BabyApplication and keeps no cache, with the same null and cast failures as
     * provideFeedRepository.
     */
    companion object {
        @JvmStatic
        fun provideChildRepository(viewModelCImpl: ViewModelCImpl): ImageUploader =
            ImageUploader(
                viewModelCImpl.singletonComponent.apiClient.get(),
                UploadConfig(
                    checkNotNull(viewModelCImpl.singletonComponent.applicationContextHolder.application as BabyApplication?)
                )
            )

        /**
         * provideDiaryRepository returns a new ResourceStringProvider over the application. Ids
         * 31, 38, 63 and 80 call it, and each receives a separate instance.
         */
        @JvmStatic
        fun provideDiaryRepository(viewModelCImpl: ViewModelCImpl): ResourceStringProvider =
            ResourceStringProvider(
                checkNotNull(viewModelCImpl.singletonComponent.applicationContextHolder.application as BabyApplication?)
            )
    }
}
