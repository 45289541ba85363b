/*
 * Exposes the XQueryTokenTypes rules under a type that also takes a
 * XQueryLexerPragmaContentsState.
 */
package oracle.xml.xquery.compiler.parser;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.RecognizerSharedState;

/**
 * The shared rules of XQueryTokenTypes as XQueryLexerPragmaContentsState imports them.
 */
public class XQueryLexerPragmaContentsState_XQueryTokenTypes extends XQueryTokenTypes {

    public XQueryLexerPragmaContentsState_XQueryTokenTypes(CharStream input, RecognizerSharedState state, XQueryLexerPragmaContentsState gXQueryLexerPragmaContentsState) {
        // Rules called on this object read that input and write into that same state.
        super(input, state);
    }
}
