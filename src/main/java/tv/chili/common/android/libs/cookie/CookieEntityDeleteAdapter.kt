/*
 * Builds the statement that removes a cookie_entity row by primary key, binding only entity.key to
 * its single placeholder; CookieDao_Impl.delete(entity) runs it through handle.
 */
package tv.chili.common.android.libs.cookie

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

@Suppress(names = arrayOf("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION",
    "RemoveRedundantQualifierName"))
internal class CookieEntityDeleteAdapter() : EntityDeleteOrUpdateAdapter<CookieEntity>() {
  public override fun createQuery(): String = "DELETE FROM `cookie_entity` WHERE `key` = ?"

  public override fun bind(statement: SQLiteStatement, entity: CookieEntity) {
    statement.bindText(1, entity.key)
  }
}
