/*
 * Holds one process-wide bootstrap object that keeps the application and the custom authorization
 * headers list, and builds a Volley request queue from the application context.
 */
package tv.chili.common.android.libs;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.List;

public class ChiliBootstrap {

	private static ChiliBootstrap chiliBootstrap;
	
	private final Application application;
	private final List<String> customAuthorizationHeaders;

	protected ChiliBootstrap(final Application application, final List<String> customAuthorizationHeaders) {
		this.application = application;
		this.customAuthorizationHeaders = customAuthorizationHeaders;
	}

	/**
	 * Returns the single bootstrap instance, creating it on the first call.
	 */
	public synchronized static ChiliBootstrap newInstance(final Application application, final List<String> customAuthorizationHeaders) {
		// Only the first call builds the instance; later calls return it and ignore their
		// arguments. The method is synchronized so two threads cannot both see null and build two
		// instances.
		if (chiliBootstrap == null) {
			chiliBootstrap = new ChiliBootstrap(application, customAuthorizationHeaders);
		}
		return chiliBootstrap;
	}

	protected RequestQueue onInitializeVolleyRequestQueue() {
		return Volley.newRequestQueue(application.getApplicationContext());
	}

}
