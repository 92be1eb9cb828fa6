// Apollo Kotlin 3's Fragment.Data under the short name the code uses (T.K_2).
package T

interface K_2 : com.apollographql.apollo3.api.Fragment.Data
