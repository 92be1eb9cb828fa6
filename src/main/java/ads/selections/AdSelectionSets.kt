/*
 * Builds, once when the object initializes, fixed GraphQL selection trees for fetching ads. The
 * per-ad list mixes scalar fields with three type-conditioned fragments, one per concrete ad kind,
 * and the root list nests that same list under the "ads" field.
 */
package ads.selections

import app.fragments.sponsor.ArticleSponsorFields as ArticleAdSelections
import app.fragments.sponsor.ImageSponsorFields as AdImageSelections
import app.fragments.sponsor.VideoSponsorFields as HtmlEmbedAdSelections
import app.model.input.AdDisplayType
import app.model.input.AdEntityType
import app.model.input.IdType
import app.model.input.IntType
import app.model.input.StringType
import fragment.FragmentSelection
import graphql.CompiledField
import graphql.CompiledSelection
import graphql.SchemaTypes

object AdSelectionSets {
    /**
     * Selections for a single ad, reused as the child selections of the "ads" root field.
     */
    val adFieldSelections: List<CompiledSelection>

    val adsRootSelections: List<CompiledSelection>

    init {
        // Typed as Nothing so one empty list fits every argument, condition and sub-selection
        // slot, since List is covariant.
        val empty = emptyList<Nothing>()
        val imageType = "AdImage"
        val imageTypes = listOf(imageType)
        val imageSelections = AdImageSelections.selections
        // The image fields are passed twice, as the fragment's selections and as its last
        // argument, and the other two fragments follow this pattern.
        val imageFragment = FragmentSelection.create(imageSelections, "selections", imageType, imageTypes, imageSelections)
        val htmlEmbedType = "AdHtmlEmbed"
        val htmlEmbedTypes = listOf(htmlEmbedType)
        val htmlEmbedSelections = HtmlEmbedAdSelections.selections
        val htmlFragment = FragmentSelection.create(htmlEmbedSelections, "selections", htmlEmbedType, htmlEmbedTypes, htmlEmbedSelections)
        val articleType = "AdArticle"
        val articleTypes = listOf(articleType)
        val articleSelections = ArticleAdSelections.selections
        val articleFragment = FragmentSelection.create(articleSelections, "selections", articleType, articleTypes, articleSelections)
        // __typename is requested alongside the fragments so the concrete ad kind is known, and
        // trackingLabel is the only nullable scalar.
        this.adFieldSelections = listOf(
        CompiledField("__typename", SchemaTypes.nonNull(StringType.type), null, empty, empty, empty),
        imageFragment,
        htmlFragment,
        articleFragment,
        CompiledField("id", SchemaTypes.nonNull(IdType.type), null, empty, empty, empty),
        CompiledField("name", SchemaTypes.nonNull(StringType.type), null, empty, empty, empty),
        CompiledField("trackingKey", SchemaTypes.nonNull(StringType.type), null, empty, empty, empty),
        CompiledField("trackingLabel", StringType.type, null, empty, empty, empty),
        CompiledField("maxImpressionsPerDay", SchemaTypes.nonNull(IntType.type), null, empty, empty, empty),
        CompiledField("weight", SchemaTypes.nonNull(IntType.type), null, empty, empty, empty),
        CompiledField("displayAt", SchemaTypes.list(AdDisplayType.displayAt), null, empty, empty, empty)
        );
        // Must follow the assignment above, since it reads adFieldSelections as the child list of
        // "ads".
        this.adsRootSelections = listOf(
        CompiledField("ads", SchemaTypes.list(AdEntityType.entity), null, empty, empty, this.adFieldSelections));
    }
}
