// Stand-in for Coil 2's request Options under the short name the app uses (y.g).
package y

typealias g = coil.request.Options
