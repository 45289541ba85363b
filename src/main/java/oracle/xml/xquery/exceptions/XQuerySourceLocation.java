package oracle.xml.xquery.exceptions;

/**
 * A place in the query text: a line and a column, both counted from 1.
 */
public class XQuerySourceLocation {

    private final int line;
    private final int column;

    public XQuerySourceLocation(int line, int column) {
        this.line = line;
        this.column = column;
    }

    public int getLine() {
        return line;
    }

    public int getColumn() {
        return column;
    }

    @Override
    public String toString() {
        return "line " + line + ", column " + column;
    }
}
