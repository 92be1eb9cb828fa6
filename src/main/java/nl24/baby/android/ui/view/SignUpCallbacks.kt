package nl24.baby.android.ui.view

import app.model2.ThemeOption

/** Leaves the sign-up flow for the main screen. */
typealias NavigateToMainAction = () -> Unit

/** Receives the region chosen at registration. */
typealias LocaleSelectionHandler = (ThemeOption) -> Unit
