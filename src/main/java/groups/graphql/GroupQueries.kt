/*
 * Builds the groups query as nested field-descriptor lists. groupsQuery is the root and selects
 * connectionFields, which put groupFields under entries and pageInfoFields under pagination. The
 * lists are declared leaf-first because object initializers run top to bottom, and each list reads
 * the ones above it.
 */
package groups.graphql

import app.model.input.GroupEntityType
import app.model.input.IdType
import app.model.input.IntType
import app.model.input.PaginatedGroupsType
import app.model.input.PaginationType
import app.model.input.StringType
import T.q_2
import T.s_2
import T.u_2
import T.y_2
import T.z_2

object GroupQueries {
    val groupFields: List<y_2> = listOf(
        s_2("id", u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        s_2("name", u_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
    )

    val pageInfoFields: List<y_2> = listOf(
        s_2("nextPage", IntType.type, null, emptyList(), emptyList(), emptyList()),
    )

    val connectionFields: List<y_2> = listOf(
        s_2("entries", u_2.a(GroupEntityType.type), null, emptyList(), emptyList(), groupFields),
        s_2("pagination", u_2.b(PaginationType.type), null, emptyList(), emptyList(), pageInfoFields),
    )

    /**
     * listGroups uses fixed arguments: five group types, newest first, member groups only.
     * Pagination takes only the page number from a variable; the page size is fixed at 30 with the
     * ENTRIES_ONLY variant.
     */
    val groupsQuery: List<y_2> = listOf(
        s_2(
            "groups",
            PaginatedGroupsType.type,
            null,
            emptyList(),
            listOf(
                q_2(
                    "listGroups",
                    mapOf(
                        "groupTypes" to listOf("BIRTH_CLUB", "BUTTERFLY_GARDEN", "MISCARRIAGE", "SIMPLE_GROUP", "WISH_TO_CONCEIVE_CLUB"),
                        "orderBy" to "INSERTED_AT_DESC",
                        "isMember" to "YES"
                    ),
                ),
                q_2(
                    "pagination",
                    mapOf(
                        "page" to z_2("page"),
                        "pageSize" to 30,
                        "variant" to "ENTRIES_ONLY"
                    ),
                ),
            ),
            connectionFields
        ),
    )
}
