package app.dispatch

/** The Apollo client under the name the repositories import it by; the same client as S.ApolloClient. */
typealias ApolloClient = S.ApolloClient
