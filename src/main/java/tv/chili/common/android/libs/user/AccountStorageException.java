/*
 * Checked exception, built with or without a message, that callers must catch or declare.
 */
package tv.chili.common.android.libs.user;

public class AccountStorageException extends Exception {
    public AccountStorageException() {

    }

    public AccountStorageException(String errorMessage) {
        super(errorMessage);
    }
}
