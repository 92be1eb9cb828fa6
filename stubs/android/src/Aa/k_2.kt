// Stand-in for okio.DeflaterSink (short name Aa.k_2).
package Aa

typealias k_2 = okio.DeflaterSink
