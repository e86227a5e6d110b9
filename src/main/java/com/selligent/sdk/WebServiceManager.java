package com.selligent.sdk;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;

class WebServiceManager {

	private DeviceManager deviceManager;
	private StorageManager storageManager;

	/**
	 * Send a server request
	 * @param context The current context
	 * @param endPoint The endPoint of the service
	 * @param methodType The method's type GET, POST... (as string)
	 * @param data The data to transmit. Can be a String or a byte[]
	 * @param methodName The name of the method to call
	 * @param callback The instance to callback when call will be ended
	 * @param suffix The endpoint suffix
	 * @param bypassSetInfo If true and the call is a SetInfo, bypass the first SetInfo verification
	 * @return True if the method was able to be called, False otherwise
	 */
	boolean sendRequest(
			Context context,
			String endPoint,
			String methodType,
			Object data,
			String methodName,
			SMCallback callback,
			String suffix,
			boolean bypassSetInfo){

		boolean ret = false;
		final SMManager mng = getSdkManager();
		final DeviceManager deviceMng = getDeviceManager();
		if(deviceMng.isNetworkAvailable(context)){
			// Until the first SetInfo has been sent, only a SetInfo with bypassSetInfo set gets
			// through. Any other call is dropped, and the method returns false.
			if(mng.firstSetInfoSent || (methodName.equals("SetInfo") && bypassSetInfo)){
				SMLog.d("SM_SDK","Execute call: " + methodName);

				final WebServiceCaller caller = createCaller(endPoint, callback);
				String u = "";
				// Every other endpoint gets the device ID as a path segment, e.g. "/Events"
				// becomes "/Events/abc". If no ID is stored, this segment is just "/".
				if(!endPoint.equals("/Devices/Register") && !endPoint.equals("/regions") && !endPoint.equals("/triggers")){
					u = "/" + getStorageManager().getPreference(context, "SMUniqueID");
				}

				// The order must match the indices in performCall: 0 method, 1 body, 2 origin
				// name, 3 suffix, 4 device path, 5 context. The application context keeps the
				// background task from holding an Activity.
				caller.execute(methodType, data, methodName, suffix, u, context.getApplicationContext());
				ret = true;
			}else{
				SMLog.d("SM_SDK","1st SetInfo not done yet. Call not executed: " + methodName);
			}
		} else
			mng.loaded = true;

		return ret;
	}

	/**
	 * Send a server GetInAppContent request
	 * @param context The current context
	 * @param callback The Callback to warn when it is done
	 */
	void getInAppContent(Context context, SMCallback callback){
		this.sendRequest(context, "/IAC", "GET", "", "Get content", callback, "", false);
	}


	/**
	 * Retrieve the current system time
	 * @return The current system time
	 */
	long getCurrentTime(){
		return System.currentTimeMillis();
	}


	/**
	 * Get the device instance
	 * @return The device instance
	 */
	DeviceManager getDeviceManager(){
		if(deviceManager == null)
			deviceManager = new DeviceManager();
		return deviceManager;
	}

	/**
	 * Send a server GetMessageById request
	 * @param context The current context
	 * @param messageId The id of the needed message
	 * @param callback The Callback to warn when it is done
	 */
	void getMessageById(Context context, String messageId, SMCallback callback){
		this.sendRequest(context, "/IAM", "GET", "", "Get message by id", callback, "/id/"+ messageId, false);
	}

	/**
	 * Send a server GetMessageAfter request
	 * @param context The current context
	 * @param date Get all Messages since this date. If 0 get all messages
	 * @param callback The Callback to warn when it is done
	 */
	void getMessagesAfter(Context context, long date, SMCallback callback){
		// A date of 0 gives an empty suffix, which fetches every message. Any other value becomes
		// a path segment, e.g. 12345 gives "/date/12345".
		this.sendRequest(context, "/IAM", "GET", "", "Get messages after date", callback, ((date == 0) ? "" : "/date/"+ date), false);
	}

	/**
	 * Send a server GetMessageList request
	 * @param context The current context
	 * @param callback The Callback to warn when it is done
	 */
	void getMessages(Context context, SMCallback callback){
		this.getMessagesAfter(context, 0, callback);
	}

	/**
	 * Gets the SDK instance
	 * @return The SDK instance
	 */
	SMManager getSdkManager(){
		return SMManager.getInstance();
	}

	/**
	 * Send a server GetSecurityKey request
	 * @param context The current context
	 * @param callback The Callback to warn when it is done
	 */
	void getSecurityKey(Context context, SMCallback callback){
		this.sendRequest(context, "/Devices", "GET", "", "Get security key", callback, "", false);
	}

	/**
	 * Get the storage instance
	 * @return The storage instance
	 */
	StorageManager getStorageManager(){
		if(storageManager == null){
			storageManager = new StorageManager();
		}
		return storageManager;
	}

