package oracle.xml.xquery.compiler.parser;

/**
 * What the lexers of one query share beside the lexer state: the errors they report.
 */
public class SharedState {

    private final RecoveryState recoveryState = new RecoveryState();

    public RecoveryState getRecoveryState() {
        return recoveryState;
    }
}
