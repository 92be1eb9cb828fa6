/*
 * Carries only groupId; data-class equality and hashing compare that value alone.
 */
package app.model.input

data class CreateMemberInput(val groupId: String)
