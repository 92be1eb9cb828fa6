/*
 * Describes the GetHighResolutionCardImages GraphQL query, which looks up one braveVan by ID and
 * reads only its image file URLs at LARGE version. serializeVariables writes the id as a string
 * under "id". BraveVanQueryAdapter parses the reply into GetHighResolutionCardImagesData. The
 * result keeps __typename plus one nullable container for each of the five card types named in the
 * query. Each container holds a nullable list of images whose file may be null.
 */
package app.diary.graphql

import app.diary.adapters.BraveVanQueryAdapter
import app.diary.query.BraveVanFields
import app.model.input.RootQueryType
import T.Z_2
import T.s_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Fetches high-resolution image URLs for a single diary card.
 */
data class GetHighResolutionCardImagesQuery(
  val id: String,
) : Z_2<GetHighResolutionCardImagesQuery.GetHighResolutionCardImagesData> {

  // ─── Response types ──────────────────────────────────────────────────────

  /** The names the diary adapters read these classes by. */
  typealias Data = GetHighResolutionCardImagesData
  typealias BraveVan = HighResBraveVan
  typealias Image = ChildPictureImage
  typealias Image1 = EventImage
  typealias Image2 = SymptomImage
  typealias Image3 = MilestoneImage
  typealias Image4 = BellyPictureImage
  
  /**
   * braveVan is nullable, so callers must handle a reply that carries no card.
   */
  data class GetHighResolutionCardImagesData(
    val braveVan: HighResBraveVan?,
  ) : Z_2.a_2 {
    override fun toString(): String = "Data(braveVan=$braveVan)"
  }

  /**
   * Each of the five On* fields matches one inline fragment in c(), and each may be null.
   */
  data class HighResBraveVan(
    /** Raw __typename from the backend. */
    val __typename: String,
    val onBellyPictureBraveVan: OnBellyPictureBraveVan?,
    val onChildPictureBraveVan: OnChildPictureBraveVan?,
    val onEventBraveVan: OnEventBraveVan?,
    val onSymptomBraveVan: OnSymptomBraveVan?,
    val onMilestoneBraveVan: OnMilestoneBraveVan?,
  ) {
    override fun toString(): String =
      "BraveVan(__typename=$__typename, onBellyPictureBraveVan=$onBellyPictureBraveVan, onChildPictureBraveVan=$onChildPictureBraveVan" +
        ", onEventBraveVan=$onEventBraveVan, onSymptomBraveVan=$onSymptomBraveVan, onMilestoneBraveVan=$onMilestoneBraveVan)"
  }

  // ─── Concrete-type containers ────────────────────────────────────────────

  data class OnBellyPictureBraveVan(val images: List<BellyPictureImage?>?)
  /**
   * The image list and the entries in it may both be null, and the same holds for the containers
   * below.
   */
  data class OnChildPictureBraveVan(val images: List<ChildPictureImage?>?)
  data class OnEventBraveVan(val images: List<EventImage?>?)
  data class OnSymptomBraveVan(val images: List<SymptomImage?>?)
  data class OnMilestoneBraveVan(val images: List<MilestoneImage?>?)

  // ─── Image items ─────────────────────────────────────────────────────────

  data class BellyPictureImage(val file: String?) {
    override fun toString(): String = "Image(file=$file)"
  }
  data class ChildPictureImage(val file: String?) {
    override fun toString(): String = "Image1(file=$file)"
  }
  data class EventImage(val file: String?) {
    override fun toString(): String = "Image2(file=$file)"
  }
  data class SymptomImage(val file: String?) {
    override fun toString(): String = "Image3(file=$file)"
  }
  data class MilestoneImage(val file: String?) {
    override fun toString(): String = "Image4(file=$file)"
  }

  override fun name() = "GetHighResolutionCardImages"

  /**
   * Each piece ends with a space so that joined tokens stay apart. For example, "braveVan(id: $id)
   * { " + "__typename " gives "braveVan(id: $id) { __typename ". Only file(version: LARGE) is
   * requested for every card type.
   */
  override fun c() =
    "query GetHighResolutionCardImages(\$id: ID!) { " +
    "braveVan(id: \$id) { " +
    "__typename " +
    "... on BellyPictureBraveVan { images { file(version: LARGE) } } " +
    "... on ChildPictureBraveVan { images { file(version: LARGE) } } " +
    "... on EventBraveVan { images { file(version: LARGE) } } " +
    "... on SymptomBraveVan { images { file(version: LARGE) } } " +
    "... on MilestoneBraveVan { images { file(version: LARGE) } } " +
    "} }"

  override fun id() = "c76e0eb7a1f5ddc0df7de18ec8c080f7b2f87a7c7733b30750be3c745f7b5af7"

  override fun adapter(): ObjectAdapter<GetHighResolutionCardImagesData> =
    BraveVanQueryAdapter.obj()

  override fun a(): s_2 {
    // The selection tree comes from BraveVanFields and is separate from the text in c().
    val selections = BraveVanFields.braveVanSelections
    return s_2(
      "data",
      RootQueryType.type,
      null,
      emptyList(),
      emptyList(),
      selections,
    )
  }

  /**
   * StringAdapter is used for an ID! variable because a GraphQL ID is serialised as a JSON string.
   * Since id is non-null, it is always written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    val adapter = StringAdapter
    writer.name("id")
    adapter.toJson(writer, customScalarAdapters, id)
  }
}
