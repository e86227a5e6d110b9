/*
 * Concrete CookieDatabase that tells Room how to create, drop, open and check the cookie_entity
 * table, and that hands out a single CookieDao_Impl. When Room opens the file it uses
 * createOpenDelegate. createAllTables builds the table and the master table holding the identity
 * hash, and onValidateSchema compares the live table with the expected columns, reporting any
 * mismatch as a failed ValidationResult. The invalidation tracker watches only cookie_entity, and
 * no type converters, auto-migration specs or auto-migrations are declared.
 */
package tv.chili.common.android.libs.cookie

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

@Suppress(names = arrayOf("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION",
    "RemoveRedundantQualifierName"))
public class CookieDatabase_Impl : CookieDatabase() {
  /**
   * Built on the first cookieDao() call; Kotlin's default lazy is synchronized, so concurrent
   * callers get the same instance.
   */
  private val _cookieDao: Lazy<CookieDao> = lazy {
    CookieDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 matches CookieDatabase.VERSION, and the first string is the same identity hash
    // that createAllTables writes into room_master_table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "e1a56644cf671151155c88b3d2f40ca1", "8db585b0225866440a837f408f5a0732") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // key is the primary key. value, cookieType and createDate are NOT NULL, while maxAge,
        // expireDate and expireEpochTime allow NULL. This must stay in step with onValidateSchema
        // and with the binding in the adapters.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cookie_entity` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `cookieType` TEXT NOT NULL, `maxAge` INTEGER, `expireDate` INTEGER, `expireEpochTime` INTEGER, `createDate` INTEGER NOT NULL, PRIMARY KEY(`key`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row in the master table even if this runs again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e1a56644cf671151155c88b3d2f40ca1')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only the entity table is dropped, and room_master_table stays.
        connection.execSQL("DROP TABLE IF EXISTS `cookie_entity`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Initialises the invalidation tracker on this connection each time the database opens.
        super@CookieDatabase_Impl.internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo and compares it with what read finds in the file; a
      // difference in columns, types, nullability or primary key fails validation, and the message
      // holds both descriptions.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsCookieEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // primaryKeyPosition 1 marks key as the only primary-key column, and every other column
        // uses 0.
        _columnsCookieEntity.put("key", TableInfo.Column(
            name = "key",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY,
        ))
        _columnsCookieEntity.put("value", TableInfo.Column(
            name = "value",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY,
        ))
        _columnsCookieEntity.put("cookieType", TableInfo.Column(
            name = "cookieType",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY,
        ))
        _columnsCookieEntity.put("maxAge", TableInfo.Column(
            name = "maxAge",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY,
        ))
        _columnsCookieEntity.put("expireDate", TableInfo.Column(
            name = "expireDate",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY,
        ))
        _columnsCookieEntity.put("expireEpochTime", TableInfo.Column(
            name = "expireEpochTime",
            type = "INTEGER",
            notNull = false,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY,
        ))
        _columnsCookieEntity.put("createDate", TableInfo.Column(
            name = "createDate",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY,
        ))
        // The expected table declares no foreign keys and no indices.
        val _foreignKeysCookieEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCookieEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCookieEntity: TableInfo = TableInfo("cookie_entity", _columnsCookieEntity,
            _foreignKeysCookieEntity, _indicesCookieEntity)
        val _existingCookieEntity: TableInfo = read(connection, "cookie_entity")
        if (!_infoCookieEntity.equals(_existingCookieEntity)) {
          return ValidationResult(false,
              """
              |cookie_entity(tv.chili.common.android.libs.cookie.CookieEntity).
              | Expected:
              |""".trimMargin() + _infoCookieEntity + """

              | Found:
              |""".trimMargin() + _existingCookieEntity)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // There are no shadow or view tables, so writes are tracked on cookie_entity alone.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "cookie_entity")
  }

  public override fun clearAllTables() {
    // false is passed because the table has no foreign keys; every row of cookie_entity is
    // deleted.
    super.performClear(false, "cookie_entity")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(CookieDao::class, CookieDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * No auto-migrations exist, so a version change relies on explicit migrations or on the
   * destructive fallback set in CookieDatabaseModule.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun cookieDao(): CookieDao = _cookieDao.value
}
