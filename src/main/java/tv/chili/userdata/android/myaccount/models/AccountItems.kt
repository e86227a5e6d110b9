package tv.chili.userdata.android.myaccount.models

// The rows of the account screen's list (AccountViewModel builds it in this order: user, balance,
// parental control, gift card, consents, devices). Each row type carries what the list shows.

/** The signed-in user's row. */
data class UserAccountItem(val fullName: String, val email: String)

/** The balance row. */
class BalanceItem

/** The parental-control row. */
class ParentalControlItem

/** The gift-card row. */
class GiftCardItem

/** The consents row. */
class ConsentsItem

/** The devices row. */
class DeviceItem
