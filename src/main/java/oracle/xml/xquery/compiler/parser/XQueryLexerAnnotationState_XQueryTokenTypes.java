/*
 * Exposes the XQueryTokenTypes rules under a type that also takes a XQueryLexerAnnotationState.
 */
package oracle.xml.xquery.compiler.parser;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.RecognizerSharedState;

/**
 * The shared rules of XQueryTokenTypes as XQueryLexerAnnotationState imports them.
 */
public class XQueryLexerAnnotationState_XQueryTokenTypes extends XQueryTokenTypes {

    public XQueryLexerAnnotationState_XQueryTokenTypes(CharStream input, RecognizerSharedState state, XQueryLexerAnnotationState gXQueryLexerAnnotationState) {
        // Rules called on this object read that input and write into that same state.
        super(input, state);
    }
}
