/*
 * Checked service failure, so callers must catch or declare it; it carries at most a message and
 * never a cause.
 */
package tv.chili.common.android.libs.exceptions;

public class ChiliServiceException extends Exception {

    private static final long serialVersionUID = -1565339679717668910L;

    public ChiliServiceException() {
        super();
    }

    public ChiliServiceException(String message) {
        super(message);
    }

}
