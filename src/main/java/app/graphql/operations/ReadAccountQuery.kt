/*
 * Describes a GraphQL query with no variables that reads the signed-in user's account: the id,
 * email, locale and three visibility settings. The class supplies the query text, its name and id,
 * and a root field built from RootQueryType and ProfileSchema.meFields. It also supplies an
 * adapter made by Adapters.c over MeQueryAdapter, which turns the response into ReadAccountData
 * holding a nullable Me.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.userdata.MeQueryAdapter
import app.model.input.ActivityVisibility
import app.model.input.DiaryVisibility
import app.model.input.ProfileVisibility
import app.model.input.RootQueryType
import app.model.input.UserLocale
import user.schema.ProfileSchema

class ReadAccountQuery : Query<ReadAccountQuery.ReadAccountData> {
    override fun id(): String = "aeef18c9549ec13fcd5dd949d3f0971752069f6b36e69bc9826fc5e0a238b794"
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // the query has no variables
    }

    override fun rootField(): CompiledField =
        CompiledField(
            "data",
            RootQueryType.type,
            null,
            emptyList(),
            emptyList(),
            ProfileSchema.meFields
        )

    override fun name(): String = "ReadAccount"

    /**
     * The selection lists the same six fields that Me holds, so adding a field in one place means
     * adding it in the other.
     */
    override fun document(): String =
        "query ReadAccount { me { id email locale activityVisibility profileVisibility diaryVisibility } }"


    override fun adapter(): Adapter<ReadAccountData> =
        Adapters.c(MeQueryAdapter, false)

    /**
     * The query carries no state, so any two instances are equal; the check compares exact runtime
     * classes.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == ReadAccountQuery::class.java

    /**
     * Every instance gives the same hash, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = ReadAccountQuery::class.hashCode()


    data class ReadAccountData(
        val me: Me?
    ) : Query.Data {
        override fun toString(): String = "Data(me=$me)"
    }

    /**
     * Only email may be null; the locale and visibility fields must always be present.
     */
    data class Me(
        val id: String,
        val email: String?,
        val locale: UserLocale,
        val activityVisibility: ActivityVisibility,
        val profileVisibility: ProfileVisibility,
        val diaryVisibility: DiaryVisibility,
    )
}
