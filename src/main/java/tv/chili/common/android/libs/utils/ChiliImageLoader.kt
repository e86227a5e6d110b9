/*
 * Builds image requests in a fluent style. Watermark setters (preorder, AVOD, broadcast) first
 * store query parts in fields. A load method then turns the size into a pixel box and builds the
 * final URL or path. into() runs the request through Glide, or through Picasso when preLollipop is
 * set. All steps share mutable fields, so the watermark setters and setOverlay must run before the
 * load method and into(). With an overlay or no view, a custom target tints the result and hands
 * it to the Listener or the view.
 */
package tv.chili.common.android.libs.utils

import tv.chili.services.utils.DisplayUtils
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import java.io.File
import java.util.Locale
import java.util.Objects

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import kotlin.math.min

import org.joda.time.DateTime

import timber.log.Timber

import tv.chili.common.android.libs.CoreApplicationInterface
import tv.chili.common.android.libs.extensions.whenTrue
import tv.chili.services.utils.getISO3166Language

/**
 * Extends ContextWrapper so the loader itself can be passed wherever a Context is needed, such as
 * DisplayUtils.getScreenSize and BlurTransformation, and so that resources and applicationContext
 * come from the wrapped context.
 */
class ChiliImageLoader : ContextWrapper {

    /**
     * Used only on the custom-target path; onDrawableLoadFailed also receives placeholders from
     * cleared or preparing loads, not only real failures.
     */
    interface Listener {
        fun onDrawableLoaded(drawable: Drawable?)
        fun onDrawableLoadFailed(errorDrawable: Drawable?)
    }

    companion object {
        const val WM_FORMAT_HORIZONTAL = "h"
        const val WM_FORMAT_VERTICAL = "v"
        private const val FALLBACK_LANG = "en"
        /**
         * Sentinel size: passing it makes the load methods take a dimension of the screen instead
         * of a fixed pixel value.
         */
        const val FULL_SIDE : Int = -10

        // languages with a dedicated watermark
        private val languages = listOf("en", "it", "de", "pl")

        /**
         * Each call builds a fresh loader, so watermark, overlay and size state never carries over
         * between requests.
         */
        @JvmStatic
        fun getInstance(context: Context): ChiliImageLoader {
            return ChiliImageLoader(context)
        }

        @JvmStatic
        fun getInstance(view: View): ChiliImageLoader {
            return ChiliImageLoader(view)
        }

        @JvmStatic
        fun getInstance(fragment: Fragment): ChiliImageLoader {
            return ChiliImageLoader(fragment)
        }

        @JvmStatic
        fun getInstance(activity: Activity): ChiliImageLoader {
            return ChiliImageLoader(activity)
        }
    }

    /**
     * -1 means no overlay. Otherwise it holds a color resource id, resolved later through
     * ContextCompat.getColor.
     */
    private var overlayColor: Int = -1
    private var overlayColorMode: PorterDuff.Mode? = null
    private var liveNow: String? = null
    private var liveDateWatermark: String? = null
    private var url: String? = null
    private var higherSize: Int = 0
    /**
     * Set only by loadResource and applied through Glide override; the other load methods leave it
     * null.
     */
    private var sizeOverride: Int? = null
    private var picasso: Picasso? = null
    private var requestManager: RequestManager? = null
    private var requestOptions: RequestOptions? = null
    private var placeHolderId: Int = 0
    private var errorPlaceHolderId: Int = 0
    private var preLollipop: Boolean = false
    private var transformation: Transformation<Bitmap>? = null
    private var preLollipopTransformation: com.squareup.picasso.Transformation? = null

    /*
    Watermark format added to the query
     */
    private var waterMarkFormat: String? = null

    /**
     * If Glide.with throws IllegalArgumentException, it is logged and requestManager stays null,
     * so load() builds no request and into() shows nothing for the Glide path.
     */
    constructor(activity: Activity) : super(activity) {
        try {
            requestManager = Glide.with(activity)
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "GlideWithError")
        }

