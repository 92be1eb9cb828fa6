/*
 * Holds a mutable genderId and name plus an optional id. Equality and hashing use all three
 * fields, and a null id or name hashes as 0.
 */
package app.image

class Foetus(var genderId: Int, val id: String?, var name: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Foetus) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (genderId != other.genderId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + genderId.hashCode()
        return result
    }

    override fun toString(): String {
        return "Foetus(id=$id, name=$name, genderId=$genderId)"
    }
}
