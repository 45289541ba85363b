package oracle.xml.xquery.compiler.parser;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.RecognizerSharedState;

/**
 * The shared rules of XQueryTokenTypes as XQueryLexerXMLStates imports them.
 */
public class XQueryLexerXMLStates_XQueryTokenTypes extends XQueryTokenTypes {

    public XQueryLexerXMLStates_XQueryTokenTypes(CharStream input, RecognizerSharedState state, XQueryLexerXMLStates gXQueryLexerXMLStates) {
        super(input, state);
    }
}
