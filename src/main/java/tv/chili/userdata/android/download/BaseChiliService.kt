package tv.chili.userdata.android.download

import androidx.lifecycle.LifecycleService

/**
 * Base of the download services: a LifecycleService, so that a running service can observe the
 * downloads' LiveData for as long as it lives.
 */
abstract class BaseChiliService : LifecycleService()
