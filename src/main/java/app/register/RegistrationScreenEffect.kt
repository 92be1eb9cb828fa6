/*
 * Chooses a Country from the current theme option, then starts child-data submission on the view
 * model's scope without waiting for it.
 */
package app.register

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.model2.ThemeOption
import app.settings.RegistrationViewState
import kotlinx.coroutines.launch
import app.locale.Country
import nl24.baby.android.ui.view.register.RegisterChildViewModel

fun registrationScreenEffect(
    viewModel: RegisterChildViewModel,
    localeState: State<RegistrationViewState>
) {
    // The value is read once, so later state changes do not reach the launched job. Dark maps to
    // DUTCH, System to GERMAN and Light to BELGIAN.
    val locale = when (localeState.value.language) {
        is ThemeOption.DarkOption -> Country.DUTCH
        is ThemeOption.SystemOption -> Country.GERMAN
        is ThemeOption.LightOption -> Country.BELGIAN
    }
    // The job is cancelled if viewModelScope is cancelled.
    viewModel.viewModelScope.launch { submitChildData(viewModel, locale) }
}
