package app.composables

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

/**
 * A section of a checkbox group: its title from a string resource id, then its checkbox rows.
 */
interface ComposableSlot {
    @Composable
    fun Show(@StringRes title: Int, content: @Composable CheckBoxSectionScope.() -> Unit)
}

/** The name the checkbox group (CheckBoxGroup) gives its sections. */
typealias CheckBoxSection = ComposableSlot
