package app.diary.query

import app.compiled.types.CompiledArgument
import app.compiled.types.CompiledField
import app.compiled.types.CompiledSelection
import app.compiled.types.VariableRefNode
import app.model.input.MutatedDeleteBraveVanType
import app.model.input.StatusType

/**
 * Selection tree for the deleteBraveVan mutation. Only the returned status is requested.
 */
object DeleteBraveVanFields {
    val statusSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "status",
                type = StatusType.type,
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
        )
    /**
     * The argument is a variable reference, so the request must supply a variable named
     * deleteBraveVan.
     */
    val deleteBraveVanSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "deleteBraveVan",
                type = MutatedDeleteBraveVanType.type,
                arguments =
                    listOf(
                        CompiledArgument(name = "deleteBraveVan", value = VariableRefNode(name = "deleteBraveVan")),
                    ),
                directives = emptyList(),
                selections = statusSelections,
            ),
        )
}
