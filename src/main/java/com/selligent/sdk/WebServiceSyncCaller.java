package com.selligent.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.conviva.instrumentation.tracker.UrlConnectionInstrumentation;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

class WebServiceSyncCaller {

	String endPoint;
	private final SMCallback callback;

	WebServiceSyncCaller(String endPoint, SMCallback callback) {
		this.callback = callback;
		this.endPoint = endPoint;
	}

	/**
	 * Runs on the main thread. Only cr.exception decides between onError and onSuccess; the
	 * response code only affects the log text. HttpURLConnection throws on error statuses, which
	 * sets the exception.
	 */
	protected void handleResult(CallReturn cr) {

		String data = "";
		String ret = "";

		// The body is logged only for codes below 400 with a non-empty message, and never for the
		// security-key call.
		if (cr.message != null && cr.message.equals("") == false) {

			if (cr.responseCode < 400)
			{
				data += "Data received";
				if (cr.origin!= null && !cr.origin.equals("Get security key"))
					data += " ("+cr.message+")";
				data += "\n";
			}
		}
		switch (cr.responseCode) {
			case 200: // Ok
				ret = cr.message;
				break;
			case 201: // Created
				data += "Event inserted";
				ret = cr.message;
				break;
			// ret stays "", so onSuccess receives an empty string.
			case 204: // No content
				data += "No content";
				break;
			case 400: // Bad request/Wrong parameters
			case 404: // Not found
				data += parseDescription(cr.message);
				break;
			case 401: // Unauthorized
				data += "Security problem";
				break;
			case 406: // Not acceptable
				data += "Wrong API version";
				break;
			case 500: // Internal Server Error
				if (!TextUtils.isEmpty(cr.message))
					data += parseDescription(cr.message);
				else
					data += "Internal error";
				break;
			default:
				data += cr.message;
				ret = cr.message;
				break;
		}

		if (cr.exception != null) {
			SMLog.e("SM_SDK", String.format(Locale.ENGLISH, "Web service call (%s) error %d: %s", cr.origin, cr.responseCode, data), cr.exception);
			if (callback != null)
				callback.onError(cr.responseCode, cr.exception);
		} else {
			SMLog.d("SM_SDK", String.format("%s: %s", cr.origin, data));
			if (callback != null)
				callback.onSuccess(ret);
		}
	}

	/**
	 * Perform the caller async call
	 * @param params Params (methodType: String, data: Object, methodName: String, suffix, device path, context)
	 * @return Return the call result (as CallReturn instance)
	 */
	protected CallReturn performCall(Object... params){
		CallReturn cr = new CallReturn();
		String methodType = (String) params[0];
		String suffix = (String) params[3];
		String methodName = (String)params[4];

		// The signed URL must be built exactly as in openConnection: base + endPoint + device path
		// (params[4]) + suffix. If they differ, the token no longer matches the request.
		String bearerToken = getCryptographyHelper().createJsonWebToken(SMManager.privateKey, SMManager.clientId, SMManager.webServiceUrl + this.endPoint + methodName + suffix, methodType);

		HttpURLConnection myConnection = null;
		try {

			// Must run before the User-Agent header is set below.
			this.ensureUserAgent((Context)params[5]);

			myConnection = this.openConnection(suffix, methodName);

			myConnection.setDoOutput((methodType.equals("POST")) ? true : false);

			myConnection.setRequestMethod(methodType);
			myConnection.setRequestProperty("x-selligent-sdk-version", "3.9.0");
			myConnection.setRequestProperty("Authorization", "bearer " + bearerToken);
			myConnection.setRequestProperty("User-Agent", SMManager.userAgent);

			myConnection.setUseCaches(false);

			// Streaming content to server
			if (params[1] instanceof String) {
				myConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
				String jsonData = (String) params[1];
				// An empty body (as in every GET here) writes nothing.
				if (!TextUtils.isEmpty(jsonData)) {
					byte[] dataBytes = jsonData.getBytes("UTF-8");

					// The length is in bytes, not characters: "é" is one character but two UTF-8
					// bytes.
					myConnection.setFixedLengthStreamingMode(dataBytes.length);
					BufferedOutputStream out = this.createBufferedOutput(myConnection.getOutputStream());
					out.write(dataBytes);
					out.flush();
					out.close();
				}
			}
			else if (params[1] instanceof byte[]) {
				// The multipart length is not computed in advance, so the body is sent in chunks.
				myConnection.setChunkedStreamingMode(0);
				myConnection.setRequestProperty("ENCTYPE", "multipart/form-data");
				myConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary=-V2ymHxYz9876-");
				myConnection.setRequestProperty("uploaded_file", "UploadedFile.jpg");
				byte[] _data = (byte[]) params[1];
				if (_data != null) {

					DataOutputStream out = this.createDataOutput(this.createBufferedOutput(myConnection.getOutputStream()));

					// Per the multipart format, each delimiter line is "--" plus the boundary from
					// Content-Type, and the closing one adds a trailing "--".
					out.writeBytes("---V2ymHxYz9876-\r\n");
					out.writeBytes("Content-Disposition: form-data; name=\"uploaded_file\";filename=\"" + "UploadedFile.jpg" + "\"\r\n");
					out.writeBytes("Content-type: image/jpeg\r\n");
					out.writeBytes("\r\n");
					out.write(_data, 0, _data.length);
					out.writeBytes("\r\n");
					out.writeBytes("---V2ymHxYz9876---\r\n");

					out.flush();
					out.close();
				}
			}

			// For error statuses this throws, cr.message is never set, and the catch stores the
			// exception.
			final InputStream responseBody = myConnection.getInputStream();

			final InputStreamReader responseBodyReader = new InputStreamReader(responseBody);

			BufferedReader reader = new BufferedReader(responseBodyReader);
			StringBuilder stringBuilder = new StringBuilder();

			String line = null;
			while ((line = reader.readLine()) != null) {
				// readLine drops line breaks, so a multi-line body arrives joined into one line.
				stringBuilder.append(line);
			}

			reader.close();

			cr.message = stringBuilder.toString();

		} catch (Exception e) {
			cr.exception = e;
		} finally {
			// Set in finally so that failed calls still report their name in handleResult.
			cr.origin = (String) params[2];
			if (myConnection != null) {
				try {
					// This can still return the server's status after getInputStream failed. If it
					// throws, responseCode keeps its prior value.
					cr.responseCode = myConnection.getResponseCode();
				} catch (Exception e) {
					SMLog.e("SM_SDK", "Could not retrieve response code", e);
				}

				try {
					myConnection.disconnect();
				} catch (Exception e) {
					SMLog.e("SM_SDK", "Error while disconnecting", e);
				}
			}
		}

		return cr;
	}

