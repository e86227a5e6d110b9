/*
 * Keeps one Room database for promo codes and gift cards, built on the first getDatabase call and
 * returned on every later one; callers reach the tables through the two abstract DAO accessors.
 * The builder registers the migrations declared below and also allows destructive fallback, so
 * Room drops and recreates the tables whenever the registered steps don't cover the whole path
 * from the stored version to the current one.
 */
package tv.chili.billing.android.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import tv.chili.billing.android.giftcards.database.GiftcardsDao;
import tv.chili.billing.android.promocodes.database.PromocodesDao;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

public abstract class BillingDatabase extends RoomDatabase
{
    private static final String NAME = "chili-database-billing";
    protected static final int VERSION = 7;

    private static BillingDatabase instance;

    public abstract PromocodesDao promocodesDao();

    public abstract GiftcardsDao giftcardsDao();

    public static BillingDatabase getDatabase (Context context)
    {
        // Only the first call builds the database; later calls ignore their context and return the
        // cached instance.
        if (instance == null) {
            instance = Room.databaseBuilder(context, BillingDatabase.class, NAME).fallbackToDestructiveMigration().addMigrations(MIGRATION_2_3).addMigrations(MIGRATION_3_4).addMigrations(MIGRATION_4_5).build();
        }

        return instance;
    }

    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The DEFAULT 0 gives rows already present a value, which the NOT NULL column
            // requires.
            database.execSQL("ALTER TABLE promocodes ADD COLUMN allDigital INTEGER NOT NULL DEFAULT 0");
        }
    };

    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE promocodes ADD COLUMN shortDescription TEXT");
        }
    };

    private static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE promocodes ADD COLUMN currency TEXT");
            // Both new columns are nullable, so existing rows read null for them.
            database.execSQL("ALTER TABLE promocodes ADD COLUMN thresholdValue REAL");
        }
    };
}
