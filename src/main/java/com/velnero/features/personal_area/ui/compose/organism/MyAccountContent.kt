/*
 * Lists the account area's sections, each tied to a string resource used as its label.
 */
package com.velnero.features.personal_area.ui.compose.organism

import androidx.annotation.StringRes
import com.velnero.features.personal_area.R

enum class MyAccountContent(@StringRes val label: Int) {
    Info(R.string.myaccount_label_info),
    MyOrders(R.string.myaccount_label_myorders),
    Logout(R.string.logout),
}
