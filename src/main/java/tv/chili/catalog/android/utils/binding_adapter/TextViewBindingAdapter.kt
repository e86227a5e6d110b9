/*
 * Binding adapters for AppCompatTextView. String text is laid out as PrecomputedTextCompat on a
 * new single-thread executor, using the view's text metrics params, and the result is posted back
 * to the view. The resource-id variant resolves a string and delegates to the string variant. A
 * weak reference keeps the background task from holding the view alive.
 */
package tv.chili.catalog.android.utils.binding_adapter

import android.content.res.Resources
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.PrecomputedTextCompat
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import kotlin.jvm.JvmStatic

object TextViewBindingAdapter {

    @JvmStatic
    fun setTextFutureFromString(textView: AppCompatTextView, text: String?) {
        if (text != textView.text) {
            // Params are read here on the calling thread, before the work moves to the background
            // thread.
            val params = textView.textMetricsParamsCompat
            val textViewRef = WeakReference(textView)

            // Precompute the text layout off the main thread, then apply it on the view's thread
            Executors.newSingleThreadExecutor().apply {
                // With null text nothing is submitted, so the view keeps its current text.
                text?.let {
                    execute {
                        val precomputed = PrecomputedTextCompat.create(it, params)
                        textViewRef.get()
                            ?.post {
                                // The reference is read again because the view may be collected
                                // between posting and running.
                                textViewRef.get()
                                    ?.text = precomputed
                            }
                    }
                }
                // The task already handed over still runs; the thread then ends.
                shutdown()
            }
        }
    }

    @JvmStatic
    fun setTextFutureFromString(textView: AppCompatTextView, textRes: Int?) {
        textRes?.let {
            try {
                val text = textView.context.getString(it)
                setTextFutureFromString(textView, text)
            } catch (e: Resources.NotFoundException) {
                // A missing resource is only logged, and the view's text is left unchanged.
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun setBottomMargin(textView: AppCompatTextView, bottomMargin: Float) {
        // The cast requires MarginLayoutParams, so any other params type throws
        // ClassCastException. toInt truncates, so 12.7f gives 12. Assigning layoutParams again
        // requests a new layout.
        textView.layoutParams = textView.layoutParams.apply {
            (this as ViewGroup.MarginLayoutParams).bottomMargin = bottomMargin.toInt()
        }
    }
}
