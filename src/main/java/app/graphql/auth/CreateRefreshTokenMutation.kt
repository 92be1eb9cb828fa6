/*
 * Wraps the CreateRefreshToken GraphQL mutation, which takes no variables and reads back an
 * optional createRefreshToken holding a string value. The operation text, id and name are
 * companion constants, and adapter parses the response into Data. serializeVariables writes
 * nothing. The class holds no state, so equality and hash code depend on the class alone and any
 * two instances are equal.
 */
package app.graphql.auth

import T.P_2
import T.s_2
import app.graphql.adapter6.CreateRefreshTokenAdapter
import app.graphql.input.CreateRefreshTokenInputs
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class CreateRefreshTokenMutation() : P_2<CreateRefreshTokenMutation.Data> {
    override fun name(): String = OPERATION_NAME
    override fun id(): String = OPERATION_ID

    // Operation document
    override fun c(): String {
        return OPERATION_LITERAL
    }

    // Response adapter
    override fun adapter(): ObjectAdapter<Data> {
        return CreateRefreshTokenAdapter.obj()
    }

    // Root field: name, type, alias, condition, arguments, selections
    override fun a(): s_2 = s_2(
        "data",
        RootMutationType.type,
        null,
        emptyList(),
        emptyList(),
        CreateRefreshTokenInputs.createRefreshTokenArgs,
    )

    override fun equals(other: Any?): Boolean {
        // With no fields to compare, any non-null object of exactly this class counts as equal.
        return other != null && other::class == CreateRefreshTokenMutation::class
    }

    override fun hashCode(): Int {
        // A constant hash keeps hashCode consistent with equals, since all instances are equal.
        return CreateRefreshTokenMutation::class.hashCode()
    }

    // No variables to write
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
    }

    /**
     * createRefreshToken is nullable, so callers must handle a response without a token.
     */
    data class Data(
        val createRefreshToken: CreateRefreshToken?,
    ) : P_2.a_2

    data class CreateRefreshToken(
        val value: String,
    )

    companion object {
        private const val OPERATION_LITERAL: String = "mutation CreateRefreshToken { createRefreshToken { value } }"
        const val OPERATION_ID: String = "596b406842d4454e370816a09eea5152f5164647530b23a9e52a6f54e387cd52"
        private const val OPERATION_NAME: String = "CreateRefreshToken"
    }
}
