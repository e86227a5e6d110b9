/*
 * Downloads a remote file into a local path through a connection supplied by the factory, and
 * reports each stage to an optional listener. If the local file is shorter than the expected size,
 * the download resumes from the file's current length. saveNetworkFile runs the whole transfer on
 * the calling thread. stop, pause, destroy and stopForError only clear the running flag and record
 * a reason, and the copy loop checks that flag after each buffer read. When the server answers
 * 206, Content-Range parsing supplies the write offset and the total length.
 */
package tv.chili.userdata.android.download.consumer.api

import android.text.TextUtils
import com.android.volley.NetworkError
import com.android.volley.NetworkResponse
import com.android.volley.VolleyError
import com.mibeno.plus.FifaLogger
import com.mibeno.plus.LoggerFactory
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.util.Locale
import java.util.regex.Pattern

class DownloadRequest(private val downloadRequestFactory: DownloadRequestFactory, val downloadRequestListener: DownloadRequestListener?) {
    enum class STATUS {
        STOP_FOR_DELETING,
        MANUAL_STOP,
        PAUSE,
        STOP_FOR_ERROR
    }

    /**
     * Nothing in this class sets this back to true, so a stopped instance writes no body bytes on
     * a later saveNetworkFile and reports onStopDownload instead.
     */
    private var running = true
    /**
     * Each stop method sets this together with clearing running, so it is always initialized by
     * the time isCancelled() returns true and onStopDownload reads it.
     */
    private lateinit var reasonOfStop: STATUS

    val log = LoggerFactory.getInstance(DownloadRequest::class.java)

    fun stop() {
        this.running = false
        this.reasonOfStop = STATUS.MANUAL_STOP
    }

    fun stopForError() {
        this.running = false
        this.reasonOfStop = STATUS.STOP_FOR_ERROR
    }

    fun destroy() {
        this.running = false
        this.reasonOfStop = STATUS.STOP_FOR_DELETING
    }

    fun pause() {
        this.running = false
        this.reasonOfStop = STATUS.PAUSE
    }

    @Throws(VolleyError::class)
    fun saveNetworkFile(assetModelID: Int, remoteUrl: String, localPath: String, expectedSize: Long) {

        var conn: HttpURLConnection? = null

        var fileLocal: RandomAccessFile? = null
        var buf: BufferedInputStream? = null
        var totalBytes: Long = 0

        try {

            val f = File(localPath).parentFile
            if (!f.exists()) {
                f.mkdirs()

                log.debug("Make folder (local: %s).", localPath)
            }

            log.debug("Start file download (remote: %s, local: %s).", remoteUrl, localPath)

            val localFile = File(localPath)
            // Existence must be captured here, because opening the RandomAccessFile with "rw"
            // below creates the file if it is missing.
            val localFileExist = localFile.exists()
            log.debug("Check if exist a previous download into the device memory (localFileExist: %s, expectedSize: %s).",
                    localFile.exists(),
                    expectedSize)

            /*
             * Check from HTTP range.
             * If file content had been downloaded, jump the file download and resolve the license.
             */
            var start : Long = 0
            var length : Long = -1

            fileLocal = RandomAccessFile(localFile, "rw")
            conn = downloadRequestFactory.createDownloadConnection(remoteUrl)
            if (localFileExist) {
                // Example: with expectedSize 1000 and a 400-byte local file, the request asks for
                // "bytes=400-". With expectedSize 0 or less, or a file that is already long
                // enough, the download counts as done and onComplete receives expectedSize;
                // finally still closes the file and disconnects.
                if (expectedSize > 0 && fileLocal.length() < expectedSize) {
                    log.debug("Resume from the local file: %s %d", "bytes", fileLocal.length())
                    conn.setRequestProperty("Range", String.format("%s=%d-", "bytes", fileLocal.length()))
                } else {
                    log.debug("Content download already downloaded. Skip to the license acquisition (size: %s, expectedSize: %s).",
                            fileLocal.length(),
                            expectedSize)
                    downloadRequestListener?.onComplete(assetModelID, localPath, expectedSize, )
                    return
                }
            }

            // On 200 the whole body is written from offset 0. A missing or non-numeric
            // Content-Length leaves length at -1, and that -1 is passed to onProgress.
            val status = conn.responseCode
            if (status == 200) {
                /* For status OK 200. */

                log.debug("Restart the content download from the begin (remote: %s, local: %s).", remoteUrl, localPath)

                conn.getHeaderField("Content-Length").let {
                    length = it?.toLongOrNull() ?: -1L
                }
            } else if (status == 206) {
                /* For status Partial Contents 206. */

                val values = parseRangeValues(conn.getHeaderField("Content-Range"))
                // Example: "bytes 400-999/1000" parses to [400, 999, 1000], so writing starts at
                // 400 and length is the full size of 1000, not the remaining 600.
                start = values[0]
                totalBytes = start
                length = values[2]
                log.debug("Restart the content download from position (remote: %s, local: %s, startPosition: %s).", remoteUrl, localPath, start)
                fileLocal.seek(0)
            } else {
                /* Server Error for incorrect status code. */
                log.error("Cannot download the content (http: %s).", conn.responseCode)
                // NetworkError is a VolleyError, not an IOException, so the catch below skips it.
                // onError is not called, finally releases resources, and the error reaches the
                // caller.
                throw NetworkError(NetworkResponse(conn.responseCode, ByteArray(0), emptyMap(), false))
            }

            // This seek sets the final write position: 0 after a 200, or the range start after a
            // 206.
            fileLocal.seek(start)
            buf = BufferedInputStream(conn.inputStream)

            var lastSoftProgress = System.currentTimeMillis()
            var lastCheckSession = System.currentTimeMillis()
            var lastDownloadCheck = System.currentTimeMillis()

            downloadRequestListener?.onStart(assetModelID)
            // The first progress report uses start, so a resumed download shows the bytes already
            // on disk.
            downloadRequestListener?.onProgress(assetModelID, start, length)

            totalBytes = start
            val buffer = ByteArray(DOWNLOAD_BUFFER_SIZE)
            var bytesRead = buf.read(buffer)
            // Cancellation is checked after each read but before the write, so a buffer read just
            // after a stop is dropped, and totalBytes counts only written bytes.
            while (!isCancelled() && bytesRead >= 0) {

                fileLocal.write(buffer, 0, bytesRead)
                totalBytes += bytesRead.toLong()

                val currentTimestamp = System.currentTimeMillis()

                //soft progress update
                if (currentTimestamp - lastSoftProgress > SOFT_NOTIFICATION_TIMEOUT) {
                    downloadRequestListener?.onProgress(assetModelID, totalBytes, length)
                    lastSoftProgress = currentTimestamp
                }

                //check session
                if (currentTimestamp - lastCheckSession > SESSION_CHECK_TIMEOUT) {
                    downloadRequestListener?.onCheckSession()
                    lastCheckSession = currentTimestamp
                }

                //download check
                if (currentTimestamp - lastDownloadCheck > DOWNLOAD_CHECK_TIMEOUT) {
                    downloadRequestListener?.onDownloadCheck()
                    lastDownloadCheck = currentTimestamp
                }

                bytesRead = buf.read(buffer)
            }

            // The file, stream and connection are released here and set to null, so finally does
            // not release them a second time.
            fileLocal.close()
            fileLocal = null // prevent closing again on Exception.

            buf.close()
            buf = null // prevent closing again on Exception.

            conn.disconnect()
            conn = null // prevent disconnecting again.

            // On normal completion, totalBytes includes the resumed start offset, so onComplete
            // receives the full file length.
            if (isCancelled()) {
                downloadRequestListener?.onStopDownload(reasonOfStop, totalBytes)
            }
            else {
                downloadRequestListener?.onComplete(assetModelID, localPath, totalBytes)
            }
        } catch (error: IOException) {
            log.error("Download failed (remote: {}, local: {}).", remoteUrl, localPath, error)
            downloadRequestListener?.onError(error, totalBytes)
        } finally {
            fileLocal?.let {
                try {
                    it.close()
                } catch (ioe: IOException) {
                    log.warn("Cannot finalize the local file (local: {}).", *arrayOf<Any>(localPath, ioe))
                }
            }
            buf?.let {
                try {
                    it.close()
                } catch (ioe: IOException) {
                    log.warn("Cannot finalize the input stream (remoteUrl: {}).", *arrayOf<Any>(remoteUrl, ioe))
                }
            }
            if(conn != null) {
                conn.disconnect()
            }
        }
    }

