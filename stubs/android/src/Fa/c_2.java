// Stand-in for the GFM tables extension's TableCell under the short name the app uses (Fa.c_2):
// f = header cell, g = column alignment (a_2).
package Fa;

public class c_2 extends Ka.s_2 {
    public boolean f;
    public a_2 g;

    public enum a_2 { LEFT, CENTER, RIGHT }
}
