/*
 * Update input where body and tagId may be left out, while dateAt and title must be present as
 * Optional.Present but may hold null.
 */
package app.model.input

import graphql.Optional
import java.time.LocalDate

data class UpdateBraveVanInput(
        val body: Optional<String>, 
        val dateAt: Optional.Present<LocalDate?>, 
        val id: String, 
        val tagId: Optional<String>, 
        val title: Optional.Present<String?>
)
