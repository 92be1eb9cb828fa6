// Stand-in for the GFM tables extension's TableRow under the short name the app uses (Fa.e).
package Fa;

public class e extends Ka.s_2 {
}
