/*
 * Declares the Room database that holds first-view records and hands out one lazily created static
 * instance through getDatabase.
 */
package tv.chili.player.android.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import tv.chili.player.android.firstview.FirstViewDao;

public abstract class PlayerDatabase extends RoomDatabase {

	private static final String NAME = "chili-database-player";
	protected static final int VERSION = 4;

	private static PlayerDatabase instance;

	public abstract FirstViewDao firstViewDao();

	/**
	 * Only the first call's Context is used; later calls return the stored instance whatever
	 * argument they pass.
	 */
	public static PlayerDatabase getDatabase(final Context context) {
		if (instance == null) {
			// With no migrations supplied, a change of schema version drops and recreates the
			// tables, so stored rows are lost.
			instance = (PlayerDatabase) Room.databaseBuilder(context, PlayerDatabase.class, NAME)
					.fallbackToDestructiveMigration()
					.build();
		}

		return instance;
	}

}