        requestOptions = RequestOptions()
    }

    constructor(context: Context) : super(context) {
        try {
            requestManager = Glide.with(context)
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "GlideWithError")
        }
        requestOptions = RequestOptions()
    }

    constructor(view: View) : super(view.context) {
        try {
            requestManager = Glide.with(view)
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "GlideWithError")
        }
        requestOptions = RequestOptions()
    }

    /**
     * The ContextWrapper base is the fragment's host activity, while Glide's lifecycle is tied to
     * the fragment itself.
     */
    constructor(fragment: Fragment) : super(fragment.activity) {
        try {
            requestManager = Glide.with(fragment)
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "GlideWithError")
        }

        requestOptions = RequestOptions()
    }

    private fun buildPicasso(context: Context) {
        val app = context.applicationContext as CoreApplicationInterface
        picasso = app.picasso
    }

    /**
     * Picks the watermark language suffix: a de locale in country AT gives "at", it gives "it",
     * and a language outside the list, such as fr, gives "en".
     */
    private fun getLang(locale: Locale): String {
        var lang = if (languages.contains(locale.getISO3166Language())) locale.getISO3166Language() else FALLBACK_LANG
        // considering also country
        if (locale.getISO3166Language() == "de" && locale.country == "AT")
            lang = "at"
        return lang
    }

    /*
    Builds a long watermark format from the given one eg. h_preorder_it
     */
    fun setPreorderWaterMark(format: String?): ChiliImageLoader {
        if (format != null) {
            val lang = getLang(Locale.getDefault())
            // For example, format "h" under an Italian locale yields "h_preorder_it"; a null
            // format leaves the previous value.
            waterMarkFormat = "$format${"_preorder_"}$lang"
        }

        return this
    }

    /*
    Builds a long watermark format from the given one eg. h_avodfree_it
     */
    fun setAvodWaterMark(freeMode: String?, format: String) : ChiliImageLoader {

            if (freeMode != null) {
                // Any other mode maps to an empty string, so format "h" in English becomes
                // "h__en".
                val accessTypeStr = when {
                    freeMode == "FREE" -> "avodfree"
                    freeMode == "FREE_ADS" -> "avodadvs"
                    else -> ""
                }
                val lang = getLang(Locale.getDefault())
                // For example, "v" with FREE_ADS under a German locale gives "v_avodadvs_de".
                waterMarkFormat = "$format${"_"}$accessTypeStr${"_"}$lang"
            }

        return this
    }

    /*
        Accepts start and end Broadcast date dateTime
        and the generic wm format 'h' or 'v' so calculates
        the right wm according to this params
     */
    fun setBroadcastWaterMark(startDate: DateTime?,
                              endDate: DateTime?,
                              broadcastType: String?,
                              format: String): ChiliImageLoader {

        // do nothing;
        if(endDate?.isBeforeNow == true)
            // A broadcast that has already ended leaves every watermark field untouched.
            return this

        val lang = getLang(Locale.getDefault())

        // Stored for any broadcast type as a dd.MM.yyyy string and later passed to buildResizeUrl;
        // a null start clears it.
        liveDateWatermark = startDate?.let { DateUtils.formatDate(it.millis, "dd.MM.yyyy") }

        if(broadcastType == "LIVE") {
            // For example "h_livetext_it". liveNow is added only while now lies between start and
            // end, giving "h_live_now_it".
            waterMarkFormat = "$format${"_livetext_" }${lang}"
            // if startDate is before now &&
            // endDate is after now this channelItem is live
            // so append the live wm
            (startDate?.isBeforeNow == true
                    && endDate?.isAfterNow == true).whenTrue {
                    liveNow = "$format${"_live_now_"}$lang"
            }

        } else if(broadcastType == "FRESH") {
            // A FRESH broadcast without a start date sets no format.
            if (startDate != null)
                waterMarkFormat = "$format${"_freshtxt_"}$lang"
        }

        return this
    }

    /**
     * The mode may be null; the load targets then fall back to SRC_IN when they apply the filter.
     */
    @JvmOverloads
    fun setOverlay(color: Int, overlayMode: PorterDuff.Mode? = PorterDuff.Mode.DARKEN): ChiliImageLoader {

        overlayColor = color
        overlayColorMode = overlayMode

        return this
    }

    @JvmOverloads
    fun loadImageUrl(url: String?,
                     higherSize: Int,
                     placeHolderId: Int = -1,
                     errorPlaceHolderId: Int = -1): ChiliImageLoader {
        // Forwards to the full overload with withBlur false, so Java callers can use the shorter
        // signatures.
        return loadImageUrl(url, higherSize, placeHolderId, errorPlaceHolderId, false)
    }

    fun loadImageUrl(url: String?,
                     higherSize: Int,
                     placeHolderId: Int = -1,
                     errorPlaceHolderId: Int = -1,
                     withBlur: Boolean? = false): ChiliImageLoader {

        // Here FULL_SIDE takes the smaller screen side: 1080x2340 gives 1080. The height, resource
        // and file loaders take the larger side.
        val boxSide = if (higherSize == FULL_SIDE) {
            val resolution = DisplayUtils.getScreenSize(this)
            min(resolution.x, resolution.y)

        } else
            higherSize

        this.higherSize = boxSide
        // The URL is built at this moment from the current watermark fields, so watermark setters
        // called afterwards have no effect on it.
        this.url = DisplayUtils.buildResizeUrl(url, boxSide, waterMarkFormat, liveDateWatermark, liveNow, withBlur)
        this.placeHolderId = placeHolderId
        this.errorPlaceHolderId = errorPlaceHolderId

        return this
    }

    @JvmOverloads
    fun loadImageUrlHeight(url: String?,
                     height: Int,
                     placeHolderId: Int = -1,
                     errorPlaceHolderId: Int = -1): ChiliImageLoader {
        // Java-facing overload that fixes withBlur to false.
        return loadImageUrlHeight(url, height, placeHolderId, errorPlaceHolderId, false)
    }

    fun loadImageUrlHeight(url: String?,
                     height: Int,
                     placeHolderId: Int = -1,
                     errorPlaceHolderId: Int = -1,
                     withBlur: Boolean? = false): ChiliImageLoader {

        // Uses the larger screen side: on 1080x2340 the box height is 2340.
        val boxHeight = if (height == FULL_SIDE) {
            val resolution = DisplayUtils.getScreenSize(this)
            if (resolution.x > resolution.y) {
                resolution.x
            } else
                resolution.y
        } else
            height

        this.higherSize = boxHeight
        // Always passes "v" as the format and carries no broadcast watermark fields.
        this.url = DisplayUtils.buildResizeUrlHeight(url, boxHeight, "v", withBlur)
        this.placeHolderId = placeHolderId
        this.errorPlaceHolderId = errorPlaceHolderId

        return this
    }

    /**
     * Uses res unchanged as the request source. The size goes to sizeOverride instead of a resize
     * URL, and the blur becomes a Glide transformation that Picasso never gets.
     */
    fun loadResource(res: String?, higherSize: Int, placeHolderId: Int = -1, errorPlaceHolderId: Int = -1, withBlur: Boolean? = false): ChiliImageLoader {
        val boxSide = if (higherSize == FULL_SIDE) {
            val resolution = DisplayUtils.getScreenSize(this)
            if (resolution.x > resolution.y) {
                resolution.x
            } else
                resolution.y
        } else
            higherSize
        // higherSize is not updated here, unlike the URL loaders.
        url = res

        if (withBlur == true) {
            // only for glide
            transformation = BlurTransformation(this)
        }

        sizeOverride = boxSide
        this.placeHolderId = placeHolderId
        this.errorPlaceHolderId = errorPlaceHolderId

        return this
    }

    /**
     * The path is used as is, with no resize URL and no sizeOverride, so the requested size only
     * ends up in higherSize.
     */
    fun loadImageFromMemory(absolutePath: String, higherSize: Int, placeHolderId: Int , errorPlaceHolderId: Int): ChiliImageLoader {

        val boxSide = if (higherSize == FULL_SIDE) {
            val resolution = DisplayUtils.getScreenSize(this)
            if (resolution.x > resolution.y) {
                resolution.x
            } else
                resolution.y
        } else
            higherSize

        this.higherSize = boxSide
        this.url = absolutePath
        this.placeHolderId = placeHolderId
        this.errorPlaceHolderId = errorPlaceHolderId

        return this


    }

    fun into(imageView: ImageView?, listener: Listener?) {

        // An empty URL with a view shows the placeholder or clears the view, and starts no
        // request.
        if (TextUtils.isEmpty(this.url) && imageView != null) {

            if (this.placeHolderId != -1) {
                imageView.setImageResource(this.placeHolderId)
            } else {
                this.clear(imageView)
            }
            return
        }
        if (!this.preLollipop) {
            load(imageView, listener)
        } else {
            loadPreLollipop(imageView, listener)
        }

    }


    private fun load(imageView: ImageView?, listener: Listener?) {


        // set placeholder
        if (placeHolderId != -1) {
            // Options gather on the shared requestOptions object, so placeholder, error and
            // transformation all land in the one applied below.
            requestOptions?.placeholder(placeHolderId)
        }
        // set error placeholder
        if (errorPlaceHolderId != -1) {
            requestOptions?.error(errorPlaceHolderId)
        }
        if (transformation != null) {
            requestOptions?.transform(transformation!!)
        }

        var requestBuilder: RequestBuilder<Drawable>? = null

        if (requestManager != null) {
            requestBuilder = requestManager
                    ?.load(url)
                    ?.signature(ObjectKey(url ?: ""))

            if (requestBuilder != null) {
                // DiskCacheStrategy.ALL caches both the source data and the transformed result.
                requestBuilder = requestBuilder.apply(requestOptions!!.diskCacheStrategy(DiskCacheStrategy.ALL))
            }
        }

        if (sizeOverride != null && requestBuilder != null) {
            // Glide's single-value override uses the same value for width and height.
            requestBuilder?.override(sizeOverride!!.toInt())
        }

        // The view gets the result directly only when there is no overlay and a view exists;
        // otherwise a CustomTarget handles tinting and the listener.
        if (overlayColor == -1 && imageView != null) {
            requestBuilder?.into(imageView)
        } else {
            requestBuilder?.into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    if (overlayColor != -1) {
                        // The color resource is resolved with the view's context, or with the
                        // application context when there is no view.
                        val colorContext = imageView?.context ?: applicationContext
                        resource.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(colorContext, overlayColor), overlayColorMode
                                ?: PorterDuff.Mode.SRC_IN)
                    }
                    // With a listener the view is never set, so the listener must display the
                    // drawable itself.
                    if (listener != null) {
                        listener.onDrawableLoaded(resource)
                        return
                    }
                    imageView?.setImageDrawable(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (listener != null) {
                        listener.onDrawableLoadFailed(errorDrawable)
                    } else {
                        imageView?.setImageDrawable(errorDrawable)
                    }
                }

                // Clearing is reported through onDrawableLoadFailed with the placeholder.
                override fun onLoadCleared(placeholder: Drawable?) {
                    if (listener != null) {
                        listener.onDrawableLoadFailed(placeholder)
                    } else {
                        imageView?.setImageDrawable(placeholder)
                    }
                }
            })
        }
    }

    private fun loadPreLollipop(imageView: ImageView?, listener: Listener?) {
        // http and https URLs load from the network; any other value is treated as a file path,
        // and requireNonNull throws on a null URL.
        val requestCreator = if (URLUtil.isHttpUrl(this.url) || URLUtil.isHttpsUrl(this.url))
            picasso!!.load(this.url)
        else
            picasso!!.load(File(Objects.requireNonNull<String>(this.url)))
        if (this.placeHolderId != -1) {
            requestCreator.placeholder(this.placeHolderId)
        }
        if (this.errorPlaceHolderId != -1) {
            requestCreator.error(this.errorPlaceHolderId)
        }
        if (preLollipopTransformation != null) {
            requestCreator.transform(preLollipopTransformation!!)
        }
        if (overlayColor == -1 && imageView != null) {
            requestCreator.into(imageView)
        } else {
            requestCreator.into(object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                    // Wraps the bitmap with this wrapper's resources so the same color filter
                    // logic as the Glide path can apply.
                    val drawable = BitmapDrawable(resources, bitmap)

                    if (overlayColor != -1) {
                        val colorContext = imageView?.context ?: applicationContext
                        drawable.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(colorContext, overlayColor), overlayColorMode
                                ?: PorterDuff.Mode.SRC_IN)
                    }
                    if (listener != null) {
                        listener.onDrawableLoaded(drawable)
                        return
                    }
                    imageView?.setImageDrawable(drawable)
                }

                override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
                    if (listener != null) {
                        listener.onDrawableLoadFailed(errorDrawable)
                    } else {
                        imageView?.setImageDrawable(errorDrawable)
                    }
                }

                // Picasso calls this before loading starts, and the placeholder is routed through
                // onDrawableLoadFailed, like onLoadCleared on the Glide side.
                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                    if (listener != null) {
                        listener.onDrawableLoadFailed(placeHolderDrawable)
                    } else {
                        imageView?.setImageDrawable(placeHolderDrawable)
                    }
                }
            })
        }
    }


    /**
     * Cancels through whichever engine into() would use for the current preLollipop value, then
     * empties the view either way.
     */
    fun clear(imageView: ImageView) {
        if (preLollipop) {
            if (picasso != null) {
                picasso!!.cancelRequest(imageView)
            }
        } else {
            requestManager?.clear(imageView)
        }
        imageView.setImageDrawable(null)
    }

    fun setTransformation(transformation: Transformation<Bitmap>?): ChiliImageLoader {
        // A null argument keeps the current transformation, so this method cannot remove one once
        // set.
        if (transformation != null) {
            this.transformation = transformation
        }
        return this
    }
}
