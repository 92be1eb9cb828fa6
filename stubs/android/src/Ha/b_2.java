// Stand-in for CommonMark's BlockContinue under the short name the app uses (Ha.b_2): a(index) continues at index.
package Ha;

import org.commonmark.parser.block.BlockContinue;

public final class b_2 {
    public final BlockContinue value;

    private b_2(BlockContinue value) {
        this.value = value;
    }

    public static b_2 a(int index) {
        return new b_2(BlockContinue.atIndex(index));
    }
}
