// Apollo Kotlin 3's ExecutionContext under the short name the code uses (T.I_2): a_2 = Element, b_2 = Key.
package T

import com.apollographql.apollo3.api.ExecutionContext

interface I_2 : ExecutionContext {
    interface a_2 : ExecutionContext.Element

    interface b_2<E : ExecutionContext.Element> : ExecutionContext.Key<E>
}
