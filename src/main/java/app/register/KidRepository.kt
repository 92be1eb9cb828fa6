/*
 * Suspending load, birth-date save and kid submit operations, all returning untyped Any? results.
 */
package app.register

import addkid.model.NewKid
import app.model2.SelectedDateState

internal interface KidRepository {
    suspend fun load(): Any?
    suspend fun saveBirthDate(date: SelectedDateState): Any?
    suspend fun submitKid(kid: NewKid): Any?
}
