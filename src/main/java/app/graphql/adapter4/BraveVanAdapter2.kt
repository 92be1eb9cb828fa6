/*
 * Decodes and encodes a BraveVan response object whose type-specific parts depend on its
 * __typename. fromJson first scans the object for __typename, id and child. It then rewinds the
 * reader once per fragment, and that fragment's adapter reads the same object from the start, so
 * the reader must be able to return to the start of the current object. Fragments whose type
 * condition does not match __typename stay null. toJson writes the plain fields, then each present
 * fragment adapter writes its fields into the same JSON object.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BraveVanAdapter2 : Adapter<BraveVan> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BraveVan {
    var _typename: String? = null
    var _id: String? = null
    var _child: BraveVan.Child? = null
    while (true) {
      // selectName returns the index of the matched name in RESPONSE_NAMES, so branch 0 is
      // __typename, 1 is id and 2 is child; any other result ends the scan.
      when (reader.selectName(BraveVanAdapter2.RESPONSE_NAMES)) {
        0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _child = Adapters.adapterOf(ChildRefAdapter, true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Type matching below needs __typename, so a missing one fails here with an
    // IllegalStateException before any fragment is read; a missing id or child fails later at its
    // !! in the constructor call.
    checkNotNull(_typename) {
      "__typename was not found"
    }
    var _onBellyPictureBraveVan: BraveVan.OnBellyPictureBraveVan? = null
    // For example, a __typename of BellyPictureBraveVan fills onBellyPictureBraveVan, while each
    // other conditional fragment stays null unless its own check also matches.
    if (ResponseTypes.matches(ResponseTypes.typeOf("BellyPictureBraveVan"),
        customScalarAdapters.scalarAdapters.customScalarTypes(), _typename,
        customScalarAdapters.scalarAdapters)) {
      // The scan above left the reader past the fields it read, so each fragment adapter needs the
      // reader back at the start of the object.
      reader.rewind()
      _onBellyPictureBraveVan = BellyPictureBraveVanAdapter.fromJson(reader, customScalarAdapters)
    }
    var _onChildPictureBraveVan: BraveVan.OnChildPictureBraveVan? = null
    if (ResponseTypes.matches(ResponseTypes.typeOf("ChildPictureBraveVan"),
        customScalarAdapters.scalarAdapters.customScalarTypes(), _typename,
        customScalarAdapters.scalarAdapters)) {
      reader.rewind()
      _onChildPictureBraveVan = CardIdAdapter.fromJson(reader, customScalarAdapters)
    }
    // onBraveVanEntity is read with no type check, so it is present on every BraveVan, whatever
    // _typename says.
    reader.rewind()
    val _onBraveVanEntity = ReferenceIdAdapter.fromJson(reader, customScalarAdapters)
    var _onEventBraveVan: BraveVan.OnEventBraveVan? = null
    if (ResponseTypes.matches(ResponseTypes.typeOf("EventBraveVan"),
        customScalarAdapters.scalarAdapters.customScalarTypes(), _typename,
        customScalarAdapters.scalarAdapters)) {
      reader.rewind()
      _onEventBraveVan = TargetIdAdapter.fromJson(reader, customScalarAdapters)
    }
    var _onSymptomBraveVan: BraveVan.OnSymptomBraveVan? = null
    if (ResponseTypes.matches(ResponseTypes.typeOf("SymptomBraveVan"),
        customScalarAdapters.scalarAdapters.customScalarTypes(), _typename,
        customScalarAdapters.scalarAdapters)) {
      reader.rewind()
      _onSymptomBraveVan = IdOnlyV2Adapter.fromJson(reader, customScalarAdapters)
    }
    var _onMilestoneBraveVan: BraveVan.OnMilestoneBraveVan? = null
    if (ResponseTypes.matches(ResponseTypes.typeOf("MilestoneBraveVan"),
        customScalarAdapters.scalarAdapters.customScalarTypes(), _typename,
        customScalarAdapters.scalarAdapters)) {
      reader.rewind()
      _onMilestoneBraveVan = IdOnlyAdapter.fromJson(reader, customScalarAdapters)
    }
    return BraveVan(
      __typename = _typename!!,
      id = _id!!,
      child = _child!!,
      onBellyPictureBraveVan = _onBellyPictureBraveVan,
      onChildPictureBraveVan = _onChildPictureBraveVan,
      onBraveVanEntity = _onBraveVanEntity,
      onEventBraveVan = _onEventBraveVan,
      onSymptomBraveVan = _onSymptomBraveVan,
      onMilestoneBraveVan = _onMilestoneBraveVan
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BraveVan,
  ) {
    // No object is opened here, so the caller must already be inside the JSON object; the fragment
    // adapters below add their fields to it with no key of their own.
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("child")
    Adapters.adapterOf(ChildRefAdapter,
        true).toJson(writer, customScalarAdapters, value.child)
    value.onBellyPictureBraveVan?.let {
      BellyPictureBraveVanAdapter.toJson(writer, customScalarAdapters, it)
    }
    value.onChildPictureBraveVan?.let {
      CardIdAdapter.toJson(writer, customScalarAdapters, it)
    }
    // The entity fragment is always present, and only its id is written for it.
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.onBraveVanEntity.id)
    value.onEventBraveVan?.let {
      TargetIdAdapter.toJson(writer, customScalarAdapters, it)
    }
    value.onSymptomBraveVan?.let {
      IdOnlyV2Adapter.toJson(writer, customScalarAdapters, it)
    }
    value.onMilestoneBraveVan?.let {
      IdOnlyAdapter.toJson(writer, customScalarAdapters, it)
    }
  }

  /**
   * Each position is a branch number in fromJson, so reordering or inserting names changes which
   * field a value lands in.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "id",
    "child",
  )
}
