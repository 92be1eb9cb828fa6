package util

/** A one-off message for the create/edit screen: the error text of a refused save (SubmitBraveVanCoroutine). */
typealias Event = app.network.ErrorMessageMapper
