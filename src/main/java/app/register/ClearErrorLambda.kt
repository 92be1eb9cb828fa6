/*
 * Reducer that ends loading and marks the kid data as saved.
 */
package app.register

import addkid.model.AddKidState

val clearErrorState: (AddKidState) -> AddKidState = { it.copy(isLoading = false, kidDataSaved = true) }
