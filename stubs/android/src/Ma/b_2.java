// Stand-in for CommonMark's AbstractBlockParserFactory under the short name the app uses (Ma.b_2):
// a(state, matched) = tryStart, handed on to the real parser's call.
package Ma;

import org.commonmark.parser.block.AbstractBlockParserFactory;
import org.commonmark.parser.block.BlockStart;
import org.commonmark.parser.block.MatchedBlockParser;
import org.commonmark.parser.block.ParserState;

public abstract class b_2 extends AbstractBlockParserFactory {
    public abstract Ha.d_2 a(Ha.h state, Ha.h.a_2 matched);

    @Override
    public final BlockStart tryStart(ParserState state, MatchedBlockParser matched) {
        Ha.d_2 start = a(new Ha.h(state), new Ha.h.a_2(matched));
        return start == null ? BlockStart.none() : start.toBlockStart();
    }
}
