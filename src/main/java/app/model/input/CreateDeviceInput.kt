/*
 * Input carrying the token needed to create a device.
 */
package app.model.input

data class CreateDeviceInput(
        val token: String
)
