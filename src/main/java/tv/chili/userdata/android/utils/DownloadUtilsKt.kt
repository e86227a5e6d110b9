/*
 * Kotlin extensions on DownloadInfoModel that pass its downloadStatus to the DownloadUtils
 * playability and label lookups.
 */
@file:JvmName("DownloadUtilsKt")

package tv.chili.userdata.android.utils

import android.content.Context
import tv.chili.userdata.android.download.models.DownloadInfoModel

val DownloadInfoModel.isPlayable: Boolean get() = DownloadUtils.isPlayable(downloadStatus)

fun DownloadInfoModel.getStateAsString(context: Context): String = DownloadUtils.getState(downloadStatus, context)
