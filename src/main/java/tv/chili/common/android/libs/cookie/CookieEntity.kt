/*
 * Maps one stored cookie to a Room table row keyed by its key. Only expireEpochTime decides
 * expiry; maxAge and expireDate are just stored.
 */
package tv.chili.common.android.libs.cookie

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = CookieEntity.TABLE_NAME
)
open class CookieEntity(

    @PrimaryKey
    var key: String,

    var value: String,

    var cookieType: String,

    var maxAge: Long? = null,

    var expireDate: Long? = null,

    var expireEpochTime: Long? = null,

    var createDate: Long = 0L

) {

    val isExpired: Boolean
        get() {
            // A null expireEpochTime means never expired. A time equal to the current millisecond
            // already counts as expired, because the check uses <=.
            return expireEpochTime?.let {
                it <= System.currentTimeMillis()
            } ?: false
        }

    override fun toString(): String {
        return "CookieEntity(key: $key, value: $value, cookieType: $cookieType, maxAge: $maxAge, " +
                "expireDate: $expireDate, expireEpochTime: $expireEpochTime, createDate: $createDate)"
    }

    companion object {
        const val TABLE_NAME = "cookie_entity"
    }
}
