/*
 * Suspending contract with a single operation that submits sign-up and returns nothing.
 */
package app.register

interface SignUpSubmitter {
    suspend fun submit()
}
