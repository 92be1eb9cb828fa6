/*
 * Suspending contract that stores a kid request and returns an AuthState.
 */
package app.register

import addkid.model.AuthState
import addkid.request.KidRequest

interface KidDataStore {
    suspend fun store(data: KidRequest): AuthState
}
