/*
 * Update input where gender must be present but may hold null, and name may be left out.
 */
package app.model.input

import graphql.Optional

data class UpdateStarchildInput(
        val gender: Optional.Present<Gender?>, 
        val id: String, 
        val name: Optional<String>
)
