// Stand-in for the GFM tables extension's TableHead under the short name the app uses (Fa.d_2).
package Fa;

public class d_2 extends Ka.s_2 {
}
