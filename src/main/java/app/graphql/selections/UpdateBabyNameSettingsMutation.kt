/*
 * Builds the updateBabyNameSettings mutation's selections. The settings level pairs a __typename
 * field with an entry that o_2.a builds from NameSearchFields.fields for the type name
 * "BabyNameSettingsEntity". That level sits under a babyNameSettings field, which in turn sits
 * under the root updateBabyNameSettings field held in data. The lists are assembled innermost
 * first so that each can be embedded in the next.
 */
package app.graphql.selections

import F2.a0_2
import R2.o_2
import T.s_2
import T.u_2
import T.y_2
import androidx.collection.a_2
import app.feed.card.NameSearchFields
import app.model.input.BabyNameSettingsEntityType
import app.model.input.MutatedUpdateBabyNameSettingsType
import app.model.input.StringType

/** Compiled selections of the updateBabyNameSettings mutation. */
object UpdateBabyNameSettingsMutation {

    @JvmField
    val babyNameSettingsSelections: List<y_2>

    @JvmField
    val updateBabyNameSettingsSelections: List<y_2>

    @JvmField
    val data: List<y_2>

    init {
        val typeNameType = u_2.b(StringType.type)
        // __typename is selected alongside the o_2.a entry, typed as StringType through u_2.b, as
        // in the createMessage file.
        val typeNameField = s_2("__typename", typeNameType, null, emptyList(), emptyList(), emptyList())
        // This holds one type name, which matches the third o_2.a argument below.
        val possibleTypes = listOf("BabyNameSettingsEntity")
        val fragmentSelections = NameSearchFields.fields
        babyNameSettingsSelections = listOf(
            typeNameField,
            o_2.a(fragmentSelections, "selections", "BabyNameSettingsEntity", possibleTypes, fragmentSelections)
        )
        // The babyNameSettings field's type is passed directly and carries the two-entry list
        // built just above.
        val settingsType = BabyNameSettingsEntityType.type
        updateBabyNameSettingsSelections = listOf(
            s_2("babyNameSettings", settingsType, null, emptyList(), emptyList(), babyNameSettingsSelections)
        )
        val mutationType = MutatedUpdateBabyNameSettingsType.type
        // The argument labels are "type" and "input", keyed by the root field name.
        val arguments = a_2.c("updateBabyNameSettings", a0_2.a(mutationType, "type", "input"))
        data = listOf(
            s_2("updateBabyNameSettings", mutationType, null, emptyList(), arguments, updateBabyNameSettingsSelections)
        )
    }
}
