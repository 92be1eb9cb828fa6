/*
 * Handles each edit of the custom name. New input that passes the pattern restarts the suggestion
 * lookup and is stored in title case. Input that fails the pattern is dropped.
 */
package app.ralrimex

import androidx.lifecycle.viewModelScope
import java.util.regex.Pattern
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl24.baby.android.ui.view.ralrimex.BabyNameAddCustomViewModel

fun BabyNameAddCustomViewModel.customNameValidator(name: String) {

    if (name != state.value.name) {

        // Accepts only letters, whitespace and hyphens, up to 20 characters; the empty string also
        // matches.
        val pattern = Pattern.compile("^[\\p{L}\\s-]{0,20}$")
        val matcher = pattern.matcher(name)

        if (matcher.matches()) {

            // Cancels the previous lookup so only the job for the newest name keeps running.
            scope?.cancel()
            scope = viewModelScope.launch(background) { BabyNameAddCustomViewModel_GetSuggestionsContinuation(this@customNameValidator) }

            state.update {
                it.copy(
                    name = name.mapIndexed { index, char ->
                        if (index > 0 && name[index - 1] == ' ' || index > 0 && name[index - 1] == '-')
                            char.titlecaseChar()
                        else if (index == 0) {
                            char.titlecaseChar()
                        } else {
                            char
                        }
                    }.joinToString(""),
                    showSuggestions = true
                )
            }
        }
    }
}
