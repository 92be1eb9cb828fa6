package app.zip

import Aa.j

object DeflateConstants
{
	// Parsed from hex, two characters per byte, so ten characters give five bytes.
	val TRAILER: j = j.a_2.a("000000ffff")
}
