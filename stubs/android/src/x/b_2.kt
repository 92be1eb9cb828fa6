// Stand-in for Coil 2's CachePolicy under the short name the app uses (x.b_2).
package x

typealias b_2 = coil.request.CachePolicy