    private fun parseRangeValues(contentRange: String): LongArray {
        log.trace("Parse the Content-Range values for: '{}'", contentRange)

        val values = longArrayOf(0, 0, 0)
        if (!TextUtils.isEmpty(contentRange)) {
            // The header is lowercased so that "Bytes" also matches the lowercase pattern, and
            // find() accepts a match anywhere in the string.
            var rangeStr = contentRange.lowercase(Locale.getDefault()).trim { it <= ' ' }

            val pattern = String.format("%s\\s([0-9]*)-([0-9]*)/([0-9|\\*]*)", "bytes")
            val p = Pattern.compile(pattern)
            val m = p.matcher(rangeStr)
            if (!m.find()) {
                log.trace("No Content-Range attributes found.")
                return values
            }

            // The pattern has exactly three groups; minOf keeps the index within the three-slot
            // result.
            for (j in 0 until minOf(m.groupCount(), 3)) {
                rangeStr = m.group(j + 1)
                values[j] = try {
                    java.lang.Long.parseLong(rangeStr.trim { it <= ' ' })
                } catch (nfe: NumberFormatException) {
                    -1
                }
            }
        }

        log.trace("Parsed the Content-Range values: {}", values)
        return values
    }

    private fun isCancelled(): Boolean {
        return !this.running
    }

    companion object {
        /**
         * The buffer size is in bytes. The three intervals are compared with differences of
         * currentTimeMillis, so they are 2, 150 and 30 seconds.
         */
        private const val DOWNLOAD_BUFFER_SIZE = 16384

        private const val SOFT_NOTIFICATION_TIMEOUT = 2000L

        private const val SESSION_CHECK_TIMEOUT: Long = 150000

        private const val DOWNLOAD_CHECK_TIMEOUT = 30000L
    }

    /**
     * Every method is called synchronously from saveNetworkFile on its thread. In onProgress,
     * totalBytes is -1 when the size is unknown.
     */
    interface DownloadRequestListener {
        fun onComplete(assetModelID : Int, localPath: String, lastBytes : Long,)

        fun onProgress(assetModelID: Int, currentBytes: Long, totalBytes: Long, )

        fun onError(error: Throwable, currentBytes : Long, )

        fun onCheckSession()

        fun onDownloadCheck()

        fun onStart(assetModelID: Int)

        fun onStopDownload(status: STATUS, currentBytes : Long, )
    }
}
