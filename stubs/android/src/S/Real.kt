// Apollo Kotlin 3's runtime classes under the names the code uses in package S: the client and call stand-ins
// S.b_2 and S.a_2 (the code hands the same client to both names).
package S

typealias ApolloClient = b_2
typealias ApolloCall<D> = a_2<D>
