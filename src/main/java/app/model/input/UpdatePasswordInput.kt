/*
 * Input carrying both the current password and the new password.
 */
package app.model.input

data class UpdatePasswordInput(
        val currentPassword: String, 
        val newPassword: String
)
