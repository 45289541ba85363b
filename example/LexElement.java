import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import oracle.xml.xquery.compiler.parser.S;
import oracle.xml.xquery.compiler.parser.XQueryLexer;
import oracle.xml.xquery.compiler.parser.XQueryLexerXMLStates;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.Token;

/**
 * Lexes a direct element constructor, starting in element content, and prints each token's type,
 * text and channel.
 */
public class LexElement {
    public static void main(String[] args) throws Exception {
        String query = args.length > 0 ? args[0] : "<a b=\"x &amp; y\">text &lt; more</a>";

        // the token type names, from the constants that the state lexers declare
        Map<Integer, String> names = new HashMap<>();
        for (Field field : XQueryLexerXMLStates.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
                names.put(field.getInt(null), field.getName());
            }
        }

        XQueryLexer lexer = new XQueryLexer(new ANTLRStringStream(query));
        lexer.switchState(S.ELEMENT_CONTENT);
        for (Token token = lexer.nextToken(); token.getType() != Token.EOF; token = lexer.nextToken()) {
            System.out.printf("%-20s '%s'%s%n", names.get(token.getType()), token.getText(),
                    token.getChannel() == Token.HIDDEN_CHANNEL ? "  (hidden)" : "");
        }
    }
}
