package tv.chili.common.android.libs.exceptions;

/**
 * Checked exception of the persistence repositories: a value could not be read or written.
 */
public class StorageException extends Exception {

    public StorageException(String message) {
        super(message);
    }

    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
