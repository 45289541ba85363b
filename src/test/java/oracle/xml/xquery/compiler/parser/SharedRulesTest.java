/*
 * Lexes short queries through Lexed and checks how XQueryLexer handles rules that many states
 * share: whitespace and nested comments, unterminated comments and strings, string and numeric
 * literals, keyword boundaries, and misuse of the state stack. Each test picks its states through
 * lex, where the last state given is the active one and earlier ones are pushed beneath it. The
 * test then compares the "TYPE text" token list, the reported lexer errors or the state the lexer
 * ends in.
 */
package oracle.xml.xquery.compiler.parser;

import static oracle.xml.xquery.compiler.parser.Lexed.lex;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.antlr.runtime.RecognitionException;
import org.junit.jupiter.api.Test;

/** The shared rules of XQueryTokenTypes, and the errors of the lexer state, through XQueryLexer. */
class SharedRulesTest {

    @Test
    void whitespaceAndNestedCommentsHiddenWhereTheStateAllowsThem() {
        // In ANNOTATION the whole "(: a (: nested :) b :)" is one hidden comment token, so the
        // inner ":)" does not close it, and the whitespace on either side comes out as hidden WS
        // tokens.
        Lexed hidden = lex(" (: a (: nested :) b :)\t\n", S.ANNOTATION);
        assertEquals(List.of("WS~  ", "EXPR_COMMENT~ (: a (: nested :) b :)", "WS~ \t\n"), hidden.tokens);

        // Element content has no comments: each of the six characters of " (:c:)" becomes its own
        // CHAR token.
        Lexed content = lex(" (:c:)", S.ELEMENT_CONTENT);
        assertEquals(List.of("CHAR  ", "CHAR (", "CHAR :", "CHAR c", "CHAR :", "CHAR )"), content.tokens);

        // Inside a start tag a comment opener produces no EXPR_COMMENT token and reports at least
        // one lexer error.
        Lexed inTag = lex("(:c:)", S.START_TAG_POST);
        assertTrue(inTag.tokens.stream().noneMatch(token -> token.startsWith("EXPR_COMMENT")));
        assertTrue(!inTag.lexerErrors.isEmpty());
    }

    @Test
    void unterminatedCommentAndStringAreLexerErrors() {
        // Only the inner comment is closed, so the outer one runs to the end of input, giving no
        // token and exactly one error.
        Lexed comment = lex("(: a (: b :)", S.ANNOTATION);
        assertEquals(List.of(), comment.tokens);
        assertEquals(1, comment.lexerErrors.size());

        // The doubled quote is an escape inside the literal, so this string never closes, giving
        // no token and one error.
        Lexed string = lex("\"it\"\"s", S.ANNOTATION);
        assertEquals(List.of(), string.tokens);
        assertEquals(1, string.lexerErrors.size());
    }

    @Test
    void stringLiteralsKeepTheirQuotesAndText() {
        // Escaping quotes and entity references stay in the token text unchanged, and two literals
        // placed back to back need no separator.
        Lexed lexed = lex("\"it\"\"s\"'a&amp;b''c'", S.ANNOTATION);
        assertEquals(List.of("STRING_LITERAL \"it\"\"s\"", "STRING_LITERAL 'a&amp;b''c'"), lexed.tokens);
    }

    @Test
    void numericLiterals() {
        // A trailing dot ("1.") gives a decimal, while an exponent makes a double even after "1."
        // or with a leading ".5".
        Lexed lexed = lex("1.,1.e5,.5E-2", S.ANNOTATION);
        assertEquals(List.of("DECIMAL_LITERAL 1.", "COMMA ,", "DOUBLE_LITERAL 1.e5", "COMMA ,", "DOUBLE_LITERAL .5E-2"),
                lexed.tokens);
        assertTrue(lexed.lexerErrors.isEmpty());
    }

    @Test
    void keywordsEndWhereTheNameEnds() {
        // "preserved" must not split into PRESERVE plus "d", because a keyword only matches where
        // the whole name ends.
        Lexed preserved = lex("preserved", S.NAMESPACE_KEYWORD);
        assertTrue(preserved.tokens.stream().noneMatch(token -> token.startsWith("PRESERVE")));
        assertTrue(!preserved.lexerErrors.isEmpty());

        // Since no RETURN is matched, the lexer stays in SEQUENCE_TYPE_UNION instead of moving to
        // DEFAULT as a real "return" does.
        Lexed returned = lex("returned", S.SEQUENCE_TYPE_UNION);
        assertTrue(returned.tokens.stream().noneMatch(token -> token.startsWith("RETURN")));
        assertTrue(!returned.lexerErrors.isEmpty());
        assertEquals(S.SEQUENCE_TYPE_UNION, returned.state());

        // end of input ends a name too
        assertEquals(List.of("PRESERVE preserve"), lex("preserve", S.NAMESPACE_KEYWORD).tokens);
        // The input ends right after the prefixed name, and "p:a" still comes out as one QNAME.
        assertEquals(List.of("XML_TAG_START <", "QNAME p:a"), lex("<p:a", S.ELEMENT_CONTENT).tokens);
    }

    @Test
    void expectedNameTakesTheExpectedType() {
        // A hidden comment and whitespace between "%" and the name do not cancel the expectation
        // that "%" sets, so the name is still a QNAME.
        Lexed lexed = lex("% (:c:) an:x", S.ANNOTATION);
        assertEquals(List.of("PERCENT %", "WS~  ", "EXPR_COMMENT~ (:c:)", "WS~  ", "QNAME an:x"), lexed.tokens);

        // once given, the expectation is gone: the next name is lexed by the state's lexer again
        Lexed once = lex("%a variable", S.DEFAULT, S.ANNOTATION);
        assertEquals(List.of("PERCENT %", "QNAME a", "WS~  ", "VARIABLE variable"), once.tokens);
    }

    @Test
    void stateErrors() {
        // OCCURRENCE_INDICATOR given alone, with nothing pushed beneath it, makes nextToken throw,
        // although "+" lexes to OI_PLUS when DEFAULT lies beneath it.
        XQueryLexer emptyStack = Lexed.lexer("+", new ArrayList<RecognitionException>(), S.OCCURRENCE_INDICATOR);
        assertThrows(IllegalStateException.class, emptyStack::nextToken);

        // DEFAULT is not lexed by this lexer: nextToken throws, and the message carries the
        // state's number.
        XQueryLexer noLexer = Lexed.lexer("x", new ArrayList<RecognitionException>(), S.DEFAULT);
        IllegalStateException error = assertThrows(IllegalStateException.class, noLexer::nextToken);
        assertTrue(error.getMessage().contains(String.valueOf(S.DEFAULT)));
    }
}
