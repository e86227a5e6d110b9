package com.velnero.features.personal_area.api.orders

/**
 * Sealed, so a when over its subtypes can be exhaustive without an else branch.
 */
sealed class
MyOrder
