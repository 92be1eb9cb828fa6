/*
 * Image input with a required id; height and width default to Absent.
 */
package app.model.input

import graphql.Optional
import graphql.Optional.Absent

data class CreateImageInput(val height: Optional<Int> = Absent, val id: String, val width: Optional<Int> = Absent)
