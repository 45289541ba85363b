package oracle.xml.xquery.exceptions;

/**
 * An error found in a query: its error code (such as XQST0031), where it was found, and a message.
 */
public class XQueryException extends Exception {

    private final String errorCode;
    private final XQuerySourceLocation location;

    public XQueryException(String errorCode, XQuerySourceLocation location, String message, Throwable cause) {
        super(errorCode + " at " + location + ": " + message, cause);
        this.errorCode = errorCode;
        this.location = location;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public XQuerySourceLocation getLocation() {
        return location;
    }
}
