package tv.chili.common.android.libs.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fasterxml.jackson.core.type.TypeReference;

import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.common.android.libs.models.User;
import tv.chili.services.http.UriBuilder;
import tv.chili.services.data.configuration.Configuration;

/**
 * Request to get {@link User} details.
 *
 */
@SuppressWarnings("rawtypes")
public class ReadUserInfoVolleyApiRequest extends AbstractRequest<User> {

	//Request TAG
	public static final String TAG = "read_user_info";
	
	//API URI constants
	private static final String USERS_API_PATH = "users";
	private static final String ME_API_PATH = "me";
	
	public ReadUserInfoVolleyApiRequest(
			VolleyResponseListener<User> successListener, 
			ApiErrorListener errorListener, 
			EnvironmentProvider environmentProvider,
			Configuration configuration
			) {
	
		// The GET carries no user id. The path ends at users/me.
		super(
				Method.GET, 
				composeUri(configuration.getAndroidChiliApiBaseUrl()), 
				successListener, 
				errorListener, 
				environmentProvider,
				configuration,
				"1.0"
		);

		// The tag lets pending user reads be cancelled on the queue as a group.
		this.setTag(TAG);
		
	}

	@Override
	protected Response<User> parseNetworkResponse(NetworkResponse networkResponse) {
		return super.parseNetworkResponse(networkResponse);
	}

	@Override
	protected VolleyError parseNetworkError(VolleyError volleyError) {
		return super.parseNetworkError(volleyError);
	}

	@Override
	protected TypeReference getResponseType() {
		// Names User as the response type, so the success listener receives a User.
		return new TypeReference<User>(){

		};
	}
	
	/**
	 * Compose the URI for the Api Request reading the current user.
	 * 
	 * @param orderBasePath Base Api endpoint
	 * @return ready-to-use request URI endpoint to read the current user on the service tier.
	 */
	private static String composeUri(final String orderBasePath) {

		// The path segments are appended in order: gatekeeper/api/v1, users, me.
		final String uri;
		
		final UriBuilder uriBuilder = new UriBuilder(orderBasePath);
		uriBuilder.appendPath("gatekeeper/api/v1");
		uriBuilder.appendPath(USERS_API_PATH);
		uriBuilder.appendPath(ME_API_PATH);
		
		uri = uriBuilder.build();
		
		return uri;
		
	}
	
}
