package tv.chili.catalog.android.menu

import android.content.Context
import tv.chili.catalog.android.models.BrowsableItem
import tv.chili.common.android.libs.models.User
import tv.chili.services.data.configuration.Configuration

interface MenuContract {

    interface View {
        /**
         * Notifies the listener that the menu has been filled with actual data.
         *
         * @param browsableItems The [BrowsableItem] [List] that represents menu items.
         */
        fun onMenuLoaded(browsableItems: List<BrowsableItem>?) {}

        /**
         * Notifies the listener that the menu with [type] has been changed [showcaseId].
         */
        fun onMenuChanged(type: String, showcaseId: String?)

        /**
         * Notifies the listener that the visible state has been changed for [type].
         */
        fun onVisibilityChanged(type: String, visible: Boolean?)

        /**
         * Shows account information for the current user.
         *
         * @param accountName represents the name of the account.
         */
        fun showUserAccount(accountName: String?)

        /**
         * Notify User/Device information to Accengage Platform
         *
         * @param user represents the [User] that represents the user account.
         * @param deviceId represents a unique Device Id
         */
        fun notifyUserDataInfoToAccengage(user: User, deviceId: String)
    }

    interface Presenter {
        /**
         * You should call this method as soon as your [View] is subscribed to the presenter.
         */
        fun onStart(view: View)

        /**
         * You should call this method as soon as your [View] is unsubscribed from the presenter.
         */
        fun onCompleted()

        /** Loads menu showcases for provided [showcaseId] */
        fun loadMenuShowcases(context: Context, showcaseId: String)

        /** Checks if current user is logged in and shows the account on the [View]. */
        fun checkUserAccount(deviceId: String)

        /** Sets the configuration that drives menu visibility and menu showcases.
         * @param configuration the configuration that drives menu visibility and menu showcases.
         * @see Configuration
         */
        fun setConfiguration(configuration: Configuration?)
    }
}
