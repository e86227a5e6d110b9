/*
 * Binds the concrete details presenter to the contract's Presenter type through one abstract
 * method.
 */
package tv.chili.android.apps.content_details

abstract class MainContentDetailsModule {

    abstract fun provideMainContentDetailsPresenter(mainContentDetailsPresenter: MainContentDetailsPresenter): MainContentDetailsContract.Presenter
}
