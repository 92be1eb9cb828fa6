package app.composables

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

/** The rows of a checkbox section (CheckBoxSectionImpl.Show's content): a checkbox with its label. */
interface CheckBoxSectionScope {
    @Composable
    fun CheckBox(label: String, isChecked: Boolean, onClick: () -> Unit)

    @Composable
    fun CheckBox(@StringRes labelRes: Int, isChecked: Boolean, onClick: () -> Unit)
}
