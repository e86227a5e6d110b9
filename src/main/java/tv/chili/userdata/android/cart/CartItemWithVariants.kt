/*
 * Pairs a cart item with its variant options; fullCartItem returns a copy of cartItem whose
 * variants are set to variantOptions.
 */
package tv.chili.userdata.android.cart

data class CartItemWithVariants(

        var cartItem: CartItem = CartItem(),

        var variantOptions: List<VariantOption> = ArrayList()
) {
    val fullCartItem: CartItem
        get() {
            val cartItem = this.cartItem.copy()
            cartItem.variants = variantOptions
            return cartItem
        }
}
