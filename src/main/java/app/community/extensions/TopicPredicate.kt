/*
 * A function object whose result depends on ite. With 0, it compares the ids of two BabyTopic
 * values and returns a Boolean. With any other value, it returns a copy of a RegistrationViewState
 * with language set to data. A cast throws ClassCastException when the arguments have other types.
 */
package app.community.extensions

import app.graphql.adapter4.BabyTopic
import app.model2.ThemeOption
import app.settings.RegistrationViewState

class TopicPredicate(private val data: Any, private val ite: Int) :
        Function1<Any, Any> {
    override fun invoke(cacheEntry: Any) =
        when (ite) {
            0 -> (cacheEntry as BabyTopic).id == (data as BabyTopic).id
            else -> (cacheEntry as RegistrationViewState).copy(
                    language = data as ThemeOption
            )
        }
}
