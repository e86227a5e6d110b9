/*
 * Has no fields, methods or constructors of its own; only its name and package are defined here.
 */
package tv.chili.userdata.android.download.consumer.dagger;

public class WidevineModule {
}
