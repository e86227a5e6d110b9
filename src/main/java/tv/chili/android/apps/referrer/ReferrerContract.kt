package tv.chili.android.apps.referrer

import com.android.installreferrer.api.ReferrerDetails
import tv.chili.common.android.libs.cookie.CookieEntity

/**
 * Links the worker that receives referral data with the presenter that reads it and stores
 * cookies.
 */
interface ReferrerContract {
    interface View {

        /**
         * Method to handle the referral data
         * @param response the referral data and other informations
         */
        fun onReferralReady(response: ReferrerDetails)

        /**
         * Method to handle any error in the referral device
         */
        fun onReferralError()
    }

    /**
     * onStart must run first: disconnect relies on the client that onStart creates.
     */
    interface Presenter {

        /**
         * Method to initialize the presenter
         * @param view the view that receives the referral callbacks
         */
        fun onStart(view: View)

        /**
         * Method to disconnect the referral client
         */
        fun disconnect()

        /**
         * Method to save the cookie in the device
         */
        fun saveCookie(cookieEntity: CookieEntity)
    }
}
