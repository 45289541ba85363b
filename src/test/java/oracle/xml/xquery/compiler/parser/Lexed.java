package oracle.xml.xquery.compiler.parser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.Token;

import oracle.xml.xquery.exceptions.XQueryException;

/**
 * A query lexed to its end through XQueryLexer, as a parser reads it: the tokens, each as
 * "TYPE text" ("TYPE~ text" on the hidden channel), the lexer errors, and the lexer afterwards.
 */
final class Lexed {

    private static final Map<Integer, String> NAMES = new HashMap<>();
    static {
        try {
            for (Field field : XQueryLexerXMLStates.class.getDeclaredFields()) {
                if (field.getType() == int.class) {
                    NAMES.put(field.getInt(null), field.getName());
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    final XQueryLexer lexer;
    final List<String> tokens = new ArrayList<>();
    final List<RecognitionException> lexerErrors = new ArrayList<>();

    /** Starts in the last of the states, with the ones before it pushed beneath it in order. */
    static XQueryLexer lexer(String query, List<RecognitionException> lexerErrors, int... states) {
        XQueryLexer lexer = new XQueryLexer(new ANTLRStringStream(query)) {
            @Override
            public void reportError(RecognitionException e) {
                lexerErrors.add(e);
            }
        };
        for (int i = 0; i < states.length; i++) {
            if (i > 0) {
                lexer.pushState();
            }
            lexer.switchState(states[i]);
        }
        return lexer;
    }

    static Lexed lex(String query, int... states) {
        return new Lexed(query, states);
    }

    private Lexed(String query, int... states) {
        lexer = lexer(query, lexerErrors, states);
        for (Token token = lexer.nextToken(); token.getType() != Token.EOF; token = lexer.nextToken()) {
            String hidden = token.getChannel() == Token.HIDDEN_CHANNEL ? "~" : "";
            tokens.add(NAMES.get(token.getType()) + hidden + " " + token.getText());
        }
    }

    int state() {
        return lexer.getState();
    }

    List<XQueryException> errors() {
        return lexer.sharedState.getRecoveryState().getErrors();
    }
}
