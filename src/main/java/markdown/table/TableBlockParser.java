/*
 * Parses pipe tables for commonmark. Factory.tryStart accepts a one-line paragraph containing '|'
 * followed by a separator line of dashes, colons and pipes, and replaces that paragraph with a
 * TableBlockParser. The parser skips the separator in addLine and keeps each later line with a
 * pipe as a raw row. Only in parseInlines are header and rows split with splitCells and turned
 * into head, body, rows and inline-parsed cells of the TableBlock. The header fixes the column
 * count, and the separator supplies the alignments.
 */
package markdown.table;

import org.commonmark.ext.gfm.tables.TableBlock;
import org.commonmark.ext.gfm.tables.TableBody;
import org.commonmark.ext.gfm.tables.TableCell;
import org.commonmark.ext.gfm.tables.TableHead;
import org.commonmark.ext.gfm.tables.TableRow;

import org.commonmark.parser.InlineParser;
import org.commonmark.parser.block.AbstractBlockParser;
import org.commonmark.parser.block.AbstractBlockParserFactory;
import org.commonmark.parser.block.BlockContinue;
import org.commonmark.parser.block.BlockParser;
import org.commonmark.parser.block.BlockStart;
import org.commonmark.parser.block.MatchedBlockParser;
import org.commonmark.parser.block.ParserState;

import org.commonmark.node.Block;
import org.commonmark.node.Node;

import java.util.ArrayList;
import java.util.List;

public final class TableBlockParser extends AbstractBlockParser {
    /**
     * Root node returned by getBlock(); parseInlines appends the head and, when rows exist, one
     * body.
     */
    public final TableBlock block = new TableBlock();
    /**
     * Raw body lines in input order; they are split into cells only in parseInlines.
     */
    public final ArrayList<CharSequence> rowLines = new ArrayList<>();
    public boolean separatorPending = true;
    /**
     * One entry per separator column; an entry is null when its column has no colon, and there may
     * be more entries than header cells.
     */
    public final ArrayList<TableCell.Alignment> alignments;
    /**
     * Header cell texts as split, still untrimmed; their count fixes the column count of every
     * row.
     */
    public final ArrayList<String> headerCells;

    public TableBlockParser(ArrayList<TableCell.Alignment> alignments, ArrayList<String> headerCells) {
        this.alignments = alignments;
        this.headerCells = headerCells;
    }

