/*
 * Broadcast receiver that turns a login result intent into a callback on a LoginListener, reading
 * success from a boolean extra and the request code from an int extra.
 */
package tv.chili.common.android.libs.authentication.signin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LoginReceiver extends BroadcastReceiver {

    public interface LoginListener {
        void onLoginSuccessful(int requestCode);
        void onLoginFailed(int requestCode);
    }

    private final LoginListener loginListener;

    public LoginReceiver(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With a null listener every broadcast is dropped.
        if (loginListener != null) {
            boolean isSuccess = intent.getBooleanExtra("login_result", false);
            // A missing "login_result" counts as failure and a missing request code is reported as
            // 1, so a bare intent calls onLoginFailed(1).
            int requestCode = intent.getIntExtra("login_request_code", 1);
            if (isSuccess) {
                loginListener.onLoginSuccessful(requestCode);
            } else {
                loginListener.onLoginFailed(requestCode);
            }
        }
    }

}
