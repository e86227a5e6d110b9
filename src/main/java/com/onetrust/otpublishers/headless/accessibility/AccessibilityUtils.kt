/*
 * Wraps Android's AccessibilityManager to decide whether accessibility features should act, to
 * post delayed spoken announcements on the main looper, to interrupt feedback and to build
 * announcement text. Accessibility counts as on only when the manager reports isEnabled, and
 * isAccessibilityEnabled also treats one manufacturer's TV devices as off. The three
 * delayed-announce methods differ only in delay (100 or 500 ms) and in whether the event also
 * carries a content description.
 */
package com.onetrust.otpublishers.headless.accessibility

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.fragment.app.FragmentActivity
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger

object AccessibilityUtils {

    /**
     * True only when the manager is enabled and the device is not the TV matched by
     * isAmazonTvDevice; the result is also logged.
     */
    fun isAccessibilityEnabled(context: Context): Boolean {
        val isEnabled = getAccessibilityManager(context)  != null && !isAmazonTvDevice(context)

        OTLogger.d("otSDKAccessibilityLog", "Accessibility enabled = $isEnabled")

        return isEnabled
    }

    /**
     * Returns the manager only while it is enabled, so callers treat null as accessibility being
     * off.
     */
    fun getAccessibilityManager(context: Context): AccessibilityManager? {
        val accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

        return if (accessibilityManager.isEnabled) {
            accessibilityManager
        } else {
            null
        }
    }

    fun isAmazonTvDevice(context: Context): Boolean {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // Both conditions are needed: television UI mode and a manufacturer string that matches,
        // ignoring case.
        return uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION &&
                Build.MANUFACTURER.equals("Amazon", ignoreCase = true)
    }

    /*
  Check if touch exploration is enabled.
 */
    fun isTouchExplorationEnabled(context: Context): Boolean {
        // The safe cast means a missing service gives false instead of throwing.
        val accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        return accessibilityManager?.isEnabled == true && accessibilityManager.isTouchExplorationEnabled
    }

    fun isAccessibleAmazonDevice(context: Context): Boolean {
        // The reverse of isAccessibilityEnabled on the TV check: true only on that TV with
        // accessibility on.
        return getAccessibilityManager(context) != null && isAmazonTvDevice(context)
    }

    fun announceWithDelay(context: Context, message: String) {
        val accessibilityManager = getAccessibilityManager(context)
        if(accessibilityManager != null && accessibilityManager.isEnabled){
            // Posts after 100 ms on the main looper; when accessibility is off, nothing is posted.
            Handler(Looper.getMainLooper()).postDelayed({
                sendAccessibilityLabel(message, accessibilityManager)
            }, 100)
        }
    }

    fun sendAccessibilityLabel(message : String, accessibilityManager : AccessibilityManager){
        // The message goes in as both event text and content description.
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        event.text.add(message)
        event.contentDescription = message
        accessibilityManager.sendAccessibilityEvent(event)
    }

    /*
   Sends a label to the accessibility services after a short delay.
  */
    fun announceActivityWithDelay(activity: FragmentActivity, label: String){
        val accessibilityManager = getAccessibilityManager(activity)
        if(accessibilityManager != null && accessibilityManager.isEnabled){
            // Uses a 500 ms delay, and sendAnnouncement sets only the event text, not a content
            // description.
            Handler(Looper.getMainLooper()).postDelayed({
                sendAnnouncement(label, accessibilityManager)
            }, 500)
        }
    }

    fun sendAnnouncement(message: String, accessibilityManager : AccessibilityManager) {
            // obtain() followed by setting eventType gives the same announcement type as
            // obtain(TYPE_ANNOUNCEMENT).
            val event = AccessibilityEvent.obtain()
            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            event.text.add(message)
            accessibilityManager.sendAccessibilityEvent(event)
    }

    fun announceLater(context: Context, message: String) {
        val accessibilityManager = getAccessibilityManager(context)
        if(accessibilityManager != null && accessibilityManager.isEnabled){
            // Same 500 ms delay as announceActivityWithDelay, but the event also carries a content
            // description.
            Handler(Looper.getMainLooper()).postDelayed({
                sendAccessibilityAnnouncement(message, accessibilityManager)
            }, 500)
        }
    }

    fun sendAccessibilityAnnouncement(message : String, accessibilityManager: AccessibilityManager){
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        event.text.add(message)
        event.contentDescription = message
        accessibilityManager.sendAccessibilityEvent(event)
    }
    fun interruptAccessibility(activity: FragmentActivity) {
        val accessibilityManager = getAccessibilityManager(activity)
        if(accessibilityManager != null && accessibilityManager.isEnabled){
            // Stops the spoken feedback in progress, only when accessibility is on.
            accessibilityManager.interrupt()
        }
    }

    /**
     * <X> takes the leading run of letters or digits of splitBy and <Y> the trailing run, so "1/5"
     * turns "<X> of <Y>" into "1 of 5" and "10/12" into "10 of 12". An empty splitBy gives empty
     * values.
     */
    fun buildAccessibleText(
        accessibleText: String,
        splitBy: String,
        isConsentStatus: Boolean,
        returnAccessibilityContent: Boolean,
        isScreenReaderEnabled: Boolean,
        label: String): String {
        // Every occurrence is replaced; "/5" gives an empty <X> and "5" for <Y>, and an
        // all-alphanumeric "15" fills both with "15".
        val accessibleTextX = accessibleText.replace("<X>", splitBy.takeWhile { it.isLetterOrDigit() })
        val accessibleTextY = accessibleTextX.replace("<Y>", splitBy.takeLastWhile { it.isLetterOrDigit() })

        return prefixText(accessibleTextY, isConsentStatus, returnAccessibilityContent, isScreenReaderEnabled, label)
    }

    fun prefixText(text: String, isConsentStatus: Boolean, returnAccessibilityContent:Boolean, isScreenReaderEnabled: Boolean, accessibilityLabel: String): String {
        // All three flags must be true; for example, label "Vendor" and text "1 of 5" give
        // "Vendor. 1 of 5".
        return if (isConsentStatus && returnAccessibilityContent && isScreenReaderEnabled) {
            "$accessibilityLabel. $text"
        } else {
            text
        }
    }

    fun joinDescriptions(first: String?, second: String?): String {
        val a = if (first.isNullOrEmpty()) "" else first
        val b = if (second.isNullOrEmpty()) "" else second

        // Null and empty count alike; "A" and "B" give "A.   B", while null and "B" give just "B".
        return if (a.isNotEmpty() && b.isNotEmpty()) "$a.   $b" else a + b
    }
}
