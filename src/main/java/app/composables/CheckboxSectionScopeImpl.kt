/*
 * Implements the checkbox section scope: each CheckBox call builds a CheckBoxRow holding a
 * Material checkbox, and the constructor flag enables or disables every row and box in the
 * section. The string-resource overload resolves the label and delegates to the string overload.
 */
package app.composables

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.getColors

class CheckboxSectionScopeImpl(
    private val checked: Boolean,
) : CheckBoxSectionScope {

    /**
     * The row and the checkbox share onClick, so tapping either runs the same callback; the new
     * checked value from the checkbox is ignored, and isChecked stays owned by the caller.
     */
    @Composable
    override fun CheckBox(
        label: String,
        isChecked: Boolean,
        onClick: () -> Unit
    ) = CheckBoxRow(
        enabled = checked,
        text = label,
        content = {
            Checkbox(
                checked = isChecked,
                onCheckedChange = { _ -> onClick() },
                enabled = checked,
                colors = CheckboxDefaults.colors(
                    checkedColor = getColors().accent,
                    uncheckedColor = getColors().accent,
                    checkmarkColor = getColors().primaryText,
                    disabledCheckedColor = getColors().accent.copy(alpha = 0.5f),
                    disabledUncheckedColor = getColors().accent.copy(alpha = 0.5f),
                    disabledIndeterminateColor = getColors().accent.copy(alpha = 0.5f),
                ),
            )
        },
        onClick = onClick,
    )

    @Composable
    override fun CheckBox(
        labelRes: Int,
        isChecked: Boolean,
        onClick: () -> Unit
    ) = CheckBox(stringResource(labelRes), isChecked, onClick)
}
