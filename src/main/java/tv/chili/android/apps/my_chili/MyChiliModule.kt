/*
 * Returns the given MyChiliContract view unchanged, so callers can have it supplied.
 */
package tv.chili.android.apps.my_chili

class MyChiliModule {

    fun provideMyChiliView(view: MyChiliContract.View) = view

}
