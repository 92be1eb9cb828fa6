// Stand-in for okio.BufferedSink (short name Aa.h).
package Aa

typealias h = okio.BufferedSink
