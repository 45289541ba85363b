package oracle.xml.xquery.compiler.parser;

import java.util.ArrayDeque;
import java.util.Deque;

import org.antlr.runtime.Token;

/**
 * The lexer state of one query, shared by all the state lexers: the current state, the states
 * saved beneath it, and what the lexer rules tell the main grammar.
 */
public class LexerState {

    private int state = S.DEFAULT;
    private final Deque<Integer> saved = new ArrayDeque<Integer>();

    /** The depth of the enclosed expressions opened by '{'. */
    int braceDepth;
    /** The state that the next '{' is lexed in. */
    int nextBraceState;
    /** Whether a function declaration has begun. */
    boolean inFunctionDecl;
    /** The token type that the next name is given, or Token.INVALID_TOKEN_TYPE for none. */
    int expected = Token.INVALID_TOKEN_TYPE;
    /** The version of the version declaration. */
    String version;

    public int getState() {
        return state;
    }

    public void switchState(int newState) {
        state = newState;
    }

    /** Saves the current state; popState returns to it. */
    public void pushState() {
        saved.push(state);
    }

    /**
     * Returns to the state saved last.
     *
     * @throws IllegalStateException when no state is saved
     */
    public void popState() {
        if (saved.isEmpty()) {
            throw new IllegalStateException("no lexer state to return to from state " + state);
        }
        state = saved.pop();
    }

    public void incBraceDepth() {
        braceDepth++;
    }

    public void setNextBraceState(int braceState) {
        nextBraceState = braceState;
    }

    public void setInFunctionDecl() {
        inFunctionDecl = true;
    }
}
