// Stand-in for Coil 2's EventListener under the short name the app uses (m.c_2).
package m

typealias c_2 = coil.EventListener
