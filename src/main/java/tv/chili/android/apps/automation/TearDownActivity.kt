/*
 * Test-automation screen that, on creation, erases everything stored for the signed-in user: liked
 * items, user data, the local billing database, downloaded content on internal storage and, when
 * present, external storage, and finally the Android account.
 */
package tv.chili.android.apps.automation

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import tv.chili.android.apps.utils.LogoutUtils
import tv.chili.billing.android.BillingService
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.userdata.android.providers.entities.Likes
import tv.chili.userdata.android.services.UDService
import tv.chili.userdata.android.utils.DownloadUtils

@AndroidEntryPoint
class TearDownActivity : Hilt_TearDownActivity() {

    @Inject
    lateinit var chiliAccountManager: ChiliAccountManager

    // Wipes all local user data, downloads and the account
    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects chiliAccountManager during super.onCreate, so this call must come before
        // the account removal below.
        super.onCreate(savedInstanceState)
        contentResolver.delete(Likes.getContentUri(this), "", null)
        UDService.clearAll(this)
        BillingService.clearLocalDB(this)
        val contentRootDir = File(DownloadUtils.getInternalStorageForDownload(this))
        LogoutUtils.delete(contentRootDir)

        // External download storage may be absent, which is reported as null.
        val sdCardDir = DownloadUtils.getExternalStorageForDownload(this)
        if (sdCardDir!=null) {
            LogoutUtils.delete(File(sdCardDir))
        }
        chiliAccountManager.removeAccount()
    }
}
