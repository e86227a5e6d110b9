package tv.chili.userdata.android.download.exception

// The errors that end a download flow; each message says why.

/** The user paused the download. */
class DownloadPauseException(message: String) : Exception(message)

/** The download was stopped because of an error (for example the device is not enabled). */
class DownloadStopForErrorException(message: String) : Exception(message)

/** The user stopped the download. */
class DownloadStoppedException(message: String) : Exception(message)

/** The device has too little free space for the download (name as its callers spell it). */
class NotEnoughtSpace(message: String) : Exception(message)

/** The storage chosen for the download is not mounted or not writable. */
class DownloadStorageNotReadyException(message: String) : Exception(message)

/** The manifest gave no media URL to download. */
class NoUrlToDownload(message: String) : Exception(message)
