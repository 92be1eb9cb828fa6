// Stand-in for okio.BufferedSource (short name Aa.i).
package Aa

typealias i = okio.BufferedSource
