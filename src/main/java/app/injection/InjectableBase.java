/*
 * Memberless abstract base aggregating activity-level injector and entry-point interfaces with
 * GeneratedComponent.
 */
package app.injection;

import app.bravevan.createedit.CreateEditEntryPoint;
import app.main.observers.MainObserversEntryPoint;
import app.notifications.NotificationsEntryPoint;
import app.notifications.ui.ArticleDetails;
import app.ui.navigation.NavigationEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * It includes ReportActivityInjector and TopicCreateActivityInjector, the interfaces the two
 * activity context listeners cast their component to.
 */
public abstract class InjectableBase implements p4.a_2.a_3, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, q4.e.a_2, GeneratedComponent, TopicDetailsEntryPoint,
        ReportActivityInjector, TopicCreateActivityInjector, CreateEditEntryPoint, MainObserversEntryPoint,
        NotificationsEntryPoint, ArticleDetails, NavigationEntryPoint,
        LoginActivityInjector {}
