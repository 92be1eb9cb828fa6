/*
 * Holds reusable composable lambdas. One is a preview that hosts LanguageChooser with a locally
 * remembered ThemeOption. The other three are dropdown row contents, each drawing one
 * LanguageChooserItem for a fixed option.
 */
package app.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model2.ThemeOption

object LanguageChooserSingletons {
    /**
     * The state starts at ThemeOption.Second. The selection callback is remembered once and writes
     * the chosen option back into the state, so the chooser recomposes showing the new selection.
     */
    val languageChooserPreview: @Composable () -> Unit = {
        val state = remember { mutableStateOf<ThemeOption>(ThemeOption.Second) }
        Column(
            modifier = Modifier
                .padding(16.dp)
                .height(250.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LanguageChooser(
                label = "Regio",
                selected = state.value,
                onLanguageSelected = remember { { option: ThemeOption -> state.value = option } }
            )
        }
    }
    /**
     * Each row content fills the row width. The names do not follow option order: Three shows
     * First, Two shows Third, and One shows Second.
     */
    internal val dropdownItemContentThree: @Composable RowScope.() -> Unit = {
        LanguageChooserItem(Modifier.fillMaxWidth(), ThemeOption.First)
    }
    internal val dropdownItemContentTwo: @Composable RowScope.() -> Unit = {
        LanguageChooserItem(Modifier.fillMaxWidth(), ThemeOption.Third)
    }
    internal val dropdownItemContentOne: @Composable RowScope.() -> Unit = {
        LanguageChooserItem(Modifier.fillMaxWidth(), ThemeOption.Second)
    }
}
