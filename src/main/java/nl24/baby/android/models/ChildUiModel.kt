package nl24.baby.android.models

/** A child or pregnancy as the push-settings screen lists it for its newsletter. */
typealias ChildUiModel = app.image.ChildProfile
