package oracle.xml.xquery.compiler.parser;

import static oracle.xml.xquery.compiler.parser.Lexed.lex;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.antlr.runtime.RecognitionException;
import org.junit.jupiter.api.Test;

import oracle.xml.xquery.exceptions.XQueryException;

/** The lexers of pragma contents, occurrence indicators, sequence type unions, annotations, namespace keywords and the version declaration. */
class StateLexersTest {

    @Test
    void pragmaContentsUpToTheirEnd() {
        Lexed lexed = lex(" x # y #)", S.PRAGMA_CONTENTS);
        assertEquals(List.of("PRAGMA_CONTENT x # y ", "RPRAGMA #)"), lexed.tokens);
        assertEquals(S.OPERATOR, lexed.state());
    }

    @Test
    void occurrenceIndicators() {
        // After "?" the lexer falls back to SEQUENCE_TYPE_UNION beneath it, which then reads
        // "return" and moves to DEFAULT.
        Lexed question = lex("? return", S.SEQUENCE_TYPE_UNION, S.OCCURRENCE_INDICATOR);
        assertEquals(List.of("OI_QUESTION ?", "WS~  ", "RETURN return"), question.tokens);
        assertEquals(S.DEFAULT, question.state());

        assertEquals(List.of("OI_STAR *"), lex("*", S.DEFAULT, S.OCCURRENCE_INDICATOR).tokens);
        assertEquals(List.of("OI_PLUS +"), lex("+", S.DEFAULT, S.OCCURRENCE_INDICATOR).tokens);

        // With no indicator present, the state beneath reads "|" without any error, so the
        // indicator is optional.
        Lexed none = lex("|", S.SEQUENCE_TYPE_UNION, S.OCCURRENCE_INDICATOR);
        assertEquals(List.of("BAR |"), none.tokens);
        assertEquals(S.ITEM_TYPE, none.state());
        assertTrue(none.lexerErrors.isEmpty());
    }

    @Test
    void sequenceTypeUnion() {
        // ITEM_TYPE is pushed on top of SEQUENCE_TYPE_UNION rather than replacing it, so one
        // popState brings the union state back.
        Lexed bar = lex("|", S.SEQUENCE_TYPE_UNION);
        assertEquals(List.of("BAR |"), bar.tokens);
        assertEquals(S.ITEM_TYPE, bar.state());
        bar.lexer.popState();
        assertEquals(S.SEQUENCE_TYPE_UNION, bar.state());

        // "return" ends the union by switching to DEFAULT instead of pushing a state.
        Lexed ret = lex("return", S.SEQUENCE_TYPE_UNION);
        assertEquals(List.of("RETURN return"), ret.tokens);
        assertEquals(S.DEFAULT, ret.state());
    }

    @Test
    void annotations() {
        // Annotation arguments are literals of each kind separated by commas with hidden
        // whitespace, and "function" after them ends the annotation.
        Lexed function = lex("%an:x(\"s\", 12, .5, 1.5e3) function", S.DEFAULT, S.ANNOTATION);
        assertEquals(List.of("PERCENT %", "QNAME an:x", "LPAREN (", "STRING_LITERAL \"s\"", "COMMA ,", "WS~  ",
                "INTEGER_LITERAL 12", "COMMA ,", "WS~  ", "DECIMAL_LITERAL .5", "COMMA ,", "WS~  ",
                "DOUBLE_LITERAL 1.5e3", "RPAREN )", "WS~  ", "FUNCTION function"), function.tokens);
        // Ending on "function" also leaves lexerState.nextBraceState at DEFAULT and sets
        // inFunctionDecl.
        assertEquals(S.DEFAULT, function.state());
        assertEquals(S.DEFAULT, function.lexer.lexerState.nextBraceState);
        assertTrue(function.lexer.lexerState.inFunctionDecl);

        Lexed variable = lex("variable", S.DEFAULT, S.ANNOTATION);
        assertEquals(List.of("VARIABLE variable"), variable.tokens);
        assertEquals(S.DEFAULT, variable.state());

        // in an item type, 'function' is handed back to the main grammar's ITEM_TYPE state
        XQueryLexer itemType = Lexed.lexer("function", new ArrayList<RecognitionException>(), S.ITEM_TYPE, S.ANNOTATION);
        // nextToken throws with ITEM_TYPE's number in the message. At char index 0 nothing has
        // been consumed, so the word can be read again, and inFunctionDecl stays false, unlike the
        // declaration above.
        IllegalStateException handedBack = assertThrows(IllegalStateException.class, itemType::nextToken);
        assertTrue(handedBack.getMessage().contains(String.valueOf(S.ITEM_TYPE)));
        assertEquals(0, itemType.getCharIndex());
        assertEquals(false, itemType.lexerState.inFunctionDecl);
    }

