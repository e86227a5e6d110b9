/*
 * Turns clicks on Android views, or on labelled click lambdas, into "conviva_click" notifications
 * when tracking is on. Both onClick and wrappedOnClick build a property map and pass it through
 * isAllowedToTrack. That method weighs the map against collect or block conditions from the
 * inherited config, and an allowed map goes to sendViewClickNotification. One shared AtomicBoolean
 * gates button tracking for every caller, and resetViewTracking sets it back to true and clears
 * the inherited cache.
 */
package com.conviva.instrumentation.tracker

import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.conviva.apptracker.ConvivaAppAnalytics
import com.conviva.apptracker.event.UnStructured
import com.conviva.apptracker.internal.tracker.Logger
import com.conviva.apptracker.internal.utils.NotificationCenter
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import org.json.JSONObject

class ViewInstrumentation {

    companion object : AbstractConditionalCollectionConfig() {
        val TAG: String = ViewInstrumentation::class.java.simpleName

        /**
         * Starts true and is read on every click, so toggling it takes effect for the next click
         * on any thread.
         */
        @JvmField
        internal val buttonClickTrackingEnabled = AtomicBoolean(true)

        @JvmStatic
        override fun setCollectBlockConditions(attr: String) {
            super.setCollectBlockConditions(attr)
        }

        @JvmStatic
        fun setButtonClickTrackingEnabled(enabled: Boolean) {
            buttonClickTrackingEnabled.set(enabled)
        }

        @JvmStatic
        fun isButtonClickTrackingEnabled(): Boolean {
            return buttonClickTrackingEnabled.get()
        }

        @JvmStatic
        fun resetViewTracking() {
            buttonClickTrackingEnabled.set(true)
            clearCache()
        }

        /**
         * Errors anywhere, including the lookups or the posting, are logged and swallowed, so this
         * never throws into the caller's click handler.
         */
        @JvmStatic
        fun onClick(view: View) {
            try {
                if (ConvivaAppAnalytics.isTrackingEnabled() && buttonClickTrackingEnabled.get()) {
                    val elementType = view::class.java.simpleName
                    // A view without an id gives View.NO_ID, so elementId becomes "-1" and the
                    // name lookup below falls into the catch.
                    val elementId = view.id.toString()
                    val elementName = try {
                        view.resources.getResourceEntryName(view.id)
                    } catch (e: Resources.NotFoundException) {
                        Logger.e(TAG, "Name not found for view id: $elementId")
                        ""
                    }
                    var elementText = ""
                    // EditText and Button both extend TextView, so the EditText case must come
                    // before TextView or typed input would be read as text; any other view keeps
                    // an empty text.
                    when (view) {
                        is Button -> {
                            elementText = Utils.truncateString(view.text.toString(), 1024)
                        }
                        is EditText -> {
                            // Text typed into input fields is not collected
                        }
                        is TextView -> {
                            elementText = Utils.truncateString(view.text.toString(), 1024)
                        }
                    }
                    // Unlike dataMap below, this map keeps empty values, so the conditions can
                    // test every key.
                    val properties: HashMap<String, Any?> = HashMap()
                    properties["elementType"] = elementType
                    properties["elementName"] = elementName
                    properties["elementId"] = elementId
                    properties["elementText"] = elementText
                    if (isAllowedToTrack(properties)) {
                        val dataMap = HashMap<String, Any>()
                        try {
                            // Empty strings are dropped, so a plain View with an id but no entry
                            // name yields only elementType and elementId.
                            if (!TextUtils.isEmpty(elementType)) dataMap["elementType"] =
                                elementType
                            if (!TextUtils.isEmpty(elementId)) dataMap["elementId"] = elementId
                            if (!TextUtils.isEmpty(elementName)) dataMap["elementName"] =
                                elementName
                            if (!TextUtils.isEmpty(elementText)) dataMap["elementText"] =
                                elementText
                        } catch (e: Exception) {
                            Logger.e(TAG, "Exception in onClick HashMap :: " + e.localizedMessage)
                        }
                        ViewInstrumentation.sendViewClickNotification(dataMap)
                    }
                }
            } catch (e: java.lang.Exception) {
                Logger.e(TAG, "Exception in onClick sendBroadCast :: " + e.localizedMessage)
            }
        }

        /**
         * The returned lambda calls the wrapped handler first and outside the try, so that
         * handler's exceptions still reach the caller. A null label sends nothing, and only
         * elementText is reported.
         */
        @JvmStatic
        fun wrappedOnClick(label: String?, onClick: () -> Unit): () -> Unit {
            return {
                onClick()
                try {
                    label?.let { label ->
                        val properties = mapOf("elementText" to label)
                        if (ConvivaAppAnalytics.isTrackingEnabled() && buttonClickTrackingEnabled.get()) {
                            if (isAllowedToTrack(properties)) {
                                sendViewClickNotification(properties)
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    Logger.e(TAG, "Exception in wrappedOnClick :: " + e.localizedMessage)
                }
            }
        }

        /**
         * Returns false when collect conditions do not match the extras or block conditions do.
         * For example, block conditions that match elementType Button drop every button click,
         * while other clicks pass.
         */
        @JvmStatic
        fun isAllowedToTrack(extras: Map<String, Any?>): Boolean {
            val collectConditions = extractMatchingOptionalConditions(extras)
            val verifySourceType = collectConditions.first
            val conditions = collectConditions.second
            // An empty block list for a matching source blocks everything
            if (verifySourceType && conditions is Utils.BlockConditions && conditions.length() == 0) {
                return false
            }
            // Both condition kinds are handled as a JSONObject here, and the subtype checks below
            // decide which rule applies.
            val collectConditionsJSONObject: JSONObject = collectConditions.second as JSONObject
            val isMatchingConditions: Boolean =
                    Utils.isMatchingConditions(extras, collectConditionsJSONObject)
            if (collectConditionsJSONObject is Utils.CollectConditions && !isMatchingConditions) {
                Logger.d(TAG, "Post collectConditions, Blocked : " + extras["elementType"])
                return false
            }
            if (collectConditionsJSONObject is Utils.BlockConditions && isMatchingConditions) {
                Logger.d(TAG, "Post blockConditions, Blocked : " + extras["elementType"])
                return false
            }
            return true
        }

        /**
         * Posts under "conviva_click" with an UnStructured event whose payload is the map
         * serialized as a JSON string.
         */
        internal fun sendViewClickNotification(dataMap: Map<String, Any?>) {
            NotificationCenter.postNotification(
                    "conviva_click",
                    mapOf("event" to UnStructured("conviva_click", JSONObject(dataMap).toString()))
            )
        }
    }
}
