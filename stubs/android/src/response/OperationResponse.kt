// Stand-in: Apollo 3's ApolloResponse under the short name the chat's subscription collector reads.
package response

typealias OperationResponse<D> = com.apollographql.apollo3.api.ApolloResponse<D>
