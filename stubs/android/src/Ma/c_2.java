// Stand-in for CommonMark's BlockParser under the short name the app uses (Ma.c_2).
package Ma;

public interface c_2 extends org.commonmark.parser.block.BlockParser {
}
