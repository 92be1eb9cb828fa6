/*
 * Builds the OnBabyNameSettingsEntity part of RalriMexSettingsQuery through a static readFrom. It
 * reads __typename, rewinds, and lets RalriMexSettingsAdapter read the fragment's fields from the
 * same object.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import app.graphql.adapter4.RalriMexSettingsAdapter
import app.graphql2.RalriMexSettingsQuery

abstract class ClubFragmentAdapter : Adapter<RalriMexSettingsQuery.OnBabyNameSettingsEntity> {

    companion object {
        val responseNames: List<String> = listOf("__typename")
        /**
         * Expects the reader to be inside the object and able to rewind, since the object is read
         * twice.
         */
        fun readFrom(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): RalriMexSettingsQuery.OnBabyNameSettingsEntity {
            var _typename: String? = null
            loop@ while (true) {
                // Only index 0, "__typename", is kept; any other result ends the scan.
                when (reader.selectName(responseNames)) {
                    0 ->
                        _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The fragment fields are read from the same object again
            reader.rewind()
            val ralriMexSettingsEntity = RalriMexSettingsAdapter.fromJson(reader, customScalarAdapters)
            // __typename is required here; the !! throws NullPointerException if the object had
            // none.
            return RalriMexSettingsQuery.OnBabyNameSettingsEntity(
                __typename = (_typename)!!,
                ralriMexSettings = ralriMexSettingsEntity
            )
        }
    }
}
