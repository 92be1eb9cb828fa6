/*
 * Writes a CreateBraveVanInput as JSON entries in alphabetical order. childId, dateAt, title and
 * type are always written, and so is id, even when it is null. body, images and tagId appear only
 * when their value passes a type check. dateAt uses the Date scalar adapter registered in
 * customScalarAdapters, and each image is delegated to ImageSizeInputAdapter.
 */
package app.graphql.adapter7

import T.present
import androidx.compose.runtime.internal.StabilityInferred
import api.scalarAdapterFor
import app.model.input.CreateBraveVanInput
import app.model.input.DateScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter for input type CreateBraveVanInput
 */
@StabilityInferred(parameters = 1)
public object ChatPostInputAdapter : Adapter<CreateBraveVanInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateBraveVanInput,
  ) {
    value.body.let {
      // An optional field is emitted only if its value is a T.W_2.b_2. Otherwise neither its name
      // nor its value is written, so the key is absent from the object instead of being null.
      if (it is T.W_2.b_2) {
        writer.name("body")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, it)
      }
    }
    writer.name("childId")
    StringAdapter.toJson(writer, customScalarAdapters, value.childId)
    writer.name("dateAt")
    // The Date adapter is taken from customScalarAdapters at call time, so the JSON form of dateAt
    // depends on what the client registered for DateScalarType.
    customScalarAdapters.scalarAdapterFor(DateScalarType.type).toJson(writer, customScalarAdapters,
        value.dateAt)
    writer.name("id")
    // Unlike body and tagId, id has no check: it is written every time, as JSON null when the
    // value is null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    value.images.let {
      if (it is T.W_2.b_2) {
        writer.name("images")
        // The adapter is built inside out: obj() puts each image in its own object, list() gathers
        // them into an array, and nullable() allows a null array.
        ImageSizeInputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, it)
      }
    }
    value.tagId.let {
      if (it is T.W_2.b_2) {
        writer.name("tagId")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, it)
      }
    }
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("type")
    // type is written as its rawValue directly, the same way other enum-like fields in this
    // package are.
    value.type.also { writer.value(it.rawValue) }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateBraveVanInput {
    // Decoding is rejected; the call always ends in a throw.
    throw
        T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
