/*
 * Maps a CookieEntity onto an INSERT OR IGNORE statement for cookie_entity, which
 * CookieDao_Impl.create runs. A row whose key already exists is left untouched and the insert does
 * not fail. bind fills the seven placeholders in column order, so the indices must follow the
 * column list in createQuery.
 */
package tv.chili.common.android.libs.cookie

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress(names = arrayOf("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION",
    "RemoveRedundantQualifierName"))
internal class CookieEntityInsertAdapter() : EntityInsertAdapter<CookieEntity>() {
  public override fun createQuery(): String =
      "INSERT OR IGNORE INTO `cookie_entity` (`key`,`value`,`cookieType`,`maxAge`,`expireDate`,`expireEpochTime`,`createDate`) VALUES (?,?,?,?,?,?,?)"

  public override fun bind(statement: SQLiteStatement, entity: CookieEntity) {
    statement.bindText(1, entity.key)
    statement.bindText(2, entity.value)
    statement.bindText(3, entity.cookieType)
    // Nullable longs are bound as SQL NULL; a null maxAge stores NULL in column 4, not 0, and find
    // later reads it back as null.
    val _tmpMaxAge: Long? = entity.maxAge
    if (_tmpMaxAge == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmpMaxAge)
    }
    val _tmpExpireDate: Long? = entity.expireDate
    if (_tmpExpireDate == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpExpireDate)
    }
    val _tmpExpireEpochTime: Long? = entity.expireEpochTime
    if (_tmpExpireEpochTime == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpExpireEpochTime)
    }
    statement.bindLong(7, entity.createDate)
  }
}
