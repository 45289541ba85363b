/*
 * Exposes the XQueryTokenTypes rules under a type that also takes a
 * XQueryLexerOccurrenceIndicatorState.
 */
package oracle.xml.xquery.compiler.parser;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.RecognizerSharedState;

/**
 * The shared rules of XQueryTokenTypes as XQueryLexerOccurrenceIndicatorState imports them.
 */
public class XQueryLexerOccurrenceIndicatorState_XQueryTokenTypes extends XQueryTokenTypes {

    public XQueryLexerOccurrenceIndicatorState_XQueryTokenTypes(CharStream input, RecognizerSharedState state, XQueryLexerOccurrenceIndicatorState gXQueryLexerOccurrenceIndicatorState) {
        // Rules called on this object read that input and write into that same state, its position
        // included.
        super(input, state);
    }
}
