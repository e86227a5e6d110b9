/*
 * Implements CookieDao on the cookie_entity table: every method runs its work inside
 * performSuspending on a connection taken from __db. Entity writes go through one of three
 * adapters built once in init, while the key-based and bulk queries prepare a statement, bind it,
 * step it and close it in a finally block. The write methods pass false, true as the two flags and
 * find passes true, false. Rows are matched on the primary-key column key, except for the bulk
 * deletes, which select by the cookieType text or remove every row.
 */
package tv.chili.common.android.libs.cookie

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(names = arrayOf("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION",
    "RemoveRedundantQualifierName"))
public class CookieDao_Impl(
  __db: RoomDatabase,
) : CookieDao {
  private val __db: RoomDatabase

  /**
   * Used by create with INSERT OR IGNORE, so a key that is already stored keeps its old row.
   */
  private val __insertAdapterOfCookieEntity: EntityInsertAdapter<CookieEntity>

  /**
   * Used by createOrUpdate with INSERT OR REPLACE, so a row with the same key is overwritten in
   * full.
   */
  private val __replaceAdapterOfCookieEntity: EntityInsertAdapter<CookieEntity>

  /**
   * Deletes by the entity's key only, so other fields of the entity passed in are never compared.
   */
  private val __deleteAdapterOfCookieEntity: EntityDeleteOrUpdateAdapter<CookieEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfCookieEntity = CookieEntityInsertAdapter()
    this.__replaceAdapterOfCookieEntity = CookieEntityReplaceAdapter()
    this.__deleteAdapterOfCookieEntity = CookieEntityDeleteAdapter()
  }

  /**
   * Inserting a key that already exists neither throws nor changes the stored values.
   */
  public override suspend fun create(cookieEntity: CookieEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfCookieEntity.insert(_connection, cookieEntity)
  }

  public override suspend fun createOrUpdate(cookieEntity: CookieEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __replaceAdapterOfCookieEntity.insert(_connection, cookieEntity)
  }

  public override suspend fun delete(cookieEntity: CookieEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __deleteAdapterOfCookieEntity.handle(_connection, cookieEntity)
  }

  /**
   * Returns the row whose key equals key, or null when none matches; key is the primary key, so at
   * most one row exists and a single step reads all of it.
   */
  public override suspend fun find(key: String): CookieEntity? {
    val _sql: String = "SELECT * FROM cookie_entity WHERE key = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        // Positions are looked up by name because SELECT * fixes no column order; a missing column
        // throws instead of reading the wrong field.
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfCookieType: Int = getColumnIndexOrThrow(_stmt, "cookieType")
        val _columnIndexOfMaxAge: Int = getColumnIndexOrThrow(_stmt, "maxAge")
        val _columnIndexOfExpireDate: Int = getColumnIndexOrThrow(_stmt, "expireDate")
        val _columnIndexOfExpireEpochTime: Int = getColumnIndexOrThrow(_stmt, "expireEpochTime")
        val _columnIndexOfCreateDate: Int = getColumnIndexOrThrow(_stmt, "createDate")
        val _result: CookieEntity?
        if (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          val _tmpCookieType: String
          _tmpCookieType = _stmt.getText(_columnIndexOfCookieType)
          // maxAge, expireDate and expireEpochTime are nullable columns, so NULL is checked first
          // and kept as null instead of being read by getLong.
          val _tmpMaxAge: Long?
          if (_stmt.isNull(_columnIndexOfMaxAge)) {
            _tmpMaxAge = null
          } else {
            _tmpMaxAge = _stmt.getLong(_columnIndexOfMaxAge)
          }
          val _tmpExpireDate: Long?
          if (_stmt.isNull(_columnIndexOfExpireDate)) {
            _tmpExpireDate = null
          } else {
            _tmpExpireDate = _stmt.getLong(_columnIndexOfExpireDate)
          }
          val _tmpExpireEpochTime: Long?
          if (_stmt.isNull(_columnIndexOfExpireEpochTime)) {
            _tmpExpireEpochTime = null
          } else {
            _tmpExpireEpochTime = _stmt.getLong(_columnIndexOfExpireEpochTime)
          }
          val _tmpCreateDate: Long
          _tmpCreateDate = _stmt.getLong(_columnIndexOfCreateDate)
          _result =
              CookieEntity(_tmpKey,_tmpValue,_tmpCookieType,_tmpMaxAge,_tmpExpireDate,_tmpExpireEpochTime,_tmpCreateDate)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  /**
   * Removes at most one row, and a key with no row is a no-op.
   */
  public override suspend fun delete(key: String): Unit {
    val _sql: String = "DELETE FROM cookie_entity WHERE key = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearSessionsCookie(): Unit {
    // The = comparison uses SQLite's default case-sensitive collation, so only rows whose
    // cookieType is exactly SESSION are removed.
    val _sql: String = "DELETE FROM cookie_entity WHERE cookieType = 'SESSION'"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM cookie_entity"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes PERMANENT rows whose expireEpochTime is at or below epochTypeLimit; with a limit of
   * 1000, rows at 999 and 1000 go and a row at 1001 stays. Rows with a NULL expireEpochTime never
   * match, because a comparison with NULL is not true, so they are kept.
   */
  public override suspend fun clearPermanentCookie(epochTypeLimit: Long): Unit {
    val _sql: String =
        "DELETE FROM cookie_entity WHERE expireEpochTime <= ? AND cookieType = 'PERMANENT'"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, epochTypeLimit)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every column maps straight to String, Long or Long?; CookieDatabase_Impl
     * reports this list for CookieDao.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
