package oracle.xml.xquery.compiler.parser;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.Token;

/**
 * The lexer that a parser reads: it joins the state lexers. All of them read the same input and
 * share this lexer's RecognizerSharedState, lexer state and shared state, and each token is lexed
 * by the lexer of the current state. So a rule that switches state and skips hands the same input
 * to the next state's lexer. The states of the main XQuery grammar (DEFAULT, OPERATOR,
 * NAMESPACE_DECL, ITEM_TYPE) have no lexer here.
 */
public class XQueryLexer extends XQueryLexerBase {

    /** Lexes the name that an expected token type (see expect) is given. */
    public XQueryTokenTypes gXQueryTokenTypes;

    private final XQueryLexerXQueryVersionState versionState;
    private final XQueryLexerNamespaceKeywordState namespaceKeywordState;
    private final XQueryLexerAnnotationState annotationState;
    private final XQueryLexerOccurrenceIndicatorState occurrenceIndicatorState;
    private final XQueryLexerSequenceTypeUnionState sequenceTypeUnionState;
    private final XQueryLexerPragmaContentsState pragmaContentsState;
    private final XQueryLexerElementContentState elementContentState;
    private final XQueryLexerAttributeContentState attributeContentState;
    private final XQueryLexerXMLStates xmlStates;

    public XQueryLexer(CharStream input) {
        super(input, new RecognizerSharedState());
        gXQueryTokenTypes = new XQueryTokenTypes(input, state);
        versionState = join(new XQueryLexerXQueryVersionState(input, state));
        namespaceKeywordState = join(new XQueryLexerNamespaceKeywordState(input, state));
        annotationState = join(new XQueryLexerAnnotationState(input, state));
        occurrenceIndicatorState = join(new XQueryLexerOccurrenceIndicatorState(input, state));
        sequenceTypeUnionState = join(new XQueryLexerSequenceTypeUnionState(input, state));
        pragmaContentsState = join(new XQueryLexerPragmaContentsState(input, state));
        elementContentState = join(new XQueryLexerElementContentState(input, state));
        attributeContentState = join(new XQueryLexerAttributeContentState(input, state));
        xmlStates = join(new XQueryLexerXMLStates(input, state));
    }

    /** Gives a state lexer this lexer's lexer state and shared state. */
    private <L extends XQueryLexerBase> L join(L lexer) {
        lexer.lexerState = lexerState;
        lexer.sharedState = sharedState;
        return lexer;
    }

    @Override
    public void mTokens() throws RecognitionException {
        // a name where a token type is expected: QName, given that type
        if ( lexerState.expected!=Token.INVALID_TOKEN_TYPE && XQueryTokenTypes.isNCNameStartChar(input.LA(1)) ) {
            int _type = lexerState.expected;
            gXQueryTokenTypes.mQName();
            lexerState.expected = Token.INVALID_TOKEN_TYPE;
            state.type = _type;
            state.channel = DEFAULT_TOKEN_CHANNEL;
            return;
        }

        switch (getState()) {
        case S.XQUERY_VERSION:
            versionState.mTokens();
            break;
        case S.NAMESPACE_KEYWORD:
            namespaceKeywordState.mTokens();
            break;
        case S.ANNOTATION:
            annotationState.mTokens();
            break;
        case S.OCCURRENCE_INDICATOR:
            occurrenceIndicatorState.mTokens();
            break;
        case S.SEQUENCE_TYPE_UNION:
            sequenceTypeUnionState.mTokens();
            break;
        case S.PRAGMA_CONTENTS:
            pragmaContentsState.mTokens();
            break;
        case S.ELEMENT_CONTENT:
            elementContentState.mTokens();
            break;
        case S.QUOT_ATTRIBUTE_CONTENT:
        case S.APOS_ATTRIBUTE_CONTENT:
            attributeContentState.mTokens();
            break;
        case S.START_TAG:
        case S.START_TAG_POST:
        case S.END_TAG:
        case S.END_TAG_POST:
            xmlStates.mTokens();
            break;
        default:
            throw new IllegalStateException("lexer state " + getState() + " is lexed by the main XQuery grammar, not here");
        }
    }
}
