/*
 * Configures the Airship SDK through its Autopilot hook. createAirshipConfigOptions builds the
 * takeoff options: keys, EU site, notification look and enabled features. onAirshipReady runs
 * after takeoff to log the channel id and push token and attach listeners. The same
 * AirshipListener instance is registered for push, push-token, notification and channel callbacks.
 */
package com.mibeno.plus.notifications

import android.content.Context
import android.util.Log

import androidx.compose.ui.graphics.toArgb

import com.mibeno.plus.R

import com.urbanairship.AirshipConfigOptions
import com.urbanairship.Autopilot
import com.urbanairship.PrivacyManager
import com.urbanairship.UAirship
import com.urbanairship.channel.AirshipChannelListener
import com.urbanairship.messagecenter.MessageCenter
import com.urbanairship.push.NotificationListener
import com.urbanairship.push.PushListener
import com.urbanairship.push.PushManager
import com.urbanairship.push.PushTokenListener

import timber.log.Timber

import tv.core.klimt.theme.KlimtTheme

class AirshipAutopilot : Autopilot() {
    companion object {
        const val PROD_APP_KEY = "YOUR_PROD_APP_KEY"
        const val PROD_APP_SECRET = "YOUR_PROD_APP_SECRET"

        const val DEV_APP_KEY = "YOUR_DEV_APP_KEY"
        const val DEV_APP_SECRET = "YOUR_DEV_APP_SECRET"

        const val STAGE_APP_KEY = "YOUR_STAGE_APP_KEY"
        const val STAGE_APP_SECRET = "YOUR_STAGE_APP_SECRET"

        const val TAG = "AirshipAutopilot"
    }

    override fun createAirshipConfigOptions(context: Context): AirshipConfigOptions {
        Timber.d(TAG, "createAirshipConfigOptions")

        // Because setInProduction is true, Airship uses the production key, secret and INFO log
        // level; the development pair, filled from the STAGE constants, applies only if that flag
        // is false.
        val builder = AirshipConfigOptions.newBuilder()
            .setInProduction(true)
            .setDevelopmentLogLevel(Log.DEBUG)
            .setProductionLogLevel(Log.INFO)
            .setDevelopmentAppKey(STAGE_APP_KEY)
            .setDevelopmentAppSecret(STAGE_APP_SECRET)
            .setProductionAppKey(PROD_APP_KEY)
            .setProductionAppSecret(PROD_APP_SECRET)
            .setSite("EU")
            .setNotificationAccentColor(KlimtTheme.colors.colorPrimary.toArgb())
            .setNotificationIcon(R.drawable.ic_notification)
            .setNotificationChannel("com.urbanairship.default")


        builder.setUrlAllowListScopeOpenUrl(arrayOf("*"))

        // Only these four privacy features are enabled at takeoff; any feature not listed stays
        // off until enabled through PrivacyManager.
        builder.setEnabledFeatures(
            PrivacyManager.Feature.ANALYTICS,
            PrivacyManager.Feature.PUSH,
            PrivacyManager.Feature.IN_APP_AUTOMATION,
            PrivacyManager.Feature.MESSAGE_CENTER)

        return builder.build()
    }

    override fun onAirshipReady(airship: UAirship) {
        Timber.d("onAirshipReady. channel.id: ${airship.channel.id}")
        Timber.d("onAirshipReady. pushManager.pushToken: ${airship.pushManager.pushToken}")

        // Returning true tells Message Center the request was handled, so the SDK does not open
        // its default Message Center screen.
        MessageCenter.shared().setOnShowMessageCenterListener {
            Timber.d("onShowMessageCenterListener: $it")
            true
        }

        val airshipListener = AirshipListener()
        with(airship.pushManager) {
            addPushListener(airshipListener)
            addPushTokenListener(airshipListener)
            // notificationListener holds a single listener, so this assignment replaces any
            // earlier one, whereas the add calls above append to lists.
            notificationListener = airshipListener
        }

        airship.channel.addChannelListener(airshipListener)
    }
}
