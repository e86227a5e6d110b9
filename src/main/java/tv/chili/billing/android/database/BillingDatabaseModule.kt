/*
 * Exposes the billing database to Dagger, along with the promocode and gift card data access built
 * on it. Each repository is a datasource that wraps the DAO taken from the same database, so DAOs
 * and repositories share the database instance that Dagger supplies.
 */
package tv.chili.billing.android.database

import android.content.Context

import dagger.Module
import dagger.Provides

import tv.chili.billing.android.giftcards.GiftCardsRepository
import tv.chili.billing.android.giftcards.database.GiftCardsDatasource
import tv.chili.billing.android.giftcards.database.GiftcardsDao
import tv.chili.billing.android.promocodes.PromocodesRepository
import tv.chili.billing.android.promocodes.database.PromocodesDao
import tv.chili.billing.android.promocodes.database.PromocodesDatasource

@Module
class BillingDatabaseModule {

    @Provides
    fun provideBillingDatabase(context: Context?): BillingDatabase =
            BillingDatabase.getDatabase(context)

    @Provides
    fun providePromocodesDao(chiliDatabase: BillingDatabase): PromocodesDao = chiliDatabase.promocodesDao()

    @Provides
    fun providePromocodesRepository(chiliDatabase: BillingDatabase): PromocodesRepository = PromocodesDatasource(chiliDatabase.promocodesDao())

    @Provides
    fun provideGiftcardsDao(chiliDatabase: BillingDatabase): GiftcardsDao = chiliDatabase.giftcardsDao()

    @Provides
    fun provideGiftCardsRepository(chiliDatabase: BillingDatabase): GiftCardsRepository = GiftCardsDatasource(chiliDatabase.giftcardsDao())

}
