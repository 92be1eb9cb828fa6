/*
 * Builds the selections for deleteDevice, which reads back only a nullable status. The root field
 * is declared last because it uses statusSelections.
 */
package app.graphql.selections

import app.model.input.MutatedDeleteDeviceType
import app.model.input.StatusType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object DeleteDeviceSelections {
    /**
     * StatusType carries no notNull here, so the status may be null.
     */
    val statusSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "status",
                type = StatusType.type,
            ).build(),
        )

    /**
     * The variable deleteDevice feeds the argument of the same name.
     */
    val deleteDeviceSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "deleteDevice",
                type = MutatedDeleteDeviceType.type,
            ).arguments(
                listOf(
                    CompiledArgument("deleteDevice", CompiledVariable("deleteDevice")),
                ),
            ).selections(statusSelections).build(),
        )
}
