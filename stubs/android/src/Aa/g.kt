// Stand-in for okio.Buffer (short name Aa.g).
package Aa

typealias g = okio.Buffer
