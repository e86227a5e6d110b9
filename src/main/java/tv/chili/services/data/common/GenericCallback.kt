/*
 * Success-or-error callback shape for asynchronous Volley requests, with both results nullable.
 */
package tv.chili.services.data.common

import com.android.volley.VolleyError

interface GenericCallback<ResponseObject> {
  fun onSuccess(responseObject: ResponseObject?)
  fun onError(volleyError: VolleyError?)
}
