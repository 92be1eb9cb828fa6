/*
 * Update input for a child where every field except the required id is an Optional and may be left
 * out.
 */
package app.model.input

import graphql.Optional
import java.time.LocalDate

data class UpdateChildInput(
        val dateOfBirth: Optional<LocalDate>, 
        val gender: Optional<Gender>, 
        val id: String, 
        val name: Optional<String>, 
        val newsletter: Optional<Boolean>
)
