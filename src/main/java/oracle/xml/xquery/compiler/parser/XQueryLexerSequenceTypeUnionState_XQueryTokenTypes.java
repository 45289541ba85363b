/*
 * Exposes the XQueryTokenTypes rules under a type that also takes a
 * XQueryLexerSequenceTypeUnionState.
 */
package oracle.xml.xquery.compiler.parser;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.RecognizerSharedState;

/**
 * The shared rules of XQueryTokenTypes as XQueryLexerSequenceTypeUnionState imports them.
 */
public class XQueryLexerSequenceTypeUnionState_XQueryTokenTypes extends XQueryTokenTypes {

    public XQueryLexerSequenceTypeUnionState_XQueryTokenTypes(CharStream input, RecognizerSharedState state, XQueryLexerSequenceTypeUnionState gXQueryLexerSequenceTypeUnionState) {
        // Rules called on this object read that input and write into that same state.
        super(input, state);
    }
}
