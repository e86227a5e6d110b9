/*
 * Gives Room access to cart items and their variant options, kept in the cartItem and
 * variantoption tables. Inserts replace on conflict, and reads come back as LiveData, as Single or
 * as plain values for synchronous callers. The default methods combine these calls into save and
 * delete flows. A variant option is tied to a cart item by setting its cartItemId to the item's
 * productOptionId, so the options of one product option are written and removed as a group.
 * saveOperation and deleteOperation each run their flow inside one transaction.
 */
package tv.chili.userdata.android.cart

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.TypeConverters
import io.reactivex.Single

@Dao
@TypeConverters(CollectionTypeConverter::class, MapTypeConverter::class)
interface CartDao {

    @Insert(
        onConflict = OnConflictStrategy.REPLACE
    )
    /**
     * Returns the row id Room assigns to the inserted or replacing row.
     */
    fun save(cartItem: CartItem): Long

    @Insert(
        onConflict = OnConflictStrategy.REPLACE
    )
    fun saveAll(cartItems: List<CartItem>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(variantOption: VariantOption)

    @Delete
    fun delete(cartItem: CartItem)

    @Query("DELETE FROM cartItem")
    fun deleteAll()

    @Delete
    fun delete(cartItems: List<CartItem>)

    @Delete
    fun delete(variantOption: VariantOption)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveVariantOptions(variantOption: List<VariantOption>)

    @Query("Delete from variantoption where cartItemId = :productOptionId")
    fun deleteAllVariantOptionsForCartItem(productOptionId: String)

    @Query("Delete from variantoption")
    fun deleteAllVariantOptions()

    @Query("SELECT quantity FROM cartItem WHERE productId = :productId")
    fun getProductQuantity(productId: String): Int

    @Query("SELECT quantity FROM cartItem WHERE productId = :productId AND productOptionId = :productOptionId")
    fun getProductOptionQuantity(productId: String, productOptionId: String): Int

    /**
     * Returns rows of the given type whose dbStatus differs from the argument, so the argument
     * names the status to hide.
     */
    @Query("Select * FROM cartItem WHERE type = :type AND dbStatus != :dbStatus")
    fun loadByType(type: String, dbStatus: Int): LiveData<List<CartItemWithVariants>>

    @Query("SELECT COUNT(uid) FROM cartItem")
    fun countCartItems(): LiveData<Int>

    @Query("SELECT COUNT(uid) FROM cartItem")
    fun countCartItemsSync(): Int

    @Query("SELECT * from cartItem where uid = :uid")
    fun findById(uid: Long): LiveData<CartItem>

    @Query("SELECT COUNT(*) FROM cartItem " + "WHERE productId = :productId AND productOptionId = :productOptionId")
    fun countCartItemsByProductOptionId(productId: String, productOptionId: String): Int

    @Transaction
    @Query("Select * FROM cartItem WHERE dbStatus != :dbStatus")
    fun loadByDbStatus(dbStatus: Int): LiveData<List<CartItemWithVariants>>

    /**
     * Rows whose dbStatus is 3 are left out, the same filter as loadByDbStatus(3).
     */
    @Transaction
    @Query("Select * FROM cartItem WHERE dbStatus != 3")
    fun load(): LiveData<List<CartItemWithVariants>>

    @Transaction
    @Query("Select * FROM cartItem WHERE dbStatus != 3")
    fun singleLoad(): Single<List<CartItemWithVariants>>

    @Query("Select * from variantoption")
    fun loadVariantOptions(): LiveData<List<VariantOption>>

    @Query("SELECT * FROM VariantOption WHERE cartItemId = :productOptionId")
    fun findVariantOptionByCartItemId(productOptionId: String): LiveData<List<VariantOption>?>

    @Query("SELECT * FROM variantoption WHERE cartItemId = :id")
    fun findVariantOptionsByCartItemIdBySingle(id: Long): Single<List<VariantOption>?>

    @Transaction
    @Query("Select * from cartItem WHERE productId = :productId")
    fun findByProductIdAndMultiPurchasableStatus(
        productId: String,
        multipurchasable: Boolean
    ): Single<List<CartItemWithVariants>>

    @Transaction
    @Query("Select * from cartItem WHERE productId = :productId AND productOptionId = :productOptionId")
    fun findByProductId(productId: String, productOptionId: String): Single<List<CartItem>>

    /**
     * Deletes run before saves, so an item present in both lists ends with its saved version and
     * freshly written options.
     */
    fun saveAndDelete(saveList: List<CartItem>, deleteList: List<CartItem>) {
        deleteFlow(deleteList)
        saveFlow(saveList)
    }

    @Transaction
    fun saveOperation(saveList: List<CartItem>) {
        saveFlow(saveList)
    }

    @Transaction
    fun deleteOperation(deleteList: List<CartItem>) {
        deleteFlow(deleteList)
    }

    private fun deleteFlow(deleteList: List<CartItem>) {
        if (deleteList.isNotEmpty()) {
            deleteList.forEach {
                delete(it)
                // Room gives 0 for an Int query that matches no row. The options are removed only
                // when, after the delete, this product and option read a quantity of 0, so options
                // still used by another row are kept.
                if (getProductOptionQuantity(it.productId, it.productOptionId) == 0) {
                    deleteAllVariantOptionsForCartItem(it.productOptionId)
                }
            }
        }
    }

    private fun saveFlow(saveList: List<CartItem>) {
        saveList.forEach {
            save(it)

            val variants = it.variants
            // Null or empty variants leave the stored options for this product option untouched.
            if (!variants.isNullOrEmpty()) {
                variants.forEach { variant ->
                    variant.cartItemId = it.productOptionId
                }
                // Every variant is first stamped with productOptionId, so the delete and the
                // insert target the same group. Clearing the old options before inserting makes
                // the new list replace the group instead of adding to it.
                deleteAllVariantOptionsForCartItem(it.productOptionId)
                saveVariantOptions(variants)
            }
        }
    }
}
