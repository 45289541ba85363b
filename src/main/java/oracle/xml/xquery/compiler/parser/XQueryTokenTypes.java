/*
 * Lexes what several lexers share: runs of whitespace and nested comments as whole tokens on the
 * hidden channel, and rules for names, character and entity references, quoted literals and
 * numbers that other rules call. Each rule looks ahead with input.LA, consumes, and reports into
 * the RecognizerSharedState it was built with. When state.backtracking is above zero, a mismatch
 * only sets state.failed and returns; otherwise it throws a RecognitionException. So every call is
 * followed by a check of state.failed, and a token rule writes its type and channel only after all
 * of it has matched.
 */
package oracle.xml.xquery.compiler.parser;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.EarlyExitException;
import org.antlr.runtime.FailedPredicateException;
import org.antlr.runtime.Lexer;
import org.antlr.runtime.MismatchedSetException;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.apache.xerces.util.XMLChar;

/**
 * The rules that the state lexers share (the imported grammar XQueryTokenTypes): the tokens WS and
 * EXPR_COMMENT, and the fragments for names, literals, references and content characters. Each
 * state lexer builds its own subclass over its own input and RecognizerSharedState, so the rules
 * read and write the same position, token and backtracking flags as the state lexer that calls
 * them.
 */
public class XQueryTokenTypes extends Lexer {
    /**
     * Equals the value that CharStream.LA returns past the end of input, which the name checks and
     * the loops below test for.
     */
    public static final int EOF=-1;
    public static final int EXPR_COMMENT=66;
    public static final int WS=157;

    /**
     * The state given here holds the flags and token fields that every rule reads and writes:
     * failed, backtracking, type, channel and text.
     */
    public XQueryTokenTypes(CharStream input, RecognizerSharedState state) {
        super(input, state);
    }

    /** Whether c can start an NCName; end of input cannot. */
    static boolean isNCNameStartChar(int c) {
        // EOF is ruled out before XMLChar sees it, so the end of input never starts or continues a
        // name.
        return c != EOF && XMLChar.isNCNameStart(c);
    }

    /** Whether c can stand in an NCName; end of input cannot. */
    static boolean isNCNameChar(int c) {
        return c != EOF && XMLChar.isNCName(c);
    }

    // $ANTLR start "WS"
    public final void mWS() throws RecognitionException {
        // Whitespace goes to the hidden channel, so a parser reading the default channel does not
        // see it.
        int _type = WS;
        int _channel = HIDDEN;
        // ( S1 )+
        int cnt1=0;
        // One whitespace character per pass, counted in cnt1. Example: on two spaces then 'x', two
        // passes consume the spaces, the third sees 'x' with cnt1 at 2 and leaves the loop; with
        // no whitespace at all, cnt1 is 0 and the rule fails.
        loop1:
        do {
            int alt1=2;
            int LA1_0 = input.LA(1);
            if ( ((LA1_0>='\t' && LA1_0<='\n')||LA1_0=='\r'||LA1_0==' ') ) {
                alt1=1;
            }

            switch (alt1) {
            case 1 :
                mS1(); if (state.failed) return;
                break;

            default :
                if ( cnt1 >= 1 ) break loop1;
                // Under backtracking a mismatch is flagged in state.failed rather than thrown, so
                // a predicate that tries this rule can go back and try another.
                if (state.backtracking>0) {state.failed=true; return;}
                EarlyExitException eee = new EarlyExitException(1, input);
                throw eee;
            }
            cnt1++;
        } while (true);

        state.type = _type;
        state.channel = _channel;
    }
    // $ANTLR end "WS"

