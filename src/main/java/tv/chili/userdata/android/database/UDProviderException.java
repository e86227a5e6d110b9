/*
 * Unchecked exception for a failed content provider operation, carrying an action code and the Uri
 * involved.
 */
package tv.chili.userdata.android.database;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;

public class UDProviderException extends RuntimeException {
    public static int CREATE = 1;
    public static int READ = 2;
    public static int UPDATE = 3;
    public static int DELETE = 4;
    private final int action;
    private final Uri uri;

    public UDProviderException(int action, Uri uri) {
        super("UserData content provider error");
        this.action = action;
        this.uri = uri;
    }

    /**
     * The message given to super is fixed and neither field has a getter, so this is the only
     * place action and uri are exposed.
     */
    @Override @NotNull public String toString() {
        return "UDProviderException{" + "action=" + action + ", uri=" + uri + '}';
    }
}
