/*
 * Looks for signs of root access by checking fixed su file paths, asking the package manager for
 * known root-manager packages and reading the build tags. performQuickDetection runs these three
 * checks in order. Each check returns a RootDetectionMethod that carries a confidence score. The
 * list then goes to collectDeviceSecurityInfo, which sorts the details by method name and adds
 * build and settings facts. The companion arrays hold the fixed paths and package names that the
 * checks loop over.
 */
package com.mibeno.plus.security.data

import android.content.Context
import android.content.pm.PackageManager
import com.mibeno.plus.security.models.DeviceSecurityInfo
import com.mibeno.plus.security.models.RootDetectionMethod
import com.mibeno.plus.security.models.RootDetectionResult
import java.io.File
import timber.log.Timber

class RootDetectionEngine(val context: Context) {

    companion object {
        @JvmField
        val ROOT_BINARIES = arrayOf(
            "/system/bin/su",
            "/system/xbin/su",
            "/sbin/su",
            "/system/su",
            "/vendor/bin/su",
            "/system/app/Superuser.apk",
            "/system/app/SuperSU.apk",
            "/system/app/Kinguser.apk",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su"
        )

        @JvmField
        val ROOT_APPS = arrayOf(
            "com.noshufou.android.su",
            "com.noshufou.android.su.elite",
            "eu.chainfire.supersu",
            "com.koushikdutta.superuser",
            "com.thirdparty.superuser",
            "com.yellowes.su",
            "com.topjohnwu.magisk",
            "com.kingroot.kinguser",
            "com.kingo.root",
            "com.smedialink.oneclickroot",
            "com.zhiqupk.root.global",
            "com.alephzain.framaroot"
        )

        @JvmField
        val DANGEROUS_PROPS = arrayOf(
            "ro.debuggable",
            "ro.secure"
        )

        @JvmField
        val BUSY_BOX_PATHS = arrayOf(
            "/system/bin/busybox",
            "/system/xbin/busybox",
            "/sbin/busybox",
            "/data/local/xbin/busybox",
            "/data/local/bin/busybox"
        )
    }

    /**
     * A device counts as rooted only when some check is detected with confidence strictly above
     * 0.7. The su check (0.9) or the app check (0.8) is enough on its own, but test-keys build
     * tags (exactly 0.7) never are.
     */
    fun performQuickDetection(): RootDetectionResult {
        val detectionMethods = mutableListOf<RootDetectionMethod>()
        
        // Add basic detection methods
        detectionMethods.add(checkSuBinary())
        detectionMethods.add(checkRootApps())
        detectionMethods.add(checkBuildTags())
        
        // Device info is built from the same list, so its suspicious entries match the checks
        // reported in the result.
        val deviceInfo = collectDeviceSecurityInfo(detectionMethods)
        
        return RootDetectionResult(
            isRooted = detectionMethods.any { it.detected && it.confidence > 0.7f },
            detectionMethods = detectionMethods,
            deviceInfo = deviceInfo
        )
    }

    fun checkSuBinary(): RootDetectionMethod {
        val detectedPaths = mutableListOf<String>()
        var detected = false
        
        for (path in ROOT_BINARIES) {
            try {
                val file = File(path)
                // A path counts only if it exists and is executable by this process, so an entry
                // that exists without execute permission is not reported.
                if (file.exists() && file.canExecute()) {
                    detected = true
                    detectedPaths.add(path)
                }
            } catch (e: Exception) {
                // An exception on one path, such as a security refusal, is logged and the loop
                // moves on, so one bad path never ends the whole check.
                Timber.e(e, "Error checking SU binary at $path: ${e.message}")
            }
        }
        
        // Matches are joined with ", ", giving for example "Found: /sbin/su, /system/su".
        // collectDeviceSecurityInfo later splits that text on the same separator.
        return RootDetectionMethod(
            methodName = "SU_BINARY_CHECK",
            detected = detected,
            details = if (detectedPaths.isNotEmpty()) "Found: ${detectedPaths.joinToString()}" else null,
            confidence = if (detected) 0.9f else 0.0f
        )
    }

