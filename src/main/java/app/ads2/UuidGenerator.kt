/*
 * Returns a new random UUID string as the label on every call.
 */
package app.ads2

import java.util.UUID

class UuidGenerator : Labeled {
    override fun label(): String = UUID.randomUUID().toString()
}
