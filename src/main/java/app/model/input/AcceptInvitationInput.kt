/*
 * Wraps one invitation id string as an immutable data value.
 */
package app.model.input

data class AcceptInvitationInput(
    val id: String,
)