    // $ANTLR start "EXPR_COMMENT"
    public final void mEXPR_COMMENT() throws RecognitionException {
        int _type = EXPR_COMMENT;
        int _channel = HIDDEN;
        // '(:' ( EXPR_COMMENT | . )* ':)', up to the ':)' that closes it
        match("(:"); if (state.failed) return;

        // A '(:' inside starts a nested comment, so the comment ends at the ':)' that matches its
        // own '(:'. Example: in '(: a (: b :) c :)' the inner comment is consumed whole by the
        // recursive call, ' c ' by matchAny, and the last ':)' closes the outer one.
        loop2:
        do {
            int alt2=3;
            int LA2_0 = input.LA(1);
            if ( (LA2_0=='(' && input.LA(2)==':') ) {
                alt2=1;
            }
            else if ( !(LA2_0==':' && input.LA(2)==')') && LA2_0!=EOF ) {
                alt2=2;
            }

            switch (alt2) {
            case 1 :
                mEXPR_COMMENT(); if (state.failed) return;
                break;
            case 2 :
                matchAny(); if (state.failed) return;
                break;

            default :
                break loop2;
            }
        } while (true);

        match(":)"); if (state.failed) return;

        state.type = _type;
        state.channel = _channel;
    }
    // $ANTLR end "EXPR_COMMENT"

    // $ANTLR start "S1"
    public final void mS1() throws RecognitionException {
        // ' ' | '\t' | '\r' | '\n'
        if ( (input.LA(1)>='\t' && input.LA(1)<='\n')||input.LA(1)=='\r'||input.LA(1)==' ' ) {
            // A match clears state.failed, which an earlier failed try under backtracking may have
            // left set.
            input.consume();
            state.failed=false;
        }
        else {
            if (state.backtracking>0) {state.failed=true; return;}
            MismatchedSetException mse = new MismatchedSetException(null,input);
            // recover consumes the character that did not match before the exception is thrown, so
            // lexing can go on past it.
            recover(mse);
            throw mse;
        }
    }
    // $ANTLR end "S1"

    // $ANTLR start "CS1"
    public final void mCS1() throws RecognitionException {
        // S1 | EXPR_COMMENT
        int alt3=2;
        int LA3_0 = input.LA(1);
        // One character decides: '(' is taken as a comment, so a '(' without ':' after it fails
        // inside mEXPR_COMMENT at its match of '(:'.
        if ( ((LA3_0>='\t' && LA3_0<='\n')||LA3_0=='\r'||LA3_0==' ') ) {
            alt3=1;
        }
        else if ( (LA3_0=='(') ) {
            alt3=2;
        }
        else {
            if (state.backtracking>0) {state.failed=true; return;}
            NoViableAltException nvae =
                new NoViableAltException("", 3, 0, input);
            throw nvae;
        }

        switch (alt3) {
        case 1 :
            mS1(); if (state.failed) return;
            break;
        case 2 :
            mEXPR_COMMENT(); if (state.failed) return;
            break;
        }
    }
    // $ANTLR end "CS1"

    // $ANTLR start "Del"
    public final void mDel() throws RecognitionException {
        // matches nothing: the next character must end the name before it
        if ( isNCNameChar(input.LA(1)) ) {
            // Nothing is consumed; the rule only checks the character after a name. Example: after
            // 'for' followed by a space it passes, but followed by 'k' it fails, so a longer name
            // is not cut short.
            if (state.backtracking>0) {state.failed=true; return;}
            throw new FailedPredicateException(input, "Del", " !isNCNameChar(input.LA(1)) ");
        }
    }
    // $ANTLR end "Del"

    // $ANTLR start "NCName"
    public final void mNCName() throws RecognitionException {
        // NCNameStartChar ( NCNameChar )*
        if ( isNCNameStartChar(input.LA(1)) ) {
            input.consume();
            state.failed=false;
        }
        else {
            if (state.backtracking>0) {state.failed=true; return;}
            MismatchedSetException mse = new MismatchedSetException(null,input);
            recover(mse);
            throw mse;
        }

        // Takes name characters until one is not; ':' is not an NCName character, so a prefixed
        // name stops at the colon.
        loop4:
        do {
            int alt4=2;
            if ( isNCNameChar(input.LA(1)) ) {
                alt4=1;
            }

            switch (alt4) {
            case 1 :
                input.consume();
                break;

            default :
                break loop4;
            }
        } while (true);
    }
    // $ANTLR end "NCName"

