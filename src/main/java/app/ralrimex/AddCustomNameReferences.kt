package app.ralrimex

import nl24.baby.android.ui.view.ralrimex.BabyNameAddCustomViewModel

// The add-custom-name screen's two handlers that its view names as classes (written from BabyNameAddCustomScreen,
// beside the other BabyNameAddCustom*Reference classes): the typed name and the save button.

/** BabyNameAddCustomViewModel::customNameValidator: takes the typed name if it is a valid one. */
class CustomNameValidator(private val viewModel: BabyNameAddCustomViewModel) : (String) -> Unit {
    override fun invoke(name: String) = viewModel.customNameValidator(name)
}

/** BabyNameAddCustomViewModel::addCustomName: saves the name. */
class AddCustomNameLauncher(private val viewModel: BabyNameAddCustomViewModel) : () -> Unit {
    override fun invoke() = viewModel.addCustomName()
}
