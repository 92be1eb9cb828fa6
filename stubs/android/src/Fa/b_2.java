// Stand-in for the GFM tables extension's TableBody under the short name the app uses (Fa.b_2).
package Fa;

public class b_2 extends Ka.s_2 {
}