    // $ANTLR start "QName"
    public final void mQName() throws RecognitionException {
        // NCName ( ':' NCName )?
        mNCName(); if (state.failed) return;

        int alt5=2;
        // Two characters of lookahead: the colon is taken only when a name start follows, so for
        // 'a:1' or 'a: b' the name is just 'a' and the colon is left to the caller.
        if ( (input.LA(1)==':' && isNCNameStartChar(input.LA(2))) ) {
            alt5=1;
        }
        switch (alt5) {
        case 1 :
            match(':'); if (state.failed) return;
            mNCName(); if (state.failed) return;
            break;
        }
    }
    // $ANTLR end "QName"

    // $ANTLR start "ContentChar"
    public final void mContentChar() throws RecognitionException {
        // a character of element or attribute content but '"', '\'', '&', '<', '{' and '}'
        int LA6_0 = input.LA(1);
        // The ranges leave out the double quote, the apostrophe, '&', '<', '{' and '}', the
        // surrogates D800 to DFFF, FFFE and FFFF, every control character but tab, newline and
        // carriage return, and EOF.
        if ( (LA6_0>='\t' && LA6_0<='\n')||LA6_0=='\r'||(LA6_0>=' ' && LA6_0<='!')||(LA6_0>='#' && LA6_0<='%')||(LA6_0>='(' && LA6_0<=';')||(LA6_0>='=' && LA6_0<='z')||LA6_0=='|'||(LA6_0>='~' && LA6_0<='\uD7FF')||(LA6_0>='\uE000' && LA6_0<='\uFFFD') ) {
            input.consume();
            state.failed=false;
        }
        else {
            if (state.backtracking>0) {state.failed=true; return;}
            MismatchedSetException mse = new MismatchedSetException(null,input);
            recover(mse);
            throw mse;
        }
    }
    // $ANTLR end "ContentChar"

    // $ANTLR start "CharRef"
    public final void mCharRef() throws RecognitionException {
        // '&#' ( Digits | 'x' ( '0'..'9' | 'a'..'f' | 'A'..'F' )+ ) ';'
        match("&#"); if (state.failed) return;

        int alt7=2;
        int LA7_0 = input.LA(1);
        // Only a lowercase 'x' opens the hex form; '&#X41;' fails here, and so does '&#;'.
        if ( (LA7_0>='0' && LA7_0<='9') ) {
            alt7=1;
        }
        else if ( (LA7_0=='x') ) {
            alt7=2;
        }
        else {
            if (state.backtracking>0) {state.failed=true; return;}
            NoViableAltException nvae =
                new NoViableAltException("", 7, 0, input);
            throw nvae;
        }

        switch (alt7) {
        case 1 :
            mDigits(); if (state.failed) return;
            break;
        case 2 :
            match('x'); if (state.failed) return;
            // cnt8 requires one hex digit or more. Example: '&#x41;' consumes '4' and '1', then
            // stops at ';' with cnt8 at 2; '&#x;' raises EarlyExitException.
            int cnt8=0;
            loop8:
            do {
                int alt8=2;
                int LA8_0 = input.LA(1);
                if ( ((LA8_0>='0' && LA8_0<='9')||(LA8_0>='A' && LA8_0<='F')||(LA8_0>='a' && LA8_0<='f')) ) {
                    alt8=1;
                }

                switch (alt8) {
                case 1 :
                    input.consume();
                    break;

                default :
                    if ( cnt8 >= 1 ) break loop8;
                    if (state.backtracking>0) {state.failed=true; return;}
                    EarlyExitException eee = new EarlyExitException(8, input);
                    throw eee;
                }
                cnt8++;
            } while (true);
            break;
        }

        // Unlike EntityRef, no setText is done here, so the text is not replaced by the character
        // referred to.
        match(';'); if (state.failed) return;
    }
    // $ANTLR end "CharRef"

