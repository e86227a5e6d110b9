package com.mibeno.mobile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import tv.chili.android.genericmobile.MainActivity

/**
 * The home the older SplashActivity opens: it hands the app link it is given on to the program's
 * home, MainActivity, which reads links from its intent's data.
 */
class HomeActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val link = intent.getParcelableExtra<Uri>(EXTRA_APP_LINK_URI_ARGUMENT)
        startActivity(Intent(this, MainActivity::class.java).apply { data = link })
        finish()
    }

    companion object {
        const val EXTRA_APP_LINK_URI_ARGUMENT = "app_link_uri"
    }
}
