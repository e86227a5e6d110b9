/*
 * Loads images for data-binding image views through Coil's shared image loader. An empty or null
 * URL loads only the placeholder resource. Otherwise the URL may get a width query appended, then
 * loads with memory caching, exact-precision fill scaling, a 100 ms crossfade and the placeholder
 * shown meanwhile.
 */
package tv.chili.catalog.android.utils.binding_adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Precision
import coil.size.Scale

object ImageBindingAdapter {

  /**
   * With requireAll false, any subset of the three attributes may be bound, and unbound ones
   * arrive as defaults.
   */
  @BindingAdapter(value = ["android:url", "android:placeholder", "android:imageWidth"], requireAll = false)
  @JvmStatic
  fun loadImage(
    imageView: AppCompatImageView,
    url: String?,
    placeholder: Int,
    imageWidth: Int?
  ) {
    // Check if the URL is null or empty
    if (url.isNullOrEmpty()) {
      // Show only the placeholder
      Coil.imageLoader(imageView.context).enqueue(
        ImageRequest.Builder(imageView.context)
          .data(placeholder)
          .target(imageView)
          .build()
      )
    } else {
      // Apply width only if needed
      val finalUrl = if ((imageWidth ?: 0) > 0) {
        "$url?width=$imageWidth"
      } else {
        // For example, "a/b.jpg" with width 300 becomes "a/b.jpg?width=300", while a null, zero or
        // negative width keeps the URL as given.
        url
      }

      // The second crossfade call sets the fade duration to 100 milliseconds.
      Coil.imageLoader(imageView.context).enqueue(
        ImageRequest.Builder(imageView.context)
          .data(finalUrl)
          .target(imageView)
          .memoryCachePolicy(CachePolicy.ENABLED)
          .precision(Precision.EXACT)
          .crossfade(true)
          .crossfade(100)
          .scale(Scale.FILL)
          .placeholder(placeholder)
          .build()
      )

    }
  }
}
