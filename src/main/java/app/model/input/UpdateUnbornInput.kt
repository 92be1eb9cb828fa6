/*
 * Update input where every field except the required id is an Optional and may be left out.
 */
package app.model.input

import graphql.Optional
import java.time.LocalDate

data class UpdateUnbornInput(
        val dueDate: Optional<LocalDate>, 
        val gender: Optional<Gender>, 
        val id: String, 
        val name: Optional<String>, 
        val newsletter: Optional<Boolean>
)
