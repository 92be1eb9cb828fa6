// Stand-in for the GFM tables extension's TableBlock (the table) under the short name the app uses (Fa.a_2).
package Fa;

public class a_2 extends Ka.a_2 {
}
