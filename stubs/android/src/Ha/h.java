// Stand-in for CommonMark's ParserState under the short name the app uses (Ha.h): a = the current
// line, b = the index in it; a_2 stands for MatchedBlockParser (a() = the paragraph so far, or null).
package Ha;

import org.commonmark.parser.block.MatchedBlockParser;
import org.commonmark.parser.block.ParserState;

public final class h {
    public final CharSequence a;
    public final int b;

    public h(ParserState state) {
        this.a = state.getLine();
        this.b = state.getIndex();
    }

    public static final class a_2 {
        private final MatchedBlockParser matched;

        public a_2(MatchedBlockParser matched) {
            this.matched = matched;
        }

        public StringBuilder a() {
            CharSequence content = matched.getParagraphContent();
            return content == null ? null : new StringBuilder(content);
        }
    }
}
