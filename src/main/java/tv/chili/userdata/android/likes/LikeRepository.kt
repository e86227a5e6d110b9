package tv.chili.userdata.android.likes

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import tv.chili.userdata.android.services.UDService

class LikeRepository(
    var context: Context,
    var likePersonDao: LikePersonDao
) {

    /**
     * Fetches the favourite/unfavourite status for a specific profile
     */
    fun getPersonLike(personId: String): LiveData<*> {
        return likePersonDao.load(personId)
    }

    /**
     * Requests to add a specific profile as favourite
     */
    fun createPersonLike(personId: String) {
        // startService returns at once, and the service handles the request asynchronously. The
        // result is read through getPersonLike.
        val intent = Intent(context, UDService::class.java)
        // The action string and the "KEY_PERSON_ID" extra name must match what UDService expects.
        intent.action = "ACTION_CREATE_PERSON_FAV"
        intent.putExtra("KEY_PERSON_ID", personId)
        context.startService(intent)
    }

    /**
     * Requests to remove a specific profile from the favourites
     */
    fun deletePersonLike(personId: String) {
        val intent = Intent(context, UDService::class.java)
        intent.action = "ACTION_DELETE_PERSON_FAV"
        intent.putExtra("KEY_PERSON_ID", personId)
        context.startService(intent)
    }

    /**
     * Requests to sync the people favourites
     */
    fun syncPeopleLikes() {
        val intent = Intent(context, UDService::class.java)
        // No person id is sent, so the sync covers all people likes.
        intent.action = "ACTION_SYNC_PEOPLE_LIKES"
        context.startService(intent)
    }
}
