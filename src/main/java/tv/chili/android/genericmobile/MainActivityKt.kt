/*
 * Routes a content request to a screen chosen by its type string. Showcase, archive or catalogue,
 * and detail types set a field on a NavItem value and then navigate with the NavHostController.
 * Registration starts the sign-in intent, and schedules do nothing. Any other type opens the link
 * in a browsable view intent, or opens the detail screen when there is no link. Any exception is
 * logged and never rethrown.
 */
@file:JvmName("MainActivityKt")

package tv.chili.android.genericmobile

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavHostController
import timber.log.Timber
import tv.chili.android.genericmobile.ui.compose.molecules.NavItem
import tv.chili.common.android.libs.Api
import tv.chili.common.android.libs.utils.application
import tv.chili.common.android.libs.utils.startActivity

fun openContent(
    context: Context,
    navController: NavHostController? = null,
    type: String? ,
    id: String?,
    link: String? = null
) {

    try {
        when (type) {
            "SHOWCASE" -> {
                // A null navController makes this branch and the other navigation branches do
                // nothing.
                navController?.let {
                    NavItem.Showcase.apply {
                        showcaseId = id
                    }.let { navController.navigate(it) }
                }
            }

            "ARCHIVE", "CATALOGUE" -> {
                // A null link, or a link without a filters query parameter, leaves filters null,
                // so the archive opens with null initialFilters.
                val uri = link?.let { Uri.parse(it) }
                val filters = uri?.getQueryParameter("filters")

                navController?.let {
                    NavItem.Archive.apply {
                        initialFilters = filters
                    }.let { navController.navigate(it) }
                }
            }

            "CONTENT", "SIMPLE", "EVENT", "MOVIE" -> {
                navController?.let {
                    NavItem.Detail.apply {
                        catalogId = id
                    }.let { navController.navigate(it) }
                }
            }

            "REGISTRATION" -> {
                Api.getSignInIntent(context).also {

                    it.startActivity(context)
                }
            }

            // schedules are not opened from here
            "SCHEDULE" -> Unit

            // open the link, or else the detail of the id sent
            else -> {
                link?.let {
                    // With no application, account manager or account id, the placeholder is
                    // replaced by an empty string.
                    val userId = context.application()?.chiliAccountManager?.getAccountInfo()?.id ?: ""
                    val link1 = it.replace("{{userId}}", userId)
                    Intent(Intent.ACTION_VIEW, Uri.parse(link1)).apply {
                        addCategory(Intent.CATEGORY_BROWSABLE)
                    }
                        .also { intent -> intent.startActivity(context) }
                }
                    ?: navController?.let {
                        NavItem.Detail.apply {
                            catalogId = id
                        }.let { navController.navigate(it) }
                    }
            }
        }
    } catch (e: Exception) {
        // Exceptions from navigation or from starting an activity are logged through Timber only
        // when they have a message, and are always printed.
        e.message?.let {
            Timber.e(it)
        }
        e.printStackTrace()
    }
}
