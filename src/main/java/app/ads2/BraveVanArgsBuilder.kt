package app.ads2

import android.os.Bundle
import androidx.core.os.bundleOf
import app.graphql.adapter4.BraveVan

/** The analytics parameters of a diary card just created or edited (ActionEvent.BraveVanCreated/BraveVanEdited): its id and kind. */
class BraveVanArgsBuilder {
    fun build(card: BraveVan): Bundle = bundleOf("braveVanId" to card.id, "type" to card.__typename)
}
