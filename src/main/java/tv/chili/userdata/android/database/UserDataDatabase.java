/*
 * Declares the app's Room database over ten entity classes at schema version VERSION, exposes one
 * abstract accessor per DAO, and hands out one shared instance. Callers get that instance through
 * getDatabase and then reach each table only through the DAO accessors; the concrete accessors and
 * table definitions live in UserDataDatabase_Impl.
 */
package tv.chili.userdata.android.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import tv.chili.userdata.android.address.AddressModel;
import tv.chili.userdata.android.address.AddressesDao;
import tv.chili.userdata.android.bookmark.Bookmark;
import tv.chili.userdata.android.bookmark.BookmarkDao;
import tv.chili.userdata.android.cart.CartDao;
import tv.chili.userdata.android.cart.CartItem;
import tv.chili.userdata.android.cart.VariantOption;
import tv.chili.userdata.android.download.dao.AssetDao;
import tv.chili.userdata.android.download.dao.DownloadRequestDao;
import tv.chili.userdata.android.download.models.AssetModel;
import tv.chili.userdata.android.download.models.DownloadRequestModel;
import tv.chili.userdata.android.library.LibraryDao;
import tv.chili.userdata.android.library.LibraryModel;
import tv.chili.userdata.android.likes.LikePersonDao;
import tv.chili.userdata.android.likes.LikePersonModel;
import tv.chili.userdata.android.shippings.ShippingCostItem;
import tv.chili.userdata.android.shippings.ShippingsDao;
import tv.chili.userdata.android.wishlist.WishListDao;
import tv.chili.userdata.android.wishlist.WishListItem;

/**
 * The Room database of the user data (library, bookmarks, wish list, cart, shippings, likes,
 * downloads and addresses). Its implementation is UserDataDatabase_Impl.
 */
@Database(
        entities = {
                LibraryModel.class, Bookmark.class, WishListItem.class, CartItem.class, VariantOption.class,
                ShippingCostItem.class, LikePersonModel.class, AssetModel.class, DownloadRequestModel.class,
                AddressModel.class
        },
        version = UserDataDatabase.VERSION,
        exportSchema = false
)
public abstract class UserDataDatabase extends RoomDatabase {

    // File name Room gives the SQLite database; changing it makes the next build open a different,
    // empty file.
    private static final String NAME = "chili-database-userdata";
    // Protected so UserDataDatabase_Impl can pass it to its open delegate. Raising it with no
    // Migration registered makes fallbackToDestructiveMigration drop and recreate every table,
    // losing the stored user data.
    protected static final int VERSION = 1;

    // Read and written only inside the synchronized getDatabase, so the class lock makes it
    // visible across threads; nothing here ever resets it.
    private static UserDataDatabase instance;

    public abstract LibraryDao libraryDao();

    public abstract BookmarkDao bookmarkDao();

    public abstract WishListDao wishListDao();

    public abstract CartDao checkoutDao();

    public abstract ShippingsDao shippingsDao();

    public abstract LikePersonDao likePersonDao();

    public abstract AssetDao assetDao();

    public abstract DownloadRequestDao downloadRequestDao();

    public abstract AddressesDao addressesDao();

    /**
     * Creates the Room database on the first call only; later calls return that instance.
     */
    public static synchronized UserDataDatabase getDatabase(final Context context) {
        if (instance == null) {
            // The application context is used so the singleton does not keep whatever Activity or
            // Service was passed in; the context given on later calls is ignored.
            instance = Room.databaseBuilder(context.getApplicationContext(), UserDataDatabase.class, NAME)
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }
}
