/*
 * Memberless abstract type that gathers many injector and entry-point interfaces under one class,
 * together with Hilt's GeneratedComponent marker and one further listed interface. It declares no
 * methods and no body. Every abstract method of the listed interfaces, such as
 * injectMembersFragment or injectReportFragment, therefore stays abstract here and must be
 * implemented by a concrete subclass. Callers can then treat one component object as any of these
 * interfaces through a plain cast.
 */
package app.injection;

import account.AccountEntryPoint;
import account.AccountInjector;
import account.AccountPrivacyFragment_GeneratedInjector;
import account.EmailEditInjector;
import account.PasswordEditInjector;
import app.chat.messages.ChatMessagesInjector;
import app.chat2.ChatEntryPoint;
import app.checklist.ui.ChecklistUiEntryPoint;
import app.community.pager.CommunityPagerEntryPoint;
import app.dialogs.ConfirmDialogEntryPoint;
import app.dialogs.DialogEntryPoint;
import app.dialogs.SelectorDialogEntryPoint;
import app.diary.moments.MomentsEntryPoint;
import app.diary.ui.SceneState;
import app.bravevan.BraveVanFragmentEntryPoint;
import app.bravevan.entry.BraveVanEntryPoint;
import app.bravevan.tag.DiaryTagEntryPoint;
import app.feed.screen.FeedScreenEntryPoint;
import app.feedheader.details.FeedHeaderEntryPoint;
import app.forum.ForumEntryPoint;
import app.friends.ReceiveFriendshipLinkInjector;
import app.friends.ShareFriendshipLinkInjector;
import app.friends.fetch.FriendsFetchEntryPoint;
import app.groups.GroupsEntryPoint;
import app.groups.detail.GroupDetailEntryPoint;
import app.groups.leave.GroupsLeaveEntryPoint;
import app.synevan.handlers.SyneVanEntryPoint;
import app.help.HelpEntryPoint;
import app.imageload.ImageLoadEntryPoint;
import app.fragment.injection.AboutFragmentInjector;
import app.fragment.injection.AdvertiseFragmentInjector;
import app.fragment.injection.GeneralFragmentInjector;
import app.library.ui.LibraryEntryPoint;
import app.library.ui.LibraryListEntryPoint;
import app.library.ui.LibraryTopicEntryPoint;
import app.mainview.MainViewEntryPoint;
import app.mytopics.MyTopicsEntryPoint;
import app.navigation.args.NavArgsEntryPoint;
import app.navigation.args.NavArgsFragmentEntryPoint;
import app.notifications.navigation.NotificationsNavEntryPoint;
import app.profile.coroutines.ProfileCoroutinesEntryPoint;
import app.profileedit.coroutine.FragmentInjector;
import app.topicdetail.TopicDetailEntryPoint;
import app.topicdetail.TopicDetailFragmentEntryPoint;
import app.ui.handlers.UiHandlersEntryPoint;
import app.user.profile.actions.ProfileActionsEntryPoint;
import app.user.profile.actions.ProfileActionsHandler;
import dagger.hilt.internal.GeneratedComponent;
import dorraro.viewer.ui.DorraRoEntryPoint;
import checklist.details.compose.ChecklistEntryPoint;
import friends.tab.support.FriendsSupportEntryPoint;
import draredex.DrareDexEntryPoint;
import screen.ScreenEntryPoint;
import settings.SettingsEntryPoint;

/**
 * The list holds each fragment injector that a Hilt fragment base in this package casts its
 * generatedComponent result to: MembersFragmentInjector, PasswordResetFragmentInjector,
 * PregnancyFragmentInjector, PregnancyLossFragmentInjector, ReportConfirmFragmentInjector,
 * ReportFragmentInjector and TopicCreateContentInformationFragmentInjector. If one is removed from
 * the list while that cast stays, the cast fails at runtime with ClassCastException. A new
 * injector interface must be added here before a fragment base can cast to it. The order of the
 * list has no effect on behaviour.
 */
public abstract class ApplicationComponentBase implements p4.a_2.b_2, GeneratedComponent, RalriMexFragmentInjector,
        ChildFragmentInjector, GroupsFragmentInjector, GroupsListFragmentInjector, LikesFragmentInjector,
        LoginActivityFragmentInjector, MembersFragmentInjector, PasswordResetFragmentInjector,
        PregnancyFragmentInjector, PregnancyLossFragmentInjector, ReportConfirmFragmentInjector,
        ReportFragmentInjector, TopicCreateContentInformationFragmentInjector,
        TopicCreateTagOrGroupSelectFragmentInjector, TopicFilterFragmentInjector, TopicSortFragmentInjector,
        UserMessagesFragmentInjector, UsernameEditFragmentInjector, SceneState, BraveVanEntryPoint,
        MomentsEntryPoint, DiaryTagEntryPoint, DorraRoEntryPoint, ImageLoadEntryPoint, ChatEntryPoint,
        ChatMessagesInjector, CommunityPagerEntryPoint, BraveVanFragmentEntryPoint, FeedScreenEntryPoint,
        FeedHeaderEntryPoint, ForumEntryPoint, FriendsFetchEntryPoint, DrareDexEntryPoint,
        FriendsSupportEntryPoint, GroupsEntryPoint, GroupsLeaveEntryPoint, GroupDetailEntryPoint,
        SyneVanEntryPoint, MyTopicsEntryPoint, UiHandlersEntryPoint, ProfileCoroutinesEntryPoint,
        SettingsEntryPoint, AccountEntryPoint, AccountInjector, EmailEditInjector, PasswordEditInjector,
        HelpEntryPoint, AboutFragmentInjector, AdvertiseFragmentInjector, GeneralFragmentInjector,
        NavArgsEntryPoint, NavArgsFragmentEntryPoint, TopicDetailEntryPoint, TopicDetailFragmentEntryPoint,
        ProfileActionsEntryPoint, ProfileActionsHandler, NotificationsNavEntryPoint, FragmentInjector,
        ChecklistEntryPoint, ScreenEntryPoint, ChecklistUiEntryPoint, LibraryEntryPoint, LibraryListEntryPoint,
        LibraryTopicEntryPoint, ReceiveFriendshipLinkInjector, ShareFriendshipLinkInjector, MainViewEntryPoint,
        DialogEntryPoint, ConfirmDialogEntryPoint, SelectorDialogEntryPoint, AccountPrivacyFragment_GeneratedInjector {}
