package tv.chili.common.android.libs.workmanager

import androidx.annotation.IntDef

/**
 * WorkerTasks usually come with some needed params, but the definition and name of the parameter
 * aren't accessible from external libraries. This values are also not mandatory if the parameter is optional.
 * this annotation is good to make it clear, how it can be identified.
 */
@IntDef(WorkerType.SYNC_BOOKMARKS_TASK, WorkerType.SYNC_FIRSTVIEW_TASK, WorkerType.DOWNLOAD_CHANGE_TASK)
@Retention(AnnotationRetention.SOURCE)
annotation class WorkerType{
  /**
   * Distinct int values, so a task kind can be passed and compared as a plain number.
   */
  companion object {
    const val SYNC_BOOKMARKS_TASK  = 1
    const val SYNC_FIRSTVIEW_TASK  = 2
    const val DOWNLOAD_CHANGE_TASK = 3
    const val REFERRER_TASK = 4
  }
}
