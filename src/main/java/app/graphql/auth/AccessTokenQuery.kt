/*
 * Wraps the AccessToken GraphQL query, which sends one AccessTokenInput variable and reads back an
 * optional accessToken holding a string value. The operation text, id and name are fixed constants
 * in the companion object. serializeVariables writes the input under a single key, and adapter
 * parses the response into Data.
 */
package app.graphql.auth

import T.Z_2
import T.s_2
import app.graphql.adapter6.AccessTokenAdapter
import app.graphql.adapter7.RefreshTokenInputAdapter
import app.graphql.input.AccessTokenInputs
import app.model.input.AccessTokenInput
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class AccessTokenQuery(val accessTokenInput: AccessTokenInput) : Z_2<AccessTokenQuery.Data> {
    override fun name(): String = OPERATION_NAME
    override fun id(): String = OPERATION_ID

    // Operation document
    override fun c(): String {
        return OPERATION_LITERAL
    }

    // Response adapter
    override fun adapter(): ObjectAdapter<Data> {
        return AccessTokenAdapter.obj()
    }

    // Root field: name, type, alias, condition, arguments, selections
    override fun a(): s_2 = s_2(
        "data",
        RootQueryType.type,
        null,
        emptyList(),
        emptyList(),
        AccessTokenInputs.accessTokenArgs,
    )


    // Writes the operation variables
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // This key must equal the $accessTokenInput variable named in OPERATION_LITERAL, or the
        // server cannot bind the argument.
        writer.name("accessTokenInput")
        RefreshTokenInputAdapter.obj().toJson(writer, customScalarAdapters, accessTokenInput)
    }

    /**
     * accessToken is nullable, so callers must handle a response that carries no token.
     */
    data class Data(
        val accessToken: AccessToken?,
    ) : Z_2.a_2

    data class AccessToken(
        val value: String,
    )


    companion object {
        private const val OPERATION_LITERAL: String = "query AccessToken(\$accessTokenInput: AccessTokenInput!) { accessToken(accessToken: \$accessTokenInput) { value } }"
        /**
         * Returned by id(); unlike the literal and the name, it is public.
         */
        const val OPERATION_ID: String = "2abc8363be71e48e48e5454151360a92970ef98082fc94e135b79c363157fadc"
        private const val OPERATION_NAME: String = "AccessToken"
    }
}