    // Splits a table row into cell texts; a backslash before '|' escapes the pipe.
    public static ArrayList<String> splitCells(CharSequence row) {
        String line = row.toString().trim();
        if (line.startsWith("|")) {
            line = line.substring(1);
        }
        ArrayList<String> cells = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (c != '\\') {
                if (c != '|') {
                    builder.append(c);
                } else {
                    // Text between two adjacent pipes is kept as an empty cell, so "a||b" gives
                    // three cells.
                    cells.add(builder.toString());
                    builder.setLength(0);
                }
            } else {
                int next = i + 1;
                if (next < line.length() && line.charAt(next) == '|') {
                    builder.append('|');
                    i = next;
                } else {
                    // A backslash not followed by a pipe stays in the cell text.
                    builder.append('\\');
                }
            }
        }
        // A trailing pipe leaves the builder empty, so no empty last cell is added: "| a | b\|c |"
        // gives " a " and " b|c ".
        if (builder.length() > 0) {
            cells.add(builder.toString());
        }
        return cells;
    }

    @Override
    public final BlockContinue tryContinue(ParserState state) {
        // Any pipe, escaped or not, keeps the table going; null means no continuation, so the
        // first line without a pipe ends the table.
        if (state.getLine().toString().contains("|")) {
            return BlockContinue.atIndex(state.getIndex());
        }
        return null;
    }

    @Override
    public final void parseInlines(InlineParser inlineParser) {
        ArrayList<String> headerCells = this.headerCells;
        int columnCount = headerCells.size();
        Node head = new TableHead();
        Node tableBlock = block;
        tableBlock.appendChild(head);
        Node headerRow = new TableRow();
        head.appendChild(headerRow);
        for (int i = 0; i < columnCount; i++) {
            TableCell cell = parseCell(headerCells.get(i), i, inlineParser);
            cell.setHeader(true);
            headerRow.appendChild(cell);
        }
        // The body is created lazily, so a table with only header and separator has a TableHead
        // and no TableBody.
        Node body = null;
        for (CharSequence rowLine : rowLines) {
            ArrayList<String> cells = splitCells(rowLine);
            Node row = new TableRow();
            for (int i = 0; i < columnCount; i++) {
                // Rows are fitted to the header: with 3 header cells, a row "x|y" gets an empty
                // third cell, and a row with 4 cells loses the fourth.
                row.appendChild(parseCell(i < cells.size() ? cells.get(i) : "", i, inlineParser));
            }
            if (body == null) {
                body = new TableBody();
                tableBlock.appendChild(body);
            }
            body.appendChild(row);
        }
    }

    @Override
    public final Block getBlock() {
        return block;
    }

    // The first line after the header is the separator line and is skipped.
    @Override
    public final void addLine(CharSequence line) {
        if (separatorPending) {
            separatorPending = false;
        } else {
            rowLines.add(line);
        }
    }

    public final TableCell parseCell(String text, int column, InlineParser inlineParser) {
        TableCell cell = new TableCell();
        List<TableCell.Alignment> columnAlignments = alignments;
        // Guard for alignment lists shorter than the header; through Factory the list is never
        // shorter, so every parsed column gets its entry, possibly null.
        if (column < columnAlignments.size()) {
            cell.setAlignment(columnAlignments.get(column));
        }
        // The text is trimmed here because splitCells keeps the spaces around pipes.
        inlineParser.parse(text.trim(), cell);
        return cell;
    }

    public static final class Factory extends AbstractBlockParserFactory {
        @Override
        public final BlockStart tryStart(ParserState state, MatchedBlockParser matched) {
            CharSequence line = state.getLine();
            CharSequence paragraph = matched.getParagraphContent();
            // The header must be the whole paragraph on one line and contain a pipe; a multi-line
            // paragraph never starts a table.
            if (paragraph != null && paragraph.toString().contains("|") && !paragraph.toString().contains("\n")) {
                // Only the part of the current line from the parser's index is read as the
                // separator.
                CharSequence separatorLine = line.subSequence(state.getIndex(), line.length());
                // Column alignments from the separator line; null when it is no separator line.
                ArrayList<TableCell.Alignment> columns = new ArrayList<>();
                int pos = 0;
                boolean sawPipe = false;
                // Counts pipes since the last column; a second one in a row, as in "||", rejects
                // the line.
                int pipes = 0;
                while (true) {
                    if (pos < separatorLine.length()) {
                        char c = separatorLine.charAt(pos);
                        if (c == '\t' || c == ' ') {
                            pos++;
                            continue;
                        }
                        if (c != '-' && c != ':') {
                            if (c == '|') {
                                pos++;
                                if (++pipes <= 1) {
                                    sawPipe = true;
                                    continue;
                                }
                            }
                        } else if (pipes != 0 || columns.isEmpty()) {
                            // A column needs a pipe before it unless it is the first. It then
                            // takes an optional ':' for left, at least one '-', and an optional
                            // ':' for right.
                            boolean left;
                            if (c == ':') {
                                pos++;
                                left = true;
                            } else {
                                left = false;
                            }
                            boolean hasDash = false;
                            while (pos < separatorLine.length() && separatorLine.charAt(pos) == '-') {
                                pos++;
                                hasDash = true;
                            }
                            if (hasDash) {
                                boolean right;
                                if (pos < separatorLine.length() && separatorLine.charAt(pos) == ':') {
                                    pos++;
                                    right = true;
                                } else {
                                    right = false;
                                }
                                // For example, ":---" gives LEFT, "---:" RIGHT, ":-:" CENTER and
                                // "---" null.
                                columns.add(left && right ? TableCell.Alignment.CENTER
                                        : left ? TableCell.Alignment.LEFT : right ? TableCell.Alignment.RIGHT : null);
                                pipes = 0;
                                continue;
                            }
                        }
                    } else if (sawPipe) {
                        // At line end the separator is valid only if it had a pipe, so a bare
                        // "---" is rejected.
                        break;
                    }
                    // Any other character, a colon without dashes, a doubled pipe or two columns
                    // without a pipe between them lands here and rejects the line.
                    columns = null;
                    break;
                }
                if (columns != null && !columns.isEmpty()) {
                    ArrayList<String> headerCells = TableBlockParser.splitCells(paragraph);
                    // The separator may have more columns than the header but not fewer: header
                    // "a|b|c" with "-|-" gives no table, while "a|b" with "-|-|-" gives a
                    // two-column table.
                    if (columns.size() >= headerCells.size()) {
                        BlockParser[] parsers = {new TableBlockParser(columns, headerCells)};
                        BlockStart start = BlockStart.of(parsers);
                        start.atIndex(state.getIndex());
                        // The table takes the place of the header paragraph instead of following
                        // it.
                        start.replaceActiveBlockParser();
                        return start;
                    }
                }
                return null;
            }
            return null;
        }
    }
}
