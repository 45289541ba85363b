/*
 * Lexes direct element constructors and checks their tokens, final state and brace depth. "<"
 * enters a start tag, where a quote begins attribute content that ends back in START_TAG_POST. A
 * ">" returns to element content and "</" leads to END_TAG, while a lone "{" pushes DEFAULT above
 * the current content state and "{{" or "}}" stay literal braces. Several malformed tags are read
 * on without lexer errors, while an unknown entity reports one.
 */
package oracle.xml.xquery.compiler.parser;

import static oracle.xml.xquery.compiler.parser.Lexed.lex;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Direct element constructors: XQueryLexerXMLStates, ...AttributeContentState, ...ElementContentState. */
class XmlConstructorTest {

    @Test
    void elementAcrossTagsAttributesAndContent() {
        // Starting from ELEMENT_CONTENT alone, the whole element is read: whitespace in the tag is
        // hidden, the attribute value becomes CHARs between QUOTE tokens, and ">" of the end tag
        // returns to ELEMENT_CONTENT.
        Lexed lexed = lex("<a b=\"c\">d</a>", S.ELEMENT_CONTENT);
        assertEquals(List.of("XML_TAG_START <", "QNAME a", "WS~  ", "QNAME b", "EQUAL =", "QUOTE \"", "CHAR c",
                "QUOTE \"", "XML_TAG_END >", "CHAR d", "XML_END_TAG_START </", "QNAME a", "XML_TAG_END >"),
                lexed.tokens);
        assertEquals(S.ELEMENT_CONTENT, lexed.state());
        assertTrue(lexed.lexerErrors.isEmpty());
    }

    @Test
    void attributeContent() {
        // In a quoted value, doubled braces give single CHAR braces and "&amp;" becomes CHAR "&",
        // while "&#65;" stays a whole CHAR_REF. A doubled quote is ESCAPE_QUOT, an apostrophe is
        // plain text, and the lone closing quote returns to START_TAG_POST.
        Lexed quot = lex("x{{}}&amp;&#65;\"\"'\"", S.QUOT_ATTRIBUTE_CONTENT);
        assertEquals(List.of("CHAR x", "CHAR {", "CHAR }", "CHAR &", "CHAR_REF &#65;", "ESCAPE_QUOT \"",
                "CHAR '", "QUOTE \""), quot.tokens);
        assertEquals(S.START_TAG_POST, quot.state());

        // The same rules apply with the quote kinds swapped for apostrophe-delimited values.
        Lexed apos = lex("''\"'", S.APOS_ATTRIBUTE_CONTENT);
        assertEquals(List.of("ESCAPE_APOS '", "CHAR \"", "APOS '"), apos.tokens);
        assertEquals(S.START_TAG_POST, apos.state());

        // A single "{" pushes DEFAULT with braceDepth 1, and popping it returns to the attribute
        // state.
        Lexed brace = lex("{", S.QUOT_ATTRIBUTE_CONTENT);
        assertEquals(List.of("LBRACE {"), brace.tokens);
        assertEquals(S.DEFAULT, brace.state());
        assertEquals(1, brace.lexer.lexerState.braceDepth);
        brace.lexer.popState();
        assertEquals(S.QUOT_ATTRIBUTE_CONTENT, brace.state());
    }

    @Test
    void commentOpenerInAttributeValueIsText() {
        // Comment openers are plain characters in both kinds of attribute value, and "/>" ends the
        // empty element in ELEMENT_CONTENT.
        Lexed lexed = lex("<a b=\"(:x:)\" c='(:y:)'/>", S.ELEMENT_CONTENT);
        assertEquals(List.of("XML_TAG_START <", "QNAME a", "WS~  ", "QNAME b", "EQUAL =", "QUOTE \"",
                "CHAR (", "CHAR :", "CHAR x", "CHAR :", "CHAR )", "QUOTE \"", "WS~  ", "QNAME c", "EQUAL =", "APOS '",
                "CHAR (", "CHAR :", "CHAR y", "CHAR :", "CHAR )", "APOS '", "XML_EMPTY_ELEMENT_END />"),
                lexed.tokens);
        assertEquals(S.ELEMENT_CONTENT, lexed.state());
    }

