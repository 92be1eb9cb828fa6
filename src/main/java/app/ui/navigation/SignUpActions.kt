/*
 * Names the callback types that the sign-up graph passes to its screens. Three of them carry the
 * value a screen picked or saved, and the other five take no argument.
 */
package app.ui.navigation

import app.model2.SelectedDateState
import app.model2.ThemeOption
import app.settings.SignUpAddKidViewState

/** Callbacks that the sign-up graph hands to its screens. */
typealias OnDueDateSelected = (SelectedDateState) -> Unit
typealias OnWishToConceiveSelected = () -> Unit
typealias OnKidSaved = (SignUpAddKidViewState) -> Unit
typealias OnRegistrationSubmitted = (ThemeOption) -> Unit
typealias NavigateToFirstRouteAction = () -> Unit
typealias NavigateToSecondRouteAction = () -> Unit
typealias NavigateUpOrRunAction = () -> Unit
typealias NavigateUpOrInvokeAction = () -> Unit
