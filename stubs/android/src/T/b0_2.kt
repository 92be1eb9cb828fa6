// Stand-in for Apollo Kotlin 3's Subscription under the short name the code uses (T.b0_2): the code writes
// a = rootField, c = document and a_2 = Subscription.Data, and the real adapter() and serializeVariables(); the real
// Apollo runtime calls rootField() and document(), which hand on to a and c.
package T

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Subscription

interface b0_2<D : Subscription.Data> : Subscription<D> {
    fun a(): CompiledField

    fun c(): String

    override fun rootField(): CompiledField = a()

    override fun document(): String = c()

    interface a_2 : Subscription.Data
}