    @Test
    void namespaceKeywords() {
        // A hyphenated keyword such as "no-inherit" is a single token, and after the pair the
        // state becomes DEFAULT.
        Lexed preserve = lex("preserve, no-inherit", S.NAMESPACE_KEYWORD);
        assertEquals(List.of("PRESERVE preserve", "COMMA ,", "WS~  ", "NOINHERIT no-inherit"), preserve.tokens);
        assertEquals(S.DEFAULT, preserve.state());

        Lexed noPreserve = lex("no-preserve,inherit", S.NAMESPACE_KEYWORD);
        assertEquals(List.of("NOPRESERVE no-preserve", "COMMA ,", "INHERIT inherit"), noPreserve.tokens);
        assertEquals(S.DEFAULT, noPreserve.state());

        // Hidden comments may sit between the words. The type of the "element" token maps to the
        // field name Keywords, and "namespace" switches to NAMESPACE_DECL.
        Lexed defaultElement = lex("default (:c:) element namespace", S.NAMESPACE_KEYWORD);
        assertEquals(List.of("DEFAULT default", "WS~  ", "EXPR_COMMENT~ (:c:)", "WS~  ", "Keywords element", "WS~  ",
                "NAMESPACE namespace"), defaultElement.tokens);
        assertEquals(S.NAMESPACE_DECL, defaultElement.state());

        // A bare "namespace" with no "default" before it also leads to NAMESPACE_DECL.
        Lexed namespace = lex("namespace", S.NAMESPACE_KEYWORD);
        assertEquals(List.of("NAMESPACE namespace"), namespace.tokens);
        assertEquals(S.NAMESPACE_DECL, namespace.state());

        // A string literal right away ends the state in DEFAULT without any keyword.
        Lexed uri = lex("'urn:x'", S.NAMESPACE_KEYWORD);
        assertEquals(List.of("STRING_LITERAL 'urn:x'"), uri.tokens);
        assertEquals(S.DEFAULT, uri.state());
    }

    @Test
    void versionDeclaration() {
        // A valid declaration stores the version without its quotes in lexerState.version and adds
        // nothing to the recovery-state error list, which holds XQueryExceptions rather than
        // RecognitionExceptions.
        Lexed good = lex("version \"3.0\" encoding \"UTF-8\";", S.XQUERY_VERSION);
        assertEquals(List.of("VERSION version", "WS~  ", "STRING_LITERAL \"3.0\"", "WS~  ", "ENCODING encoding",
                "WS~  ", "STRING_LITERAL \"UTF-8\"", "SEMICOLON ;"), good.tokens);
        assertEquals(S.DEFAULT, good.state());
        assertEquals("3.0", good.lexer.lexerState.version);
        assertTrue(good.errors().isEmpty());

        // "version \"3.0\" encoding " is 23 characters long, so the bad encoding literal starts at
        // column 24, counted from 1.
        XQueryException badEncoding = single(lex("version \"3.0\" encoding \"bad name\";", S.XQUERY_VERSION).errors());
        assertEquals("XQST0087", badEncoding.getErrorCode());
        assertEquals(1, badEncoding.getLocation().getLine());
        assertEquals(24, badEncoding.getLocation().getColumn());
        assertTrue(badEncoding.getMessage().contains("bad name"));

        // "version " is 8 characters long, so the literal "2.5" starts at column 9, and the
        // message contains the rejected version.
        XQueryException badVersion = single(lex("version \"2.5\";", S.XQUERY_VERSION).errors());
        assertEquals("XQST0031", badVersion.getErrorCode());
        assertEquals(1, badVersion.getLocation().getLine());
        assertEquals(9, badVersion.getLocation().getColumn());
        assertTrue(badVersion.getMessage().contains("2.5"));
    }

    /**
     * Fails unless the list holds exactly one error, printing the list on failure, and returns
     * that error.
     */
    private static XQueryException single(List<XQueryException> errors) {
        assertEquals(1, errors.size(), errors.toString());
        return errors.get(0);
    }
}
