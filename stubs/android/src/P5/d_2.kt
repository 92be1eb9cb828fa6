// Stand-in for kotlin.reflect.KClassifier (short name P5.d_2), a marker of reflected declarations.
package P5

typealias d_2 = kotlin.reflect.KClassifier
