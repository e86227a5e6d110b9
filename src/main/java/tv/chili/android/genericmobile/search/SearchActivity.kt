package tv.chili.android.genericmobile.search

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import tv.chili.android.genericmobile.MainActivity

/**
 * The toolbar's search action. The search is MainActivity's explore screen (its search route), so
 * this opens that route through its deep link and closes.
 */
@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, MainActivity::class.java).setData(Uri.parse("fifaplus://search")))
        finish()
    }
}