    // $ANTLR start "EntityRef"
    public final void mEntityRef() throws RecognitionException {
        // '&' ( 'lt' | 'gt' | 'amp' | 'quot' | 'apos' ) ';', the text becomes the character
        match('&'); if (state.failed) return;

        int alt9=0;
        // The first letter decides, and the second only after 'a' ('amp' against 'apos'); a wrong
        // rest such as '&lx;' is caught later by match.
        switch ( input.LA(1) ) {
        case 'l':
            alt9=1;
            break;
        case 'g':
            alt9=2;
            break;
        case 'a':
            if ( (input.LA(2)=='m') ) {
                alt9=3;
            }
            else if ( (input.LA(2)=='p') ) {
                alt9=5;
            }
            break;
        case 'q':
            alt9=4;
            break;
        }
        // alt9 stays 0 for any other start, such as '&nbsp;' or '&ab', and the reference is
        // rejected.
        if ( alt9==0 ) {
            if (state.backtracking>0) {state.failed=true; return;}
            NoViableAltException nvae =
                new NoViableAltException("", 9, 0, input);
            throw nvae;
        }

        switch (alt9) {
        case 1 :
            match("lt;"); if (state.failed) return;
            // setText runs only outside backtracking, so a trial match leaves the text alone. It
            // sets the text of the whole token under way, not only of this reference, to the one
            // character: '&lt;' alone gives '<'.
            if ( state.backtracking==0 ) {
                setText("<");
            }
            break;
        case 2 :
            match("gt;"); if (state.failed) return;
            if ( state.backtracking==0 ) {
                setText(">");
            }
            break;
        case 3 :
            match("amp;"); if (state.failed) return;
            if ( state.backtracking==0 ) {
                setText("&");
            }
            break;
        case 4 :
            match("quot;"); if (state.failed) return;
            if ( state.backtracking==0 ) {
                setText("\"");
            }
            break;
        case 5 :
            match("apos;"); if (state.failed) return;
            if ( state.backtracking==0 ) {
                setText("'");
            }
            break;
        }
    }
    // $ANTLR end "EntityRef"

    // $ANTLR start "EscapeApos"
    public final void mEscapeApos() throws RecognitionException {
        // '\'\''
        match("''"); if (state.failed) return;
    }
    // $ANTLR end "EscapeApos"

    // $ANTLR start "EscapeQuot"
    public final void mEscapeQuot() throws RecognitionException {
        // '""'
        match("\"\""); if (state.failed) return;
    }
    // $ANTLR end "EscapeQuot"

    // $ANTLR start "StringLiteralTest"
    public final void mStringLiteralTest() throws RecognitionException {
        // '"' ( EscapeQuot | ~'"' )* '"' | '\'' ( EscapeApos | ~'\'' )* '\''
        int quote = input.LA(1);
        // The opening quote is kept in quote, so one loop serves both kinds and the other quote
        // character is plain content inside. Example: in "it's" the apostrophe is taken by
        // matchAny.
        if ( !(quote=='\"'||quote=='\'') ) {
            if (state.backtracking>0) {state.failed=true; return;}
            NoViableAltException nvae =
                new NoViableAltException("", 10, 0, input);
            throw nvae;
        }
        match(quote); if (state.failed) return;

        loop11:
        do {
            int alt11=3;
            int LA11_0 = input.LA(1);
            // A doubled quote is an escape that stays in the literal; a single one ends the loop.
            // Example: on 'a''b' the loop takes a, the pair, and b, then the closing match takes
            // the last quote.
            if ( (LA11_0==quote) ) {
                if ( (input.LA(2)==quote) ) {
                    alt11=1;
                }
            }
            else if ( (LA11_0!=EOF) ) {
                alt11=2;
            }

            switch (alt11) {
            case 1 :
                if ( quote=='\'' ) {
                    mEscapeApos(); if (state.failed) return;
                }
                else {
                    mEscapeQuot(); if (state.failed) return;
                }
                break;
            case 2 :
                matchAny(); if (state.failed) return;
                break;

            default :
                break loop11;
            }
        } while (true);

        match(quote); if (state.failed) return;
    }
    // $ANTLR end "StringLiteralTest"

