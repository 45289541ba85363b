/*
 * Exposes the XQueryTokenTypes rules under a type that also takes a
 * XQueryLexerAttributeContentState.
 */
package oracle.xml.xquery.compiler.parser;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.RecognizerSharedState;

/**
 * The shared rules of XQueryTokenTypes as XQueryLexerAttributeContentState imports them.
 */
public class XQueryLexerAttributeContentState_XQueryTokenTypes extends XQueryTokenTypes {

    public XQueryLexerAttributeContentState_XQueryTokenTypes(CharStream input, RecognizerSharedState state, XQueryLexerAttributeContentState gXQueryLexerAttributeContentState) {
        // Rules called on this object read that input and write into that same state.
        super(input, state);
    }
}
