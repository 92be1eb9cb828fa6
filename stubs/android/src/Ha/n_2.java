// Stand-in for CommonMark's InlineParser under the short name the app uses (Ha.n_2): f(text, node) parses text into node.
package Ha;

import org.commonmark.node.Node;
import org.commonmark.parser.InlineParser;

public final class n_2 {
    private final InlineParser parser;

    public n_2(InlineParser parser) {
        this.parser = parser;
    }

    public void f(String text, Node node) {
        parser.parse(text, node);
    }
}