    // $ANTLR start "Digits"
    public final void mDigits() throws RecognitionException {
        // ( '0'..'9' )+
        int cnt12=0;
        // At least one digit: cnt12 is 0 on a non-digit, which fails the rule.
        loop12:
        do {
            int alt12=2;
            int LA12_0 = input.LA(1);
            if ( ((LA12_0>='0' && LA12_0<='9')) ) {
                alt12=1;
            }

            switch (alt12) {
            case 1 :
                matchRange('0','9'); if (state.failed) return;
                break;

            default :
                if ( cnt12 >= 1 ) break loop12;
                if (state.backtracking>0) {state.failed=true; return;}
                EarlyExitException eee = new EarlyExitException(12, input);
                throw eee;
            }
            cnt12++;
        } while (true);
    }
    // $ANTLR end "Digits"

    // $ANTLR start "DecimalLiteral"
    public final void mDecimalLiteral() throws RecognitionException {
        // '.' Digits | Digits '.' ( '0'..'9' )*
        mMantissa(true);
    }
    // $ANTLR end "DecimalLiteral"

    // $ANTLR start "DoubleLiteral"
    public final void mDoubleLiteral() throws RecognitionException {
        // ( '.' Digits | Digits ( '.' ( '0'..'9' )* )? ) ( 'e' | 'E' ) ( '+' | '-' )? Digits
        mMantissa(false); if (state.failed) return;

        // The exponent letter is required: '1.5' alone fails here, while '1.5e3', '.5E-2' and
        // '2e10' match.
        if ( input.LA(1)=='E'||input.LA(1)=='e' ) {
            input.consume();
            state.failed=false;
        }
        else {
            if (state.backtracking>0) {state.failed=true; return;}
            MismatchedSetException mse = new MismatchedSetException(null,input);
            recover(mse);
            throw mse;
        }

        // The sign may be left out; consuming cannot fail, so no check of state.failed follows.
        if ( (input.LA(1)=='+'||input.LA(1)=='-') ) {
            input.consume();
        }

        mDigits(); if (state.failed) return;
    }
    // $ANTLR end "DoubleLiteral"

    // '.' Digits | Digits '.' ( '0'..'9' )*, where the point after the digits may be left out unless required
    private void mMantissa(boolean pointRequired) throws RecognitionException {
        int alt13=2;
        int LA13_0 = input.LA(1);
        // A leading point needs digits after it, so '.' alone or '.e5' fails in mDigits.
        if ( (LA13_0=='.') ) {
            alt13=1;
        }
        else if ( ((LA13_0>='0' && LA13_0<='9')) ) {
            alt13=2;
        }
        else {
            if (state.backtracking>0) {state.failed=true; return;}
            NoViableAltException nvae =
                new NoViableAltException("", 13, 0, input);
            throw nvae;
        }

        switch (alt13) {
        case 1 :
            match('.'); if (state.failed) return;
            mDigits(); if (state.failed) return;
            break;
        case 2 :
            mDigits(); if (state.failed) return;
            // With pointRequired, as DecimalLiteral asks, '12' with no point fails at match;
            // otherwise the point is taken only if present. The digits after a point may be none,
            // so '12.' matches either way.
            if ( pointRequired || input.LA(1)=='.' ) {
                match('.'); if (state.failed) return;
                while ( (input.LA(1)>='0' && input.LA(1)<='9') ) {
                    matchRange('0','9'); if (state.failed) return;
                }
            }
            break;
        }
    }

    @Override
    public void mTokens() throws RecognitionException {
        // WS | EXPR_COMMENT
        int alt15=2;
        // Whitespace goes to WS, '(' to EXPR_COMMENT, and any other character raises
        // NoViableAltException.
        int LA15_0 = input.LA(1);
        if ( ((LA15_0>='\t' && LA15_0<='\n')||LA15_0=='\r'||LA15_0==' ') ) {
            alt15=1;
        }
        else if ( (LA15_0=='(') ) {
            alt15=2;
        }
        else {
            if (state.backtracking>0) {state.failed=true; return;}
            NoViableAltException nvae =
                new NoViableAltException("", 15, 0, input);
            throw nvae;
        }

        switch (alt15) {
        case 1 :
            mWS(); if (state.failed) return;
            break;
        case 2 :
            mEXPR_COMMENT(); if (state.failed) return;
            break;
        }
    }
}
