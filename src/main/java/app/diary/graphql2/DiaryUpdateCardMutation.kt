/*
 * Describes one GraphQL mutation for the Apollo Kotlin runtime: what it sends, the operation text,
 * and how the reply is read. The runtime writes the single input through serializeVariables and
 * sends document() or id(). It parses the JSON reply with adapter() into the nested Data,
 * UpdateBraveVan and BraveVan classes. rootField() gives the runtime the compiled selection tree
 * from UpdateBraveVanSelections.
 */
package app.diary.graphql2

import g8.UpdateBraveVanAdapter
import app.diary.graphql2.fragment.BraveVanFragment
import app.graphql.adapter7.ArticleInputAdapter
import app.graphql.diary.UpdateBraveVanSelections
import app.model.input.RootMutationType
import app.model.input.UpdateBraveVanInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Sends one UpdateBraveVanInput and reads back the updated card. As a data class, two instances
 * with equal input compare equal.
 */
data class DiaryUpdateCardMutation(
    val updateBraveVan: UpdateBraveVanInput,
) : Mutation<DiaryUpdateCardMutation.Data> {
    /**
     * A constant string that is not computed from document(), so editing the operation text leaves
     * it unchanged.
     */
    override fun id(): String = "1d1b35ed1f6578c425df09b60943891a63a4611c1d5e398ea1bbad4b79093873"
    override fun name(): String =
        "DiaryUpdateCard"
    /**
     * ${'$'} emits a literal dollar sign inside the Kotlin string, so the text carries
     * $updateBraveVan. BraveVan pulls in MyChild for its child field. MyChild aliases name,
     * dueDate and dateOfBirth per variant, for example childName on Child and starchildName on
     * Starchild, so each variant's values arrive under their own response keys.
     */
    override fun document(): String =
        "mutation DiaryUpdateCard(${'$'}updateBraveVan: UpdateBraveVanInput!) { updateBraveVan(updateBraveVan: ${'$'}updateBraveVan) { braveVan { __typename ...BraveVan } } }  fragment MyChild on ChildEntity { __typename id avatar(version: SMALL) ... on Unborn { id dueDate foetusName: name gender newsletter avatar(version: SMALL) } ... on Child { id dateOfBirth dueDateChild: dueDate childName: name gender newsletter avatar(version: SMALL) } ... on Starchild { id starchildName: name dateOfBirthStarchild: dateOfBirth dueDateStarchild: dueDate gender newsletter avatar(version: SMALL) } }  fragment BraveVan on BraveVanEntity { __typename id ... on BellyPictureBraveVan { id } ... on ChildPictureBraveVan { id } ... on BraveVanEntity { id } ... on EventBraveVan { id } ... on SymptomBraveVan { id } ... on MilestoneBraveVan { id } child { __typename ...MyChild } }"

    /**
     * The root is named data and typed as the mutation root. Apollo walks this compiled tree, not
     * the document text, when it normalizes the reply into its cache.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = RootMutationType.type,
    ).selections(
        selections = UpdateBraveVanSelections.updateBraveVanSelections,
    ).build()

    /**
     * obj() wraps the generated adapter so that it reads a whole JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = UpdateBraveVanAdapter.obj()

    /**
     * The key written here must equal the $updateBraveVan variable declared in document().
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("updateBraveVan")
        // The value is written through ArticleInputAdapter, and whatever JSON that adapter emits
        // for updateBraveVan is the variable value the server receives.
        ArticleInputAdapter.obj().toJson(writer, customScalarAdapters, updateBraveVan)
    }

    /**
     * Top level of the parsed reply; updateBraveVan is nullable, so callers must handle a reply
     * with no payload.
     */
    data class Data(
        val updateBraveVan: UpdateBraveVan?,
    ) : Mutation.Data

    /**
     * braveVan is nullable on its own, so a present payload can still carry no card.
     */
    data class UpdateBraveVan(
        val braveVan: BraveVan?,
    )

    /**
     * __typename decides which inline fragment of BraveVan applies to the returned card.
     */
    data class BraveVan(
        val __typename: String,
        val braveVan: BraveVanFragment,
    )
}