    fun checkRootApps(): RootDetectionMethod {
        val pm = context.packageManager
        val detectedApps = mutableListOf<String>()
        
        for (app in ROOT_APPS) {
            try {
                // If the call returns normally, the package is treated as installed. Flag 0 asks
                // for no extra fields. Only NameNotFoundException is caught here, so any other
                // exception reaches the caller.
                pm.getPackageInfo(app, 0)
                detectedApps.add(app)
            } catch (e: PackageManager.NameNotFoundException) {
                // App not installed
            }
        }
        
        return RootDetectionMethod(
            methodName = "ROOT_APPS_CHECK",
            detected = detectedApps.isNotEmpty(),
            details = if (detectedApps.isNotEmpty()) "Found: ${detectedApps.joinToString()}" else null,
            confidence = if (detectedApps.isNotEmpty()) 0.8f else 0.0f
        )
    }

    fun checkBuildTags(): RootDetectionMethod {
        val tags = android.os.Build.TAGS
        // Build.TAGS may be null, and a plain substring match on "test-keys" decides the result.
        val detected = tags != null && tags.contains("test-keys")
        
        // Details are filled in even when nothing is detected, for example "Build tags:
        // release-keys".
        return RootDetectionMethod(
            methodName = "BUILD_TAGS_CHECK",
            detected = detected,
            details = "Build tags: $tags",
            confidence = if (detected) 0.7f else 0.0f
        )
    }

    fun collectDeviceSecurityInfo(methods: List<RootDetectionMethod>): DeviceSecurityInfo {
        // Split the "Found: ..." details of the matching checks into single entries
        val suspiciousApps = methods
            .filter { it.methodName == "ROOT_APPS_CHECK" || it.methodName == "DANGEROUS_APPS_CHECK" }
            .mapNotNull { it.details }
            .flatMap { it.split(", ") }

        val suspiciousFiles = methods
            .filter { it.methodName == "SU_BINARY_CHECK" || it.methodName == "BUSYBOX_CHECK" }
            .mapNotNull { it.details }
            .flatMap { it.split(", ") }

        // Each group only collects methods whose names match these strings exactly.
        // BUILD_TAGS_CHECK falls into none of them, so tag data appears only through buildTags and
        // hasTestKeys below.
        val suspiciousProperties = methods
            .filter { it.methodName == "SYSTEM_PROPERTIES_CHECK" || it.methodName == "ROOT_BEER_CHECK" }
            .mapNotNull { it.details }
            .flatMap { it.split(", ") }

        return DeviceSecurityInfo(
            buildTags = android.os.Build.TAGS ?: "",
            buildFingerprint = android.os.Build.FINGERPRINT,
            hasTestKeys = android.os.Build.TAGS?.contains("test-keys") == true,
            installedFromUnknownSources = isUnknownSourcesEnabled(),
            debuggingEnabled = isDebuggingEnabled(),
            suspiciousApps = suspiciousApps,
            suspiciousBinaries = suspiciousFiles,
            suspiciousProperties = suspiciousProperties
        )
    }

    fun isUnknownSourcesEnabled(): Boolean {
        return try {
            val pm = context.packageManager
            // Reports whether this app may request package installs, and any exception gives
            // false.
            pm.canRequestPackageInstalls()
        } catch (_: Exception) {
            false
        }
    }

    fun isDebuggingEnabled(): Boolean {
        return try {
            // ADB_ENABLED defaults to 0 when unset, so only a stored value of 1 counts as enabled.
            android.provider.Settings.Global.getInt(
                context.contentResolver,
                android.provider.Settings.Global.ADB_ENABLED,
                0
            ) == 1
        } catch (_: Exception) {
            false
        }
    }
}
