/*
 * Abstract base for node types, with LeafNode as a nested final subclass that declares no members
 * of its own.
 */
package app.model3;

public abstract class BaseNode {

    static public final class LeafNode extends BaseNode {

    }
}