	/**
	 * Retrieve the system timezone
	 * @return The current timezone
	 */
	TimeZone getTimeZone(){
		return TimeZone.getDefault();
	}

	/**
	 * Create the server caller
	 * @param endPoint The endPoint of the service
	 * @param callback The instance to callback when call will be ended
	 */
	WebServiceCaller createCaller(String endPoint, SMCallback callback){
		return new WebServiceCaller(endPoint, callback);
	}

	/**
	 * Resend failed events/requests
	 * @param context The current context
	 */
	void retrySendingEvents(Context context){
		DeviceManager deviceMng = getDeviceManager();
		if(deviceMng.isNetworkAvailable(context) && SMManager.firstSetInfoSent){
			CacheManager cache = getSdkManager().getCacheManager();
			CopyOnWriteArrayList<SMEvent> eventsList = cache.getEvents();

			SMLog.d("SM_SDK", "Retry sending stored events");

			// CopyOnWriteArrayList iterates over a snapshot, so events removed from the cache by
			// success callbacks do not disturb this loop.
			for (SMEvent e : eventsList) {
				if(e.getStatus() == SMEvent.Status.Failed){
					// The count is incremented before the payload is built, so TryCount reports
					// this attempt.
					e.tryCount++;
					buildAndSendEvent(context, e, true);
				}
			}
			//Save the list again in file
			cache.saveEvents(context);
		}
	}

	/**
	 * Send an event to the server
	 * @param context The current context
	 * @param event The event to be sent
	 */
	void sendEvent(final Context context, final SMEvent event){
		this.buildAndSendEvent(context, event, false);
	}

