/*
 * Carries the values for creating an unborn child and compares instances field by field over all
 * five properties. equals, hashCode and toString each list the same fields, so a new property
 * belongs in all three.
 */
package app.model.input

import java.time.LocalDate

/**
 * Create unborn child
 *
 * @param name Name of child
 */
@Suppress("unused")
class CreateUnbornInput(
    val dueDate: LocalDate,
    val gender: Gender,
    val id: String,
    val name: T.W_2<String?>,
    val newsletter: T.W_2<Boolean?>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateUnbornInput) return false
        if (dueDate != other.dueDate) return false
        if (gender != other.gender) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (newsletter != other.newsletter) return false
        return true
    }

    /**
     * Folds each field hash as result * 31 + next in declaration order, and Int arithmetic wraps
     * silently on overflow.
     */
    override fun hashCode(): Int {
        var result = dueDate.hashCode()
        result = 31 * result + gender.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + newsletter.hashCode()
        return result
    }

    override fun toString(): String =
        "CreateUnbornInput(dueDate=${dueDate}, gender=${gender}, id=${id}, name=${name}, newsletter=${newsletter})"
}
