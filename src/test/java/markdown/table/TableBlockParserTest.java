/*
 * Checks the custom TableBlockParser factory added to a commonmark Parser. parse builds the
 * document, children lists a node's direct children in order, and text reads a cell's leading Text
 * literal. The tests check these rules: alignment comes from the separator's colons, and an
 * escaped pipe stays inside a cell. A short row is padded with empty cells, and plain dashes give
 * no alignment. A separator whose column count differs from the header's turns the lines back into
 * a paragraph.
 */
package markdown.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.commonmark.ext.gfm.tables.TableBlock;
import org.commonmark.ext.gfm.tables.TableCell;
import org.commonmark.node.Node;
import org.commonmark.node.Paragraph;
import org.commonmark.node.Text;
import org.commonmark.parser.Parser;
import org.junit.Test;

/** Markdown tables: the separator line gives each column's alignment; rows become cells. */
public class TableBlockParserTest {

    private static Node parse(String markdown) {
        // A new parser on each call, with only the table factory added to commonmark's default
        // block parsers.
        return Parser.builder().customBlockParserFactory(new TableBlockParser.Factory()).build().parse(markdown);
    }

    private static List<Node> children(Node node) {
        List<Node> out = new ArrayList<>();
        // Follows the sibling chain until getNext returns null; a node with no children gives an
        // empty list.
        for (Node child = node.getFirstChild(); child != null; child = child.getNext()) out.add(child);
        return out;
    }

    private static String text(Node cell) {
        Node first = cell.getFirstChild();
        // A cell with no children, or whose first child is not Text, yields "", so empty cells
        // compare equal to "".
        return first instanceof Text ? ((Text) first).getLiteral() : "";
    }

    @Test
    public void tableWithHeaderAlignmentsAndRows() {
        // Here ":---" means left, ":---:" center and "---:" right. In the last row the Java
        // "3\\|4" is the markdown "3\|4", and the trailing pipe leaves only two cells for three
        // columns.
        Node document = parse("Name | Weight | Length\n:--- | :---: | ---:\nNoor | 3.2 | 50\nSem | 3\\|4 |\n");
        Node table = document.getFirstChild();
        assertTrue(table instanceof TableBlock);

        List<Node> parts = children(table);
        // The table's two children are its head, then its body.
        assertEquals(2, parts.size());
        Node headerRow = parts.get(0).getFirstChild();
        List<Node> header = children(headerRow);
        assertEquals(Arrays.asList("Name", "Weight", "Length"),
                Arrays.asList(text(header.get(0)), text(header.get(1)), text(header.get(2))));
        assertTrue(((TableCell) header.get(0)).isHeader());
        assertEquals(TableCell.Alignment.LEFT, ((TableCell) header.get(0)).getAlignment());
        assertEquals(TableCell.Alignment.CENTER, ((TableCell) header.get(1)).getAlignment());
        assertEquals(TableCell.Alignment.RIGHT, ((TableCell) header.get(2)).getAlignment());

        List<Node> rows = children(parts.get(1));
        // The body holds the Noor row and the Sem row.
        assertEquals(2, rows.size());
        List<Node> second = children(rows.get(1));
        // An escaped pipe stays in the cell, and a missing last cell is empty.
        assertEquals("3|4", text(second.get(1)));
        assertEquals("", text(second.get(2)));
        assertEquals(false, ((TableCell) second.get(0)).isHeader());
    }

    @Test
    public void plainDashesGiveNoAlignment() {
        Node table = parse("a | b\n--- | ---\n1 | 2\n").getFirstChild();
        // Goes from the table to its head, then the first row, then that row's first cell.
        TableCell cell = (TableCell) table.getFirstChild().getFirstChild().getFirstChild();
        assertNull(cell.getAlignment());
    }

    @Test
    public void separatorWithFewerColumnsThanTheHeaderIsAParagraph() {
        // The header has three cells but the separator only two, so no table starts.
        Node first = parse("a | b | c\n--- | ---\n").getFirstChild();
        assertTrue(first instanceof Paragraph);
    }
}
