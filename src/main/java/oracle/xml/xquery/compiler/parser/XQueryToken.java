package oracle.xml.xquery.compiler.parser;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.CommonToken;

/**
 * A token of the XQuery lexers; its text is the input from start to stop.
 */
public class XQueryToken extends CommonToken {

    public XQueryToken(CharStream input, int type, int channel, int start, int stop) {
        super(input, type, channel, start, stop);
    }
}
