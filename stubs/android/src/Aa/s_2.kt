// Stand-in for okio.InflaterSource (short name Aa.s_2).
package Aa

typealias s_2 = okio.InflaterSource
