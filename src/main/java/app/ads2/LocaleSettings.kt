/*
 * Holds locale-related user settings. Assigning locale, which starts as NL_NL, notifies every
 * registered listener with the new value.
 */
package app.ads2

import app.model.input.DiaryVisibility
import app.model.input.UserLocale
import kotlin.properties.ObservableProperty as ObservableValue
import kotlin.reflect.KProperty

class LocaleSettings {
    var diaryVisibility: DiaryVisibility = DiaryVisibility.UNKNOWN__
    var tag:String? = null
    var label : String? = null
    var partnerId: String? = null

    var locale: UserLocale by LocaleObserver()
    val listeners = ArrayList<(UserLocale)->Unit>()

    inner class LocaleObserver:ObservableValue<UserLocale>(UserLocale.NL_NL){
        // Runs after every assignment, even when the value is unchanged, and calls the listeners
        // in the order they were added.
        override fun afterChange(property: KProperty<*>, oldValue: UserLocale, newValue: UserLocale) {
            for(l in listeners){
                l.invoke(newValue)
            }
        }
    }
}
