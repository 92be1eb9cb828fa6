// Stand-in for CommonMark's BlockStart under the short name the app uses (Ha.d_2): the parsers
// that start, b = the index to go on at, d = whether they replace the active (paragraph) parser.
package Ha;

import org.commonmark.parser.block.BlockStart;

public final class d_2 {
    private final Ma.c_2[] parsers;
    public int b = -1;
    public boolean d;

    public d_2(Ma.c_2[] parsers) {
        this.parsers = parsers;
    }

    public BlockStart toBlockStart() {
        BlockStart start = BlockStart.of(parsers);
        if (b >= 0) start = start.atIndex(b);
        return d ? start.replaceActiveBlockParser() : start;
    }
}