	/**
	 * Creates a buffered output object
	 * @param output The regular output stream
	 * @return The buffered output stream
	 */
	BufferedOutputStream createBufferedOutput(OutputStream output){
		return new BufferedOutputStream(output);
	}

	/**
	 * Gets the cryptography helper
	 * @return The cryptography helper instance
	 */
	CryptographyHelper getCryptographyHelper(){
		return new CryptographyHelper();
	}

	/**
	 * Create a data output stream
	 * @param output The buffered output stream
	 * @return The data output stream instance
	 */
	DataOutputStream createDataOutput(OutputStream output){
		return new DataOutputStream(output);
	}

	/**
	 * Parse the "description" part of a response
	 * @param message The json object (string)
	 * @return The retrieved description
	 */
	String parseDescription(String message) {
		String ret = "";
		// An empty message, invalid JSON, or a missing "description" key all yield "".
		if (!TextUtils.isEmpty(message)) {
			try {
				JSONObject jsonObj = this.parseJson(message);
				if (jsonObj.has("description"))
					ret += jsonObj.getString("description");
			} catch(Exception e) {
				SMLog.e("SM_SDK", "Error parsing JSON", e);
			}
		}

		return ret;
	}

	/**
	 * Open a connection
	 * @param suffix The suffix
	 * @param methodName The device path placed before the suffix
	 * @return HTTP url connection
	 */
	HttpURLConnection openConnection(String suffix, String methodName) throws IOException {
		return (HttpURLConnection) UrlConnectionInstrumentation.openConnection(this.createUrl(SMManager.webServiceUrl + this.endPoint + methodName + suffix).openConnection());
	}

	/**
	 * Parse json object
	 * @param message The message (as string)
	 * @return The parsed JSON object
	 */
	JSONObject parseJson(String message) throws JSONException{
		return new JSONObject(message);
	}

	/**
	 * Create a URL from an address
	 * @param address The request address (as string)
	 * @return The URL
	 */
	URL createUrl(String address) throws MalformedURLException{
		return new URL(address);
	}

	/**
	 * Ensure the user agent is set for later calls.
	 * This is usefull to check if the default value can be retrieved and then stored in the SDK
	 * or to set at least a empty string if the call to the default User-Agent fails.
	 * @param context The context to pass along, be it an Activity or an Application context.
	 */
	void ensureUserAgent(Context context) {
		String ua = SMManager.userAgent;
		// On failure "" is stored, which still counts as empty, so the lookup is tried again on
		// the next call.
		if((ua == null || ua.isEmpty()) && DeviceManager.getSdkInt() >= 18) {
			// WebSettings.getDefaultUserAgent(context) needs a Context
			try {
				SMManager.userAgent = WebSettings.getDefaultUserAgent(context);
			} catch (Exception e) {
				SMLog.e("SM_SDK", "An error occured while trying to retrieve the user agent", e);
				SMManager.userAgent = "";
			}
		}
	}
}
