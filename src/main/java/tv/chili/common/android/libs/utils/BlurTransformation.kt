/*
 * Glide transformation that blurs images with RenderScript's intrinsic blur at a fixed radius. One
 * RenderScript context per instance is reused by each transform call. Each call copies the source,
 * blurs it through input and output allocations, and writes the result back into the copy.
 */
package tv.chili.common.android.libs.utils

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/** This is a transformation that is used to blur images using Glide. */
class BlurTransformation(context: Context?) : BitmapTransformation() {

  private val rs: RenderScript = RenderScript.create(context)

  override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    // The cache key is constant, so all instances share cached results, and changing the radius
    // would still hit old entries.
    messageDigest.update("blur transformation".toByteArray())
  }

  override fun transform(
    pool: BitmapPool,
    toTransform: Bitmap,
    outWidth: Int,
    outHeight: Int
  ): Bitmap {
    // Copying leaves toTransform untouched and yields the mutable ARGB_8888 bitmap that the U8_4
    // element expects.
    val blurTemplate = toTransform.copy(Bitmap.Config.ARGB_8888, true)
    val input = Allocation.createFromBitmap(rs, blurTemplate, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SHARED)
    val output = Allocation.createTyped(rs, input.type)

    val scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
      .apply {
        setInput(input)
        setRadius(10f)
        forEach(output)
      }
    output.copyTo(blurTemplate)

    return blurTemplate
  }
}
