package tv.chili.userdata.android.likes;

/**
 * A person like as the server answers after storing it (the create request's response), with the
 * id the server gave it.
 */
public class PersistedLikePersonModel extends LikePersonModel {
}
