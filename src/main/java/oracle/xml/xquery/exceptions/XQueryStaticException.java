package oracle.xml.xquery.exceptions;

import java.text.MessageFormat;

/**
 * A static error: one found in the query text before it is run.
 */
public class XQueryStaticException extends XQueryException {

    /** An encoding declaration names no valid encoding. */
    public static final ErrorCode BAD_ENCODING = new ErrorCode("XQST0087", "invalid encoding name \"{0}\"");

    /** A version declaration names a version that is not supported. */
    public static final ErrorCode UNSUPPORTED_VERSION = new ErrorCode("XQST0031", "unsupported version \"{0}\"");

    private XQueryStaticException(String errorCode, XQuerySourceLocation location, String message, Throwable cause) {
        super(errorCode, location, message, cause);
    }

    /**
     * One static error code and its message pattern, in which {0} stands for the first argument.
     */
    public static final class ErrorCode {

        private final String code;
        private final String pattern;

        ErrorCode(String code, String pattern) {
            this.code = code;
            this.pattern = pattern;
        }

        public XQueryStaticException create(XQuerySourceLocation location, Throwable cause, Object[] args) {
            return new XQueryStaticException(code, location, MessageFormat.format(pattern, args), cause);
        }
    }
}
