/*
 * Renders the given text as a 512 by 512 QR code bitmap on the Default dispatcher, so it must be
 * called from a coroutine and keeps the encoding and pixel work off the calling thread.
 */
package tv.chili.common.android.libs.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QrCodeUtils {
    companion object {

        suspend fun getQrCodeBitmap(qrCodeContent: String): Bitmap = withContext(Dispatchers.Default) {
            val size = 512 //pixels
            val hints = hashMapOf<EncodeHintType, Int>().also { it[EncodeHintType.MARGIN] = 1 } // Make the QR code buffer border narrower
            val bits = QRCodeWriter().encode(qrCodeContent, BarcodeFormat.QR_CODE, size, size, hints)

            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
            for (x in 0 until size) {
                for (y in 0 until size) {
                    // A true bit marks a dark module; the pixels are filled one call at a time,
                    // 262,144 calls for this size.
                    bitmap.setPixel(x, y, if (bits[x, y]) Color.BLACK else Color.WHITE)
                }
            }
            bitmap
        }
    }
}
