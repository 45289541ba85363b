/*
 * Exposes the XQueryTokenTypes rules under a type that also takes a
 * XQueryLexerNamespaceKeywordState.
 */
package oracle.xml.xquery.compiler.parser;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.RecognizerSharedState;

/**
 * The shared rules of XQueryTokenTypes as XQueryLexerNamespaceKeywordState imports them.
 */
public class XQueryLexerNamespaceKeywordState_XQueryTokenTypes extends XQueryTokenTypes {

    public XQueryLexerNamespaceKeywordState_XQueryTokenTypes(CharStream input, RecognizerSharedState state, XQueryLexerNamespaceKeywordState gXQueryLexerNamespaceKeywordState) {
        // Rules called on this object read that input and write into that same state.
        super(input, state);
    }
}
