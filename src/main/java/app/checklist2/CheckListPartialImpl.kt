package app.checklist2

import app.data.schema.CheckListSchema
import app.model.input.CheckListType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Fragment
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The CheckListPartial fragment on its own, so that a cached CheckList can be read and written
 * under its cache key. It has no variables.
 */
class CheckListPartialImpl : Fragment<CheckListPartial> {
    override fun adapter(): Adapter<CheckListPartial> = CheckListPartialAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", CheckListType.type).selections(CheckListSchema.fields).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

    override fun equals(other: Any?): Boolean = other != null && other.javaClass == CheckListPartialImpl::class.java

    override fun hashCode(): Int = CheckListPartialImpl::class.hashCode()
}
