/*
 * Describes one checkout step outcome: a step type and a status drawn from the string constants
 * below, plus an optional URI.
 */
package tv.chili.android.apps.checkout.models

import androidx.annotation.StringDef

data class CheckoutStatus(
    @StepType val type: String,
    @StepStatus val status: String?,
    val uri: String? = null
) {

    companion object {

        const val PSD2 = "psd2"

        const val PAYPAL = "paypal"
        const val SHOW_DIALOG = "SHOW_DIALOG"
        const val WEBVIEW_OPENED = "WEBVIEW_OPENED"
        /**
         * Lint limits annotated Strings to these values; SHOW_DIALOG and WEBVIEW_OPENED belong to
         * StepStatus instead.
         */
        @StringDef(PSD2, PAYPAL)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class StepType

        @StringDef(WEBVIEW_OPENED, SHOW_DIALOG)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class StepStatus
    }
}
