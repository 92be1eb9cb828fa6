package nl24.baby.android.ui.view.ralrimex

/**
 * What BabyNameAddCustomViewModel.eventFlow emits once a custom name is saved: a bare signal, which
 * the screen's collector (app.ralrimex.BabyNameAddCustomScreenEffect) takes as Unit.
 */
typealias BabyNameAddCustomEvent = Unit
