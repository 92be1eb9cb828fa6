// Stand-in for CommonMark's Block under the short name the app uses (Ka.a_2).
package Ka;

public abstract class a_2 extends s_2 {
}
