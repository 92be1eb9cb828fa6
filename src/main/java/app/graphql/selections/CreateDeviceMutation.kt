/*
 * Builds the createDevice mutation's selections, three levels deep. An id-only list sits under a
 * device field, the device field sits under the root createDevice field, and data holds the root
 * field. The inner lists are built first because the outer ones embed them.
 */
package app.graphql.selections

import F2.a0_2
import T.s_2
import T.u_2
import T.y_2
import androidx.collection.a_2
import app.model.input.DeviceType
import app.model.input.IdType
import app.model.input.MutatedCreateDeviceOperation

/** Compiled selections of the createDevice mutation. */
object CreateDeviceMutation {

    @JvmField
    val deviceSelections: List<y_2>

    @JvmField
    val createDeviceSelections: List<y_2>

    @JvmField
    val data: List<y_2>

    init {
        val idType = u_2.b(IdType.type)
        deviceSelections = listOf(
            s_2("id", idType, null, emptyList(), emptyList(), emptyList())
        )
        // The device field's type goes in unwrapped, while its id child uses u_2.b(IdType.type).
        val deviceType = DeviceType.type
        createDeviceSelections = listOf(
            s_2("device", deviceType, null, emptyList(), emptyList(), deviceSelections)
        )
        val mutationType = MutatedCreateDeviceOperation.type
        // The arguments are keyed and labelled with "createDevice" in both places.
        val arguments = a_2.c("createDevice", a0_2.a(mutationType, "type", "createDevice"))
        data = listOf(
            s_2("createDevice", mutationType, null, emptyList(), arguments, createDeviceSelections)
        )
    }
}