	/**
	 * Send an event to server building the corresponding data
	 * @param context The current context
	 * @param event The event
	 * @param isRetrying True if it should not be stored in the cache
	 */
	void buildAndSendEvent(final Context context, final SMEvent event, boolean isRetrying){
		// When the SDK is not started, the event is neither cached nor marked Failed, so it is
		// never retried.
		if(!getSdkManager().started) {
			SMLog.d("SM_SDK", "The SDK is not correctly started! No event was sent."
					+ " Please check the documentation or contact the support.");
			return;
		}

		SMEventActionEnum action = event.getAction();
		boolean needToCache = false;
		String u = "/Events"; //Default case

		// A LinkedHashMap keeps insertion order, so the JSON fields appear in the order they are
		// put.
		Map<String, Object> data = new LinkedHashMap<>();
		StorageManager storageMng = getStorageManager();
		DeviceManager deviceMng = getDeviceManager();

		if(event.Data != null){
			data.put("Data", event.Data);
		}
		switch(action) {
			case SetInfo:
				SMEventSetInfo setInfoEvent = (SMEventSetInfo)event;
				// When true, the event is kept out of the cache and passes the first-SetInfo gate
				// in sendRequest.
				needToCache = setInfoEvent.persisted;
				data.put("PlatformName", deviceMng.getPlatformName());
				data.put("ProviderName", SMManager.useHuaweiPush ? "Huawei" : "Google");
				data.put("DeviceToken", SMManager.registrationId != null ? SMManager.registrationId : "");
				data.put("Identity", Build.MODEL);
				data.put("SystemVersion", Build.VERSION.RELEASE);
				data.put("DeviceType", Build.MANUFACTURER + " " + Build.MODEL);
				data.put("Country", deviceMng.getLocale(context));
				data.put("SDKVersion", "3.9.0");

				data.put("TimeZone", getTimeZone().getDisplayName(Locale.ENGLISH));
				// The opt-out flags are inverted: "0" means enabled. A preference that was never
				// set reads as "", which counts as disabled.
				boolean enabled = storageMng.getPreference(context, "NotificationEnabled").equals("true") && deviceMng.canShowNotifications(context);
				data.put("OptOut", enabled ? "0" : "1");
				data.put("IAMOptOut", storageMng.getPreference(context, "InAppMessageEnabled").equals("true") ? "0" : "1");
				data.put("IACOptOut", SMManager.inAppContentRefreshEnabled ? "0" : "1");
				data.put("GeofencingOptOut", (getSdkManager().isGeolocationEnabled()) ? "0" : "1");
				// Unlike the opt-out flags, "1" here means permission was granted.
				data.put("LocationPermission", storageMng.getPreference(context, "SMLocationPermission").equals("true") ? "1" : "0");

				data.put("ExternalId", storageMng.getPreference(context, "SMExternalId"));

				u = "/Devices/Register"; // custom endpoint
				break;  
			case UserRegistration:
			case UserUnregistration:
			case UserLogin:
			case UserLogout:
				SMEventUser userEvent = (SMEventUser)event;
				data.put("Email", userEvent.Email);
				break;
			// There is no break, so a media event also gets the button and push fields. It must
			// therefore be castable to SMEventButtonClick and SMEventAction, or a
			// ClassCastException is thrown below.
			case MediaEvent:
				SMEventMedia mediaEvent = (SMEventMedia)event;
				if (!TextUtils.isEmpty(mediaEvent.medias)) {
					try {
						// If the JSON is invalid, Medias is left out, and the rest of the event is
						// still sent.
						data.put("Medias", new Gson().fromJson(new JSONArray(mediaEvent.medias).toString(), JsonArray.class));
					} catch (Exception e) {
						SMLog.e("SM_SDK", "An error occurred while reading a JSON string", e);
					}
				}
				data.put("MediaText", mediaEvent.mediaText);
			case ClickButtonCancel:
			case ClickButton:
				// ClickButtonCancel, and media events falling through, get no BtnLabel.
				if (action == SMEventActionEnum.ClickButton)
					data.put("BtnLabel", ((SMEventButtonClick)event).BtnLabel);
				SMEventButtonClick buttonEvent = (SMEventButtonClick)event;
				if (buttonEvent.BtnData != null)
					data.put("BtnData", buttonEvent.BtnData);
				data.put("BtnID", buttonEvent.BtnID);
			case PushReceived:
			case PushOpened:
				SMEventAction actionEvent = (SMEventAction)event;
				data.put("PushID", actionEvent.PushID);
				switch (actionEvent.pushType) {
					case inAppContent:
						data.put("IsIAC", true);
						if (action.equals(SMEventActionEnum.PushOpened)) {
							SMInAppContent.DisplayMode mode = ((SMEventPushOpened)actionEvent).displayMode;
							if (mode != null)
								data.put("DisplayMode", mode.ordinal());
						}
						break;
					case inAppMessage:
						// Falls into default. In-app messages only get IsIAM.
						data.put("IsIAM", true);
					default:
						break;
				}
				break;
			case TriggerExecutionRequest:
				SMEventTriggerExecution triggerExEvent = (SMEventTriggerExecution)event;
				data.put("InitiatorType", triggerExEvent.initiatorType);
				data.put("SourceRegionId", triggerExEvent.regionId);
				data.put("TriggerId", triggerExEvent.triggerId);
				break;
			case RegionOnLeave:
			case RegionOnEnter: {
				SMEventRegionTransition regionEvent = (SMEventRegionTransition) event;
				data.put("RegionId", regionEvent.regionId);
				break;
			}
			// Falls through to RegionIntersectionEnter, so an exit event also sends Intersection
			// and must be castable to SMEventRegionTransition.
			case RegionIntersectionExit: {
				SMEventRegionIntersectionExit regionEventExit = (SMEventRegionIntersectionExit)event;
				data.put("TimeSpent", regionEventExit.timeSpent);
			}
			case RegionIntersectionEnter: {
				SMEventRegionTransition regionEvent = (SMEventRegionTransition)event;
				data.put("Intersection", regionEvent.regionId);
				break;
			}
			case InAppOptOut:{
				data.put("InAppOptOut", storageMng.getPreference(context, "InAppMessageEnabled").equals("true") ? "0" : "1");
				break;
			}
		}

		data.put("Action", action.toString());
		data.put("DeviceID", storageMng.getPreference(context, "SMUniqueID"));
		data.put("Time", event.time);
		// Set to the time of each attempt, unlike Time, which stays the event's own time.
		data.put("LastTry", getCurrentTime());
		data.put("TryCount", event.tryCount);

		// Save in cache if necessary
		if(!isRetrying && !needToCache)
			getSdkManager().getCacheManager().addEvent(context, event);

		GsonBuilder builder = new GsonBuilder();
		builder.enableComplexMapKeySerialization();
		Gson gson = builder.create();
		String json = gson.toJson(data);
		SMLog.d("SM_SDK", "Sending event " +  action.toString() + " with data : "+ json);

// Performs asynchronous caller to web service
		boolean successfulSend = sendRequest(context, u, "POST", json, action.toString(), new SMCallback() {
			
			@Override
			public void onSuccess(String descr){
				getSdkManager().getCacheManager().removeEvent(context, event);
				
				if(event.Callback != null){
					// Exceptions thrown by the caller's callback are logged here so they do not
					// escape onPostExecute.
					try{
						event.Callback.onSuccess(descr);
					}catch (Exception e){
						SMLog.e("SM_SDK", "Error while executing calback", e);
					}
				}
			}
			
			@Override
			public void onError(int statusCode, Exception error){
				event.setStatus(SMEvent.Status.Failed);
				
				if(event.Callback != null){
					try{
						event.Callback.onError(statusCode, error);
					}catch (Exception e){
						SMLog.e("SM_SDK", "Error while executing calback", e);
					}
				}
			}
		}, "", needToCache);

		// A call that was not dispatched (no network, or before the first SetInfo) is marked
		// Failed, so retrySendingEvents picks it up if the event is cached.
		if (!successfulSend)
			event.setStatus(SMEvent.Status.Failed);
	}
}
