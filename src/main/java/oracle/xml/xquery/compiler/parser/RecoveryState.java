package oracle.xml.xquery.compiler.parser;

import java.util.ArrayList;
import java.util.List;

import oracle.xml.xquery.exceptions.XQueryException;

/**
 * The errors reported while a query is read, in the order they were reported.
 */
public class RecoveryState {

    private final List<XQueryException> errors = new ArrayList<XQueryException>();

    public void reportError(XQueryException error) {
        errors.add(error);
    }

    public List<XQueryException> getErrors() {
        return errors;
    }
}
