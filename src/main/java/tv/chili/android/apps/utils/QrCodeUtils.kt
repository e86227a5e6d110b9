/*
 * Renders text as a 512 by 512 black-and-white QR code bitmap. Encoding and the pixel loop run on
 * the Default dispatcher, off the caller's thread.
 */
package tv.chili.android.apps.utils

import android.graphics.Bitmap
import android.graphics.Color
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

class QrCodeUtils {

    companion object {

        suspend fun getQrCodeBitmap(qrCodeContent: String): Bitmap = withContext(Dispatchers.Default) {

            val hints: MutableMap<EncodeHintType, Any> = HashMap()
            // ZXing counts the margin in modules, so this leaves a one-module white border around
            // the code.
            hints[EncodeHintType.MARGIN] = 1

            val bitmapSize = 512
            val bitMatrix = QRCodeWriter().encode(qrCodeContent, BarcodeFormat.QR_CODE, bitmapSize, bitmapSize, hints)
            // RGB_565 has no alpha channel, which is enough for pure black and white pixels.
            val bmp: Bitmap = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.RGB_565)
            for (x in 0 until bitmapSize) {
                for (y in 0 until bitmapSize) {
                    // bitMatrix[x, y] is true for a dark module; the matrix already matches the
                    // bitmap size, so there is one read per pixel.
                    bmp.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }

            bmp
        }
    }
}
