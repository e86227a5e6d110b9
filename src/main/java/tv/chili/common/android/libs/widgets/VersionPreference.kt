/*
 * Shows the app's version name as this preference's summary, adding the app store name unless the
 * device store is Generic. Clicks are forwarded to the hosting activity when it implements
 * DeveloperModeInterface. The summary is computed only once, at construction.
 */
package tv.chili.common.android.libs.widgets

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.util.AttributeSet
import androidx.preference.Preference
import tv.chili.common.android.libs.configuration.DeveloperModeInterface
import tv.chili.common.android.libs.extensions.getActivity
import tv.chili.common.android.libs.featuremanager.AppFeatureManager
import tv.chili.common.android.libs.featuremanager.DeviceStore

/**
 * Preference for setting version name in summary.
 *
 */
class VersionPreference(context: Context, attrs: AttributeSet?) : Preference(context, attrs) {
  init {
    val appFeatureManager = AppFeatureManager.getInstance(context)
    val packageManager = context.packageManager
    if (packageManager != null) {
      // If the package is not found, the summary becomes null instead of the exception
      // propagating.
      val summary = try {
        val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
        // With a Generic store the summary is just the version name; otherwise it reads like
        // "1.2.0 - <store name>".
        if (appFeatureManager.deviceStore == DeviceStore.Generic) {
          packageInfo.versionName
        } else {
          "${packageInfo.versionName} - ${with(DeviceStore) { appFeatureManager.deviceStore.toAppStoreName() }}"
        }
      } catch (e: PackageManager.NameNotFoundException) {
        null
      }
      setSummary(summary)
    }

    onPreferenceClickListener = Preference.OnPreferenceClickListener {
      val activity = (context as ContextWrapper).getActivity()
      if (activity is DeveloperModeInterface) {
        (activity).onDeveloperModeClicked()
      }

      // Returning true marks the click as handled, even when the activity has no developer-mode
      // handler.
      return@OnPreferenceClickListener true
    }
  }
}
