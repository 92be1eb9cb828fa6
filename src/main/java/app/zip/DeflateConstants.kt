/*
 * Holds a fixed byte sequence decoded once from hex into a ByteString.
 */
package app.zip

import okio.ByteString
import okio.ByteString.Companion.decodeHex

object DeflateConstants
{
	val TRAILER: ByteString = "000000ffff".decodeHex()
}
