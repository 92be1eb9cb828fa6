/*
 * Builds the user-property map a sink sends: month of signup, current phase from TrimesterPhase,
 * signup phase and locale code. All four are computed once, in the first init block, from the
 * constructor inputs. Equality, hashing and toString use only the five inputs, not the computed
 * map.
 */
package app.analytics2

import app.graphql.adapter4.MyChildrenData
import app.graphql2.ReadMeProfileQuery
import app.locale.Country
import app.model.input.SignUpPhase
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class UserProperties(
    insertedAt: ZonedDateTime,
    wishToConceive: Boolean,
    signUpPhase: SignUpPhase,
    children: List<MyChildrenData.ChildEntry>,
    locale: Country,
) {
    /**
     * Takes its inputs from the profile query. A missing signup phase becomes UNKNOWN__ (sent as
     * "none"), and missing children become an empty list.
     */
    constructor(me: ReadMeProfileQuery.Me, locale: Country) : this(
        insertedAt = me.insertedAt,
        wishToConceive = me.wishToConceive,
        signUpPhase = me.signUpPhase ?: SignUpPhase.UNKNOWN__,
        children = me.myChildren.children ?: emptyList(),
        locale = locale,
    )

    /**
     * Insertion order is kept, so sinks see month_of_signup, current_phase, signup_phase and
     * locale in that order.
     */
    val properties = LinkedHashMap<String, String>()

    /**
     * This block runs before the one that assigns the fields below, so it must read the
     * constructor parameters, since this.insertedAt and the other fields are not yet assigned
     * here. current_phase is fixed at construction, so two equal instances built on different days
     * can hold different phases.
     */
    init {
        properties["month_of_signup"] = insertedAt.format(DateTimeFormatter.ofPattern("yyyy-MM"))
        properties["current_phase"] = TrimesterPhase.computePhase(children, wishToConceive)
        // As an expression, this when must name every SignUpPhase constant to compile, so any new
        // constant needs a string here.
        properties["signup_phase"] = when (signUpPhase) {
            SignUpPhase.FIRST_TRIMESTER -> "first_trimester"
            SignUpPhase.SECOND_TRIMESTER -> "second_trimester"
            SignUpPhase.THIRD_TRIMESTER -> "third_trimester"
            SignUpPhase.TTC -> "ttc"
            SignUpPhase.BABY -> "baby"
            SignUpPhase.NEWBORN -> "newborn"
            SignUpPhase.TODDLER -> "toddler"
            SignUpPhase.KID -> "kid"
            SignUpPhase.UNKNOWN__ -> "none"
        }
        properties["locale"] = locale.code
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserProperties) return false
        if (insertedAt != other.insertedAt) return false
        if (wishToConceive != other.wishToConceive) return false
        if (signUpPhase != other.signUpPhase) return false
        if (children != other.children) return false
        if (locale != other.locale) return false
        return true
    }

    /**
     * Combines the same five fields as equals, with the usual factor of 31, so that equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
        var result = insertedAt.hashCode()
        result = 31 * result + wishToConceive.hashCode()
        result = 31 * result + signUpPhase.hashCode()
        result = 31 * result + children.hashCode()
        result = 31 * result + locale.hashCode()
        return result
    }

    override fun toString(): String =
        "UserProperties(insertedAt=$insertedAt, wishToConceive=$wishToConceive, signUpPhase=$signUpPhase, " +
            "children=$children, locale=$locale)"

    val insertedAt: ZonedDateTime
    val wishToConceive: Boolean
    val signUpPhase: SignUpPhase
    val children: List<MyChildrenData.ChildEntry>
    val locale: Country

    /**
     * Kotlin runs initializers in declaration order, so the fields are assigned only after
     * properties has been filled.
     */
    init {
        this.insertedAt = insertedAt
        this.wishToConceive = wishToConceive
        this.signUpPhase = signUpPhase
        this.children = children
        this.locale = locale
    }
}
