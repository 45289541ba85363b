/*
 * Exposes the XQueryTokenTypes rules under a type that also takes a
 * XQueryLexerElementContentState.
 */
package oracle.xml.xquery.compiler.parser;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.RecognizerSharedState;

/**
 * The shared rules of XQueryTokenTypes as XQueryLexerElementContentState imports them.
 */
public class XQueryLexerElementContentState_XQueryTokenTypes extends XQueryTokenTypes {

    public XQueryLexerElementContentState_XQueryTokenTypes(CharStream input, RecognizerSharedState state, XQueryLexerElementContentState gXQueryLexerElementContentState) {
        // Rules called on this object read that input and write into that same state.
        super(input, state);
    }
}
