/*
 * Input for creating a child, where newsletter is wrapped in Optional and every other field is
 * required.
 */
package app.model.input

import graphql.Optional
import java.time.LocalDate

data class CreateChildInput(
        val dateOfBirth: LocalDate, 
        val gender: Gender, 
        val id: String, 
        val name: String, 
        val newsletter: Optional<Boolean>
)
