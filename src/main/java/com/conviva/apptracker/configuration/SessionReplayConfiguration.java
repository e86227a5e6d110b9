/*
 * Wraps the session replay JSON settings, keeping the parsed object, its string form, and the
 * enabled flag and data mode derived from them. setClientId and setCustomerKey write "clid" and
 * "ck" into the object and refresh the string. setClientId also recomputes isSampled from the
 * "sampling" block. The string, not the object, is what survives serialization and copy().
 */
package com.conviva.apptracker.configuration;

import androidx.annotation.NonNull;

import com.conviva.apptracker.internal.replay.ReplayConfigurationInterface;
import com.conviva.apptracker.internal.tracker.Logger;
import com.conviva.apptracker.replay.DataMode;
import com.conviva.apptracker.replay.ReplaySamplingUtil;

import java.io.Serializable;

import org.json.JSONObject;

public class SessionReplayConfiguration implements ReplayConfigurationInterface,
		Configuration,
		Serializable {

	private static final String TAG = SessionReplayConfiguration.class.getSimpleName();

	public static final String ENABLED = "enabled";
	public static final String DATA_MODE = "dataMode";

	/**
	 * Configuration to enable replay or not
	 */
	private boolean enabled = false;

	/**
	 * Data Mode for the replay
	 */
	private DataMode dataMode = DataMode.WIFI;

	/**
	 * json for the replay configuration
	 */
	private String jsonString = "{}";

	/**
	 * Transient, so after deserialization it is null, and both setters rebuild it from jsonString
	 * before writing.
	 */
	private transient JSONObject jsonObject;

	private boolean isSampled = false;

	public SessionReplayConfiguration() {
	}

	/**
	 * Malformed JSON is logged, and every field keeps its default.
	 */
	public SessionReplayConfiguration(final String json) {
		try {
			JSONObject jsonObject = new JSONObject(json);
			fromJSON(jsonObject);
		} catch (Exception e) {
			Logger.e(TAG, "Exception parsing the SessionReplayConfiguration: " + e.getLocalizedMessage());
		}
	}

	public SessionReplayConfiguration(final JSONObject jsonObject) {
		fromJSON(jsonObject);
	}

	private void fromJSON(final JSONObject srObj) {
		if (null != srObj) {
			this.jsonObject = srObj;
			this.jsonString = this.jsonObject.toString();
			this.enabled = this.jsonObject.optBoolean(ENABLED, false);
			final JSONObject emitterConfiguration = this.jsonObject.optJSONObject("emitterConfiguration");
			if (null != emitterConfiguration) {
				// dataMode only changes when emitterConfiguration is present; otherwise it stays
				// WIFI.
				this.dataMode = DataMode.fromString(emitterConfiguration.optString(DATA_MODE, ""));
			}
		}
	}

	@NonNull
	@Override
	public Configuration copy() {
		// Re-parses jsonString, so clid and ck carry over, but isSampled starts false until
		// setClientId runs on the copy.
		SessionReplayConfiguration c = new SessionReplayConfiguration(this.jsonString);
		return c;
	}

	public String toJSONString() {
		return jsonString != null ? jsonString : "{}";
	}

	/**
	 * Fetch whether session replay is enabled
	 */
	@Override
	public boolean isEnabled() {
		return this.enabled;
	}

	/**
	 * Fetches the data mode for the replay
	 *
	 * @return data mode
	 */
	@Override
	@NonNull
	public DataMode getDataMode() {
		return dataMode;
	}

	public void setClientId(final String cid) {
		try {
			if (null == this.jsonObject) {
				this.jsonObject = new JSONObject(this.jsonString);
			}
			// putOpt skips a null cid and leaves any earlier clid in place, though sampling below
			// still runs with the null cid.
			this.jsonObject.putOpt("clid", cid);
			this.jsonString = this.jsonObject.toString();
			// For example a pct of 25 passes a fraction of 0.25 to the sampling check, and a
			// missing sampling block gives 0.0.
			setIsSampled(getSamplingPercentage(jsonObject), cid);

		} catch (Exception e) {
			Logger.e(TAG, "Exception in setClientId: " + e.getLocalizedMessage());
		}
	}

	private int getSamplingPercentage(final JSONObject jsonObject) {
		int percentage = 0;
		try {
			final JSONObject samplingObject = jsonObject.optJSONObject("sampling");
			if (null != samplingObject) {
				// optInt returns 0 when pct is absent or not a number.
				percentage = samplingObject.optInt("pct");
			}
		} catch (Exception e) {
		}
		return percentage;
	}

	public void setCustomerKey(final String customerKey) {
		try {
			if (null == this.jsonObject) {
				this.jsonObject = new JSONObject(this.jsonString);
			}
			this.jsonObject.putOpt("ck", customerKey);
			this.jsonString = this.jsonObject.toString();
		} catch (Exception e) {
			Logger.e(TAG, "Exception in setCustomerKey: " + e.getLocalizedMessage());
		}
	}

	private void setIsSampled(final int percentage, final String cid) {
		final double fraction = percentage * 1.0 / 100;
		this.isSampled = ReplaySamplingUtil.shouldInclude(fraction, cid);
	}

	public boolean isSampled() {
		return this.isSampled;
	}

	@NonNull
	@Override
	public String toString() {
		return toJSONString();
	}
}
