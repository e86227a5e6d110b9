/*
 * Exposes the application's ChiliBootstrap instance to code that holds this application object.
 */
package tv.chili.common.android.libs;

public interface CommonApplication {
    ChiliBootstrap getChiliBootstrap();

}
