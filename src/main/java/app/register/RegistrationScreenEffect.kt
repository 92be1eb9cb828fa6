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
    // Any language outside these three options throws here, before the submission is launched.
    val locale = when (localeState.value.language) {
        ThemeOption.DarkOption -> Country.DUTCH
        ThemeOption.SystemOption -> Country.GERMAN
        ThemeOption.LightOption -> Country.BELGIAN
        else -> throw NoWhenBranchMatchedException()
    }
    // Runs in viewModelScope, so it is cancelled when the view model is cleared.
    viewModel.viewModelScope.launch { submitChildData(viewModel, locale) }
}
