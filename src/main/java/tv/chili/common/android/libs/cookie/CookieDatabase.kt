/*
 * Declares the Room database that holds CookieEntity rows at schema version 1 and exposes its
 * CookieDao; newInstance returns only a builder, so the caller sets options and calls build().
 */
package tv.chili.common.android.libs.cookie

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
  entities = arrayOf(
    CookieEntity::class,
  ),
  version = CookieDatabase.VERSION
)
abstract class CookieDatabase : RoomDatabase() {
  abstract fun cookieDao(): CookieDao

  companion object {
    fun newInstance(context: Context): RoomDatabase.Builder<CookieDatabase> {
      return Room.databaseBuilder(context, CookieDatabase::class.java, NAME)
    }

    const val VERSION: Int = 1

    private const val NAME: String = "chili-session"
  }
}
