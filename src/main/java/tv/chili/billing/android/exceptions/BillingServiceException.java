/*
 * Checked exception with an optional detail message; it adds no fields to the standard Exception
 * ones.
 */
package tv.chili.billing.android.exceptions;

public class BillingServiceException
    extends Exception {

    private static final long serialVersionUID = -1565339679717668910L;

    public BillingServiceException() {
        super();
    }

    public BillingServiceException(String message) {
        super(message);
    }

}
