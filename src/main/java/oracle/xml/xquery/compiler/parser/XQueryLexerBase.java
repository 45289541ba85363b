package oracle.xml.xquery.compiler.parser;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.Lexer;
import org.antlr.runtime.RecognizerSharedState;

import oracle.xml.xquery.exceptions.XQuerySourceLocation;
import oracle.xml.xquery.exceptions.XQueryStaticException;

/**
 * The base of the state lexers: the lexer state they move between and the errors they report.
 */
public abstract class XQueryLexerBase extends Lexer {

    protected LexerState lexerState;
    protected SharedState sharedState;

    public XQueryLexerBase() {
    }

    public XQueryLexerBase(CharStream input, RecognizerSharedState state) {
        super(input, state);
        lexerState = new LexerState();
        sharedState = new SharedState();
    }

    public int getState() {
        return lexerState.getState();
    }

    /** Whether the current state is one of the states of the mask. */
    public boolean inState(int mask) {
        return (lexerState.getState() & mask) != 0;
    }

    public void switchState(int newState) {
        lexerState.switchState(newState);
    }

    public void pushState() {
        lexerState.pushState();
    }

    public void popState() {
        lexerState.popState();
    }

    /** The next name is lexed as a token of this type (see XQueryLexer). */
    public void expect(int tokenType) {
        lexerState.expected = tokenType;
    }

    public XQuerySourceLocation createLocation(int line, int column) {
        return new XQuerySourceLocation(line, column);
    }

    /** Records the version of the version declaration; one that is not supported is reported. */
    public void setVersion(String version, int line, int column) {
        lexerState.version = version;
        if (!version.equals("1.0") && !version.equals("3.0") && !version.equals("3.1")) {
            sharedState.getRecoveryState().reportError(
                    XQueryStaticException.UNSUPPORTED_VERSION.create(createLocation(line, column), null, new Object[] { version }));
        }
    }
}
