/*
 * Writes a CreateImageInput as up to three entries: id always, height and width only when their
 * values pass the type check. ChatPostInputAdapter wraps this adapter in obj() and list(), so each
 * call here fills one image object inside that array.
 */
package app.graphql.adapter7

import T.present
import app.model.input.CreateImageInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for input type CreateImageInput
 */
public object ImageSizeInputAdapter : Adapter<CreateImageInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateImageInput,
  ) {
    value.height.let {
      // A height that fails the check leaves no height key at all. For example, an input whose
      // height and width both fail the check yields a single id entry.
      if (it is T.W_2.b_2) {
        writer.name("height")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, it)
      }
    }
    writer.name("id")
    // id sits between the two optional entries only because of alphabetical order, and it is
    // written unconditionally.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    value.width.let {
      if (it is T.W_2.b_2) {
        writer.name("width")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, it)
      }
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateImageInput {
    throw
        T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
