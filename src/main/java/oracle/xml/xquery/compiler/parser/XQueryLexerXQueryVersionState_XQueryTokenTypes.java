/*
 * Exposes the XQueryTokenTypes rules under a type that also takes a XQueryLexerXQueryVersionState.
 */
package oracle.xml.xquery.compiler.parser;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.RecognizerSharedState;

/**
 * The shared rules of XQueryTokenTypes as XQueryLexerXQueryVersionState imports them.
 */
public class XQueryLexerXQueryVersionState_XQueryTokenTypes extends XQueryTokenTypes {

    public XQueryLexerXQueryVersionState_XQueryTokenTypes(CharStream input, RecognizerSharedState state, XQueryLexerXQueryVersionState gXQueryLexerXQueryVersionState) {
        // Rules called on this object read that input and write into that same state.
        super(input, state);
    }
}
