package app.data.adapter

import app.group.topics.SyneVanQuery
import com.apollographql.apollo3.api.Adapter

/**
 * Adapter for [SyneVanQuery].
 */
public class QueryDataAdapter(
) : Adapter<SyneVanQuery> {

}
