package oracle.xml.xquery.compiler.parser;

/**
 * The state changes that let the tag lexer go on after a malformed tag. Each one only changes the
 * lexer state.
 */
public final class LexerRecoveryUtil {

    private LexerRecoveryUtil() {
    }

    /** A '<' inside a tag starts a nested element. */
    public static void transitionUnexpectedBeginElementInTag(LexerState lexerState) {
        lexerState.pushState();
        lexerState.switchState(S.START_TAG);
    }

    /** A '</' inside a tag starts an end tag. */
    public static void transitionUnexpectedBeginEndElementInTag(LexerState lexerState) {
        lexerState.switchState(S.END_TAG);
    }

    /** A '/>' in START_TAG, END_TAG or END_TAG_POST closes the tag. */
    public static void transitionUnexpectedEmptyElementEndInTag(LexerState lexerState) {
        lexerState.popState();
    }

    /** A '>' before the tag's name: a start tag goes on to its content, an end tag is closed. */
    public static void transitionUnexpectedEndElementInTag(LexerState lexerState) {
        switch (lexerState.getState()) {
        case S.START_TAG:
            lexerState.switchState(S.ELEMENT_CONTENT);
            break;
        case S.END_TAG:
            lexerState.popState();
            break;
        }
    }

    /** A second name in an end tag closes the end tag; the name is lexed again in the state restored. */
    public static void transitionUnexpectedQNameInTag(LexerState lexerState) {
        lexerState.popState();
    }
}
