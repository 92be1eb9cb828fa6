package nl24.baby.android.ui.view.ralrimex

import app.ralrimex.PartnerInfoCoroutine
import app.ralrimex.StartSubscriptionCoroutine

/** The name-feed subscription that RalriMexViewModel starts once the user is loaded. */
internal suspend fun startSubscription(viewModel: RalriMexViewModel) = StartSubscriptionCoroutine(viewModel).start()

/** Loads the partner's name into the view model's state. */
internal suspend fun partnerInfo(viewModel: RalriMexViewModel, partnerId: String) =
    PartnerInfoCoroutine(viewModel, partnerId).load()
