package app.notifications.ui

/** The "select all" tap of a checkbox group (app.composables.CheckBoxGroup): every setting on or off. */
typealias ToggleAllFunction = () -> Unit