    @Test
    void elementContent() {
        // "&lt;" becomes CHAR "<", while a hex reference stays whole. Comments, CDATA sections and
        // processing instructions are each one token including their delimiters, and "</" switches
        // to END_TAG.
        Lexed lexed = lex("x &lt;&#x41;<!-- c --><![CDATA[<y>]]><?pi z?></", S.ELEMENT_CONTENT);
        assertEquals(List.of("CHAR x", "CHAR  ", "CHAR <", "CHAR_REF &#x41;", "XML_COMMENT <!-- c -->",
                "XML_CDATA_SECTION <![CDATA[<y>]]>", "XML_PROCESSING_INSTRUCTION <?pi z?>", "XML_END_TAG_START </"),
                lexed.tokens);
        assertEquals(S.END_TAG, lexed.state());

        // Doubled braces are literal, while the trailing lone "{" opens an expression just as it
        // does in attribute content.
        Lexed brace = lex("{{}}{", S.ELEMENT_CONTENT);
        assertEquals(List.of("CHAR {", "CHAR }", "LBRACE {"), brace.tokens);
        assertEquals(S.DEFAULT, brace.state());
        assertEquals(1, brace.lexer.lexerState.braceDepth);
        brace.lexer.popState();
        assertEquals(S.ELEMENT_CONTENT, brace.state());
    }

    @Test
    void commentInElementContentEndsAtTheFirstCloser() {
        // The comment ends at the first "-->" and may contain a single "-", so the second "-->" is
        // plain text.
        Lexed lexed = lex("<!-- a - b -->-->", S.ELEMENT_CONTENT);
        assertEquals(List.of("XML_COMMENT <!-- a - b -->", "CHAR -", "CHAR -", "CHAR >"), lexed.tokens);
    }

    @Test
    void malformedTagsRecover() {
        // A "<" inside an unfinished start tag begins a nested tag. After its "/>" the lexer is in
        // START_TAG_POST, with ELEMENT_CONTENT beneath it.
        Lexed nested = lex("<a <b/>", S.ELEMENT_CONTENT);
        assertEquals(List.of("XML_TAG_START <", "QNAME a", "WS~  ", "XML_TAG_START <", "QNAME b",
                "XML_EMPTY_ELEMENT_END />"), nested.tokens);
        assertEquals(S.START_TAG_POST, nested.state());
        nested.lexer.popState();
        assertEquals(S.ELEMENT_CONTENT, nested.state());

        // After the first name of an end tag, the rest is content: the space is hidden WS, while
        // "b" and ">" become CHARs.
        Lexed secondName = lex("</a b>", S.ELEMENT_CONTENT, S.ELEMENT_CONTENT);
        assertEquals(List.of("XML_END_TAG_START </", "QNAME a", "WS~  ", "CHAR b", "CHAR >"), secondName.tokens);
        assertEquals(S.ELEMENT_CONTENT, secondName.state());

        // A start tag with no name still ends with XML_TAG_END and moves on to ELEMENT_CONTENT.
        Lexed noName = lex("<>", S.START_TAG);
        assertEquals(List.of("XML_TAG_START <", "XML_TAG_END >"), noName.tokens);
        assertEquals(S.ELEMENT_CONTENT, noName.state());

        // ">" in END_TAG returns to the ELEMENT_CONTENT state beneath it.
        Lexed endTagEnd = lex(">", S.ELEMENT_CONTENT, S.END_TAG);
        assertEquals(List.of("XML_TAG_END >"), endTagEnd.tokens);
        assertEquals(S.ELEMENT_CONTENT, endTagEnd.state());

        assertTrue(nested.lexerErrors.isEmpty() && secondName.lexerErrors.isEmpty() && noName.lexerErrors.isEmpty());
    }

    @Test
    void unknownEntityIsALexerError() {
        // "&foo;" reports one lexer error, "&" and "f" give no token, and lexing resumes at the
        // first "o".
        Lexed lexed = lex("&foo;", S.ELEMENT_CONTENT);
        assertEquals(1, lexed.lexerErrors.size());
        assertEquals(List.of("CHAR o", "CHAR o", "CHAR ;"), lexed.tokens);
    }
}
