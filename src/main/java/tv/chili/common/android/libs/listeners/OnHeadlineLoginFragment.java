package tv.chili.common.android.libs.listeners;

/**
 * Public interface for the Android compatible authentication listener.
 *
 */
public interface OnHeadlineLoginFragment {

	void onGoogleLogin(String id_token, String username, boolean isNew);
	
	/**
	 * Receives the failure cause when a Google login does not complete.
	 */
	void onGoogleLoginFailed(Throwable throwable);

}
