/*
 * Repository of mobile customers that adds nothing to the generic BaseRepository contract.
 */
package tv.chili.billing.android.paymentmethod

import tv.chili.billing.android.base.BaseRepository
import tv.chili.billing.android.models.customers.MobileBaseModel

interface CustomerRepository: BaseRepository<MobileBaseModel>
