package markdown.table;

import Fa.c_2;
import Fa.d_2;
import Fa.e;

import Ha.b_2;
import Ha.h;
import Ha.n_2;

import Ka.s_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a table block: header cells come from the preceding paragraph line, the first fed line is
 * the separator, every later line is a row.
 */
public final class TableBlockParser extends Ma.a_2 {
    public final Fa.a_2 block = new Fa.a_2();
    public final ArrayList<CharSequence> rowLines = new ArrayList<>();
    public boolean separatorPending = true;
    public final ArrayList<c_2.a_2> alignments;
    public final ArrayList<String> headerCells;

    public TableBlockParser(ArrayList<c_2.a_2> alignments, ArrayList<String> headerCells) {
        this.alignments = alignments;
        this.headerCells = headerCells;
    }

    // Splits a table row into cell texts; a backslash before '|' escapes the pipe.
    public static ArrayList<String> splitCells(CharSequence row) {
        // Only one leading pipe is dropped; cells stay untrimmed until parseCell.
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
                    cells.add(builder.toString());
                    builder.setLength(0);
                }
            } else {
                int next = i + 1;
                if (next < line.length() && line.charAt(next) == '|') {
                    builder.append('|');
                    i = next;
                } else {
                    // A backslash before any other character is kept as is.
                    builder.append('\\');
                }
            }
        }
        // A trailing pipe adds no empty cell: "| a | b\|c |" gives " a " and " b|c ".
        if (builder.length() > 0) {
            cells.add(builder.toString());
        }
        return cells;
    }

    @Override
    public final b_2 a(h state) {
        // Any line without a pipe ends the table.
        if (state.a.toString().contains("|")) {
            return b_2.a(state.b);
        }
        return null;
    }

    @Override
    public final void e(n_2 inlineParser) {
        ArrayList<String> headerCells = this.headerCells;
        // The header fixes the column count: extra row cells are dropped and missing ones become
        // empty cells.
        int columnCount = headerCells.size();
        s_2 head = new d_2();
        s_2 tableBlock = block;
        tableBlock.b(head);
        s_2 headerRow = new e();
        head.b(headerRow);
        for (int i = 0; i < columnCount; i++) {
            c_2 cell = parseCell(headerCells.get(i), i, inlineParser);
            cell.f = true;
            headerRow.b(cell);
        }
        s_2 body = null;
        for (CharSequence rowLine : rowLines) {
            ArrayList<String> cells = splitCells(rowLine);
            s_2 row = new e();
            for (int i = 0; i < columnCount; i++) {
                row.b(parseCell(i < cells.size() ? cells.get(i) : "", i, inlineParser));
            }
            // The body is added only with the first data row, so a header-only table has no body
            // node.
            if (body == null) {
                body = new Fa.b_2();
                tableBlock.b(body);
            }
            body.b(row);
        }
    }

    @Override
    public final Ka.a_2 g() {
        return block;
    }

    // The first line after the header is the separator line and is skipped.
    @Override
    public final void h(CharSequence line) {
        if (separatorPending) {
            separatorPending = false;
        } else {
            rowLines.add(line);
        }
    }

    public final c_2 parseCell(String text, int column, n_2 inlineParser) {
        c_2 cell = new c_2();
        List<c_2.a_2> columnAlignments = alignments;
        // Columns beyond the separator's count get no alignment.
        if (column < columnAlignments.size()) {
            cell.g = columnAlignments.get(column);
        }
        inlineParser.f(text.trim(), cell);
        return cell;
    }

    public static final class Factory extends Ma.b_2 {
        @Override
        public final Ha.d_2 a(h state, h.a_2 matched) {
            CharSequence line = state.a;
            StringBuilder paragraph = matched.a();
            // Only a single-line paragraph containing a pipe can become the header.
            if (paragraph != null && paragraph.toString().contains("|") && !paragraph.toString().contains("\n")) {
                CharSequence separatorLine = line.subSequence(state.b, line.length());
                // Column alignments from the separator line; null when it is no separator line.
                ArrayList<c_2.a_2> columns = new ArrayList<>();
                // Per column: optional colon, one or more dashes, optional colon; columns need a
                // pipe between them and the line needs at least one pipe. Example: "|:--|--:|:-:|"
                // gives LEFT, RIGHT, CENTER.
                int pos = 0;
                boolean sawPipe = false;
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
                                // Two pipes with no column spec between them reject the line.
                                if (++pipes <= 1) {
                                    sawPipe = true;
                                    continue;
                                }
                            }
                        } else if (pipes != 0 || columns.isEmpty()) {
                            // Reached only for the first spec or right after a pipe.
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
                            // A colon without dashes rejects the line.
                            if (hasDash) {
                                boolean right;
                                if (pos < separatorLine.length() && separatorLine.charAt(pos) == ':') {
                                    pos++;
                                    right = true;
                                } else {
                                    right = false;
                                }
                                columns.add(left && right ? c_2.a_2.CENTER
                                        : left ? c_2.a_2.LEFT : right ? c_2.a_2.RIGHT : null);
                                pipes = 0;
                                continue;
                            }
                        }
                    } else if (sawPipe) {
                        // Ending without any pipe, as in a plain "---" line, rejects the line
                        // instead.
                        break;
                    }
                    columns = null;
                    break;
                }
                if (columns != null && !columns.isEmpty()) {
                    ArrayList<String> headerCells = TableBlockParser.splitCells(paragraph);
                    // The separator may define more columns than the header, never fewer; extra
                    // alignments go unused.
                    if (columns.size() >= headerCells.size()) {
                        Ma.c_2[] parsers = {new TableBlockParser(columns, headerCells)};
                        Ha.d_2 start = new Ha.d_2(parsers);
                        start.b = state.b;
                        start.d = true;
                        return start;
                    }
                }
                return null;
            }
            return null;
        }
    }
}
