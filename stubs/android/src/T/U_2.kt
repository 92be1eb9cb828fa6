// Apollo Kotlin 3's Subscription under a short name the code uses (T.U_2): only U_2.a_2 (= Subscription.Data) is named.
package T

interface U_2 {
    interface a_2 : com.apollographql.apollo3.api.Subscription.Data
}
