/*
 * Hooks into Jetpack Navigation and fragment visibility and forwards screen changes to one
 * registered NavigationCallbacks. instrument attaches a destination listener to a NavController.
 * Each time a destination from the "composable" navigator is reached while compose navigation is
 * enabled, its route is resolved and passed to onDestinationChanged. Resolution fills placeholders
 * from the arguments, or falls back to the display name or label. setUserVisibleHint forwards
 * fragment visibility when tracking and fragment navigation are both on. All state lives in the
 * companion, so it is process-wide, and events are dropped until setNavigationCallbacks has been
 * called.
 */
package com.conviva.instrumentation.tracker

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavDestination

import com.conviva.apptracker.ConvivaAppAnalytics
import com.conviva.apptracker.internal.tracker.Logger

import java.util.concurrent.atomic.AtomicBoolean

class NavigationInstrumentation {
    companion object {
        val TAG: String = NavigationInstrumentation::class.java.simpleName
        /**
         * Read when each event arrives, not at registration, so toggling it after instrument still
         * affects listeners already attached.
         */
        private var composeNavigationEnabled = AtomicBoolean(false)
        private var fragmentNavigationEnabled = AtomicBoolean(false)
        /**
         * A single slot: each setNavigationCallbacks call replaces the previous receiver.
         */
        private var navigationCallbacks: NavigationCallbacks? = null

        @JvmStatic
        fun setComposeNavigationEnabled(grant: Boolean) {
            composeNavigationEnabled.set(grant)
        }

        @JvmStatic
        fun setFragmentNavigationEnabled(grant: Boolean) {
            fragmentNavigationEnabled.set(grant)
        }

        @JvmStatic
        fun isFragmentNavigationEnabled(): Boolean {
            return fragmentNavigationEnabled.get()
        }

        /**
         * Instruments jetpack navigation
         */
        @SuppressLint("RestrictedApi")
        @JvmStatic
        fun instrument(navController: Any?) {
            // The parameter is Any? so callers need no NavController type. Any other object, or
            // tracking being off at call time, leaves the controller untouched.
            try {
                if (ConvivaAppAnalytics.isTrackingEnabled() && navController is NavController) {
                    navController.addOnDestinationChangedListener { _, destination, arguments ->
                        if (composeNavigationEnabled.get() && "composable" == destination.navigatorName) {
                            val route = getRoute(destination, arguments)
                            // Routes that resolve to null or empty are not reported.
                            if (!route.isNullOrEmpty()) {
                                navigationCallbacks?.onDestinationChanged(route)
                            }
                        }
                    }
                }
            } catch (exp: Exception) {
                Logger.e(TAG, "Exception in instrument :: ${exp.localizedMessage}")
            }
        }

        @SuppressLint("RestrictedApi")
        private fun getRoute(destination: NavDestination, args: Bundle?): String? {
            var route: String? = null
            try {
                // Fallback order: the route from getRoute with arguments filled in, then
                // displayName, then label if displayName throws. An error elsewhere returns
                // whatever was resolved so far, possibly null.
                route = getAbsoluteRoute(getRouteFromMethod(destination), args)
                if (route.isNullOrEmpty()) {
                    route = try {
                        destination.displayName
                    } catch (e: Exception) {
                        Logger.e(EventBroadcaster.TAG, "Exception in getRoute getAbsoluteRoute :: ${e.localizedMessage}")
                        destination.label.toString()
                    }
                }
            } catch (exp: Exception) {
                Logger.e(EventBroadcaster.TAG, "Exception in getRoute :: ${exp.localizedMessage}")
            }
            return route
        }

        private fun getAbsoluteRoute(route: String?, args: Bundle?): String? {
            var localRoute = route
            try {
                if (route != null) {
                    // Only whole path segments are matched, so "profile/{id}" with an id of "42"
                    // gives "profile/42". A segment like "item?x={x}" is left unchanged, as is a
                    // placeholder whose argument is missing or not a String.
                    route.split("/").forEach {
                        if (it.startsWith("{") and it.endsWith("}")) {
                            val argsKey = it.replace("{", "").replace("}", "")
                            val argsValue = args?.getString(argsKey)
                            if (argsValue != null) {
                                localRoute = localRoute?.replace("{${argsKey}}", argsValue)
                            }
                        }
                    }
                }
            } catch (exp: Exception) {
                Logger.e(TAG, "Exception in getAbsoluteRoute :: ${exp.localizedMessage}")
            }
            return localRoute
        }

        @JvmStatic
        fun setNavigationCallbacks(callback: NavigationCallbacks) {
            this.navigationCallbacks = callback
        }

        @JvmStatic
        fun setUserVisibleHint(fragment: Any?, isVisible: Boolean) {
            // Tracking is checked on each call here, whereas instrument checks it only once, when
            // the listener is registered.
            if (ConvivaAppAnalytics.isTrackingEnabled() && fragmentNavigationEnabled.get()) {
                navigationCallbacks?.onUserVisibleHint(fragment, isVisible)
            }
        }

        /**
         * Retrieves JetPack Compose NavDestination route via invoking getRoute method on NavDestination.
         */
        @JvmStatic
        private fun getRouteFromMethod(instance: Any?): String? = instance?.run {
            try {
                // Looked up by reflection on the runtime class, so a missing or non-public method
                // lands in the catch and yields null.
                val takeIf = javaClass.getMethod("getRoute")
                return takeIf.invoke(instance)?.toString()
            } catch (exp: Exception) {
                Logger.e(TAG, "Exception in getRouteFromMethod :: ${exp.localizedMessage}")
                return null
            }
        }
    }

    interface NavigationCallbacks {
        fun onUserVisibleHint(fragment: Any?, isVisible: Boolean)
        fun onDestinationChanged(route: String)
    }
}
