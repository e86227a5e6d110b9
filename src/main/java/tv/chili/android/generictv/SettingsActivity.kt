/*
 * Shows the settings screen by inflating its layout after the base activity's setup. It exposes a
 * lateinit privacy consent manager, which throws if it is read before being assigned.
 */
package tv.chili.android.generictv

import android.os.Bundle
import resources.GenericTvLayoutIds
import tv.chili.common.android.libs.analytics.PrivacyConsentManager
import tv.chili.common.android.libs.analytics.PrivacyConsentProvider

class SettingsActivity : BaseActivity(), PrivacyConsentProvider {

    override lateinit var privacyConsentManager: PrivacyConsentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(GenericTvLayoutIds.settings)
    }

}
