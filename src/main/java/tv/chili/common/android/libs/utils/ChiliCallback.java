/*
 * One-method callback whose response is an untyped Object, so receivers must cast it.
 */
package tv.chili.common.android.libs.utils;

public interface ChiliCallback {

    void callback(Object response);
}
