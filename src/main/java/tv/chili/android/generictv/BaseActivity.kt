package tv.chili.android.generictv

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the TV app's plain activities (the info and settings pages); the tree does not hold it,
 * and its callers here need nothing of it but the activity itself.
 */
abstract class BaseActivity : AppCompatActivity()
