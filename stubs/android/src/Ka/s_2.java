// Stand-in for CommonMark's Node under the short name the app uses (Ka.s_2): a node of a real
// CommonMark tree; b(child) appends a child.
package Ka;

public abstract class s_2 extends org.commonmark.node.CustomBlock {
    public final void b(s_2 child) {
        appendChild(child);
    }
}
