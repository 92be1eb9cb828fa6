/*
 * Carries one required entityId; data-class equality compares only that field.
 */
package app.model.input

data class ImageUpdatedInput(val entityId: String)
