/*
 * Unchecked exception that carries only a detail message.
 */
package tv.chili.userdata.android.services;

public class UDServiceException extends RuntimeException {

    public UDServiceException(String detailMessage) {
        super(detailMessage);
    }

}
