/*
 * Reducer that sets isLoading on AddKidState, keeping other fields.
 */
package app.register

import addkid.model.AddKidState

val setLoadingState: (AddKidState) -> AddKidState = { it.copy(isLoading = true) }
