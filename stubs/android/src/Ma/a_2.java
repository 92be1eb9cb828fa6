// Stand-in for CommonMark's AbstractBlockParser under the short name the app uses (Ma.a_2):
// a = tryContinue, e = parseInlines, g = getBlock, h = addLine, handed on to the real parser's calls.
package Ma;

import org.commonmark.node.Block;
import org.commonmark.parser.InlineParser;
import org.commonmark.parser.block.AbstractBlockParser;
import org.commonmark.parser.block.BlockContinue;
import org.commonmark.parser.block.ParserState;

public abstract class a_2 extends AbstractBlockParser implements c_2 {
    public abstract Ha.b_2 a(Ha.h state);

    public abstract void e(Ha.n_2 inlineParser);

    public abstract Ka.a_2 g();

    public abstract void h(CharSequence line);

    @Override
    public final BlockContinue tryContinue(ParserState state) {
        Ha.b_2 result = a(new Ha.h(state));
        return result == null ? BlockContinue.none() : result.value;
    }

    @Override
    public final Block getBlock() {
        return g();
    }

    @Override
    public final void addLine(CharSequence line) {
        h(line);
    }

    @Override
    public final void parseInlines(InlineParser inlineParser) {
        e(new Ha.n_2(inlineParser));
    }
}
