/*
 * Shows the signed-in account's full name and e-mail in a column spaced by the theme's normal
 * padding.
 */
package com.velnero.features.personal_area.ui.compose.organism

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.velnero.features.personal_area.ui.MyAccountViewModel
import tv.core.klimt.theme.KlimtTheme

/**
 * The account's info pane: the signed-in user's name and e-mail (empty when signed out).
 */
@Composable
fun infoContent(viewModel: MyAccountViewModel) {
    val user = viewModel.userData.value
    Column(verticalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.normalPadding)) {
        // listOfNotNull drops missing parts, so a user with only a first name shows it with no
        // trailing space, and a null user gives an empty line.
        Text(text = listOfNotNull(user?.firstName, user?.lastName).joinToString(" "), style = KlimtTheme.textStyle.title2)
        Text(text = user?.email.orEmpty(), style = KlimtTheme.textStyle.body)
    }
}
