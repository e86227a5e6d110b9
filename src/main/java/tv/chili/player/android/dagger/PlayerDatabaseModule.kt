/*
 * Opens the player database through PlayerDatabase.getDatabase. It exposes the first-view table as
 * a repository by wrapping the database's FirstViewDao in a FirstViewDatasource.
 */
package tv.chili.player.android.dagger

import android.content.Context
import tv.chili.player.android.database.PlayerDatabase
import tv.chili.player.android.firstview.FirstViewDatasource
import tv.chili.player.android.firstview.FirstViewRepository

class PlayerDatabaseModule {

    fun provideFirstViewRepository(chiliDatabase: PlayerDatabase): FirstViewRepository {
        val firstViewDao = chiliDatabase.firstViewDao()
        return FirstViewDatasource(firstViewDao)
    }

    fun providePlayerDatabase(context: Context): PlayerDatabase {
        return PlayerDatabase.getDatabase(context)
    }
}
