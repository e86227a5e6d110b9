package tv.chili.android.fifacommon.login

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tv.chili.common.android.libs.authentication.api.WayAccessToken
import tv.chili.common.android.libs.authentication.api.WayApi
import tv.chili.common.android.libs.utils.Resource

class FifaLoginRepository
@Inject constructor(
    var api: WayApi
) {

    // Emits Success with the body, Error with the error body, or a bare Error when the call throws
    fun fifaCallback(map: Map<String, String>) : Flow<Resource<WayAccessToken>> =
      flow {
          // Only the API call is wrapped, so each collection emits exactly one value; collecting
          // again repeats the request.
          runCatching { api.fifaCallback(map) }
              .onSuccess { if(it.isSuccessful) emit(Resource.Success(it.body())) else emit(Resource.Error(it.errorBody())) }
              .onFailure { emit(Resource.Error<WayAccessToken>())}
      }
}
