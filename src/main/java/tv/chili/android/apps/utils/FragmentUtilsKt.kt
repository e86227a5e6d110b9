/*
 * Extension helpers that reach the Application from a Fragment, Context or Activity; the nullable
 * variants return null when that Application is not a CoreApplication.
 */
@file:JvmName("FragmentUtilsKt")

package tv.chili.android.apps.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import tv.chili.common.android.libs.CoreApplication

/**
 * requireActivity throws when the fragment is not attached, so call these only while it is
 * attached.
 */
fun Fragment.application(): Application {
    return requireActivity().application
}

fun Fragment.coreApplication(): CoreApplication? {
    return requireActivity().application as? CoreApplication
}

fun Context.application(): CoreApplication? {
    return applicationContext as? CoreApplication
}

fun Activity.coreApplication(): CoreApplication? {
    return application as? CoreApplication
}
