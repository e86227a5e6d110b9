package tv.chili.common.android.libs.components.application

import android.content.Context
import android.graphics.Typeface
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import tv.chili.common.android.libs.dagger.annotations.Bold
import tv.chili.common.android.libs.dagger.annotations.Condensed
import tv.chili.common.android.libs.dagger.annotations.Semibold

/**
 * Provides Typefaces of different font styles to be injectable across the app.
 */
@Module
class TypefaceModule {

    /**
     * @return Regular style typeface stored in assets.
     */
    @Provides
    @Singleton
    fun provideTypeface(@ApplicationContext context: Context): Typeface {
        // Unqualified binding: injecting a plain Typeface gets the regular font. Paths are
        // relative to assets, and a missing file makes createFromAsset throw. As singletons, each
        // font loads once.
        return Typeface.createFromAsset(context.assets, "fonts/DinRegular/regular.otf")
    }

    /**
     * @return Medium style typeface stored in assets.
     */
    @Provides
    @Singleton
    @Condensed
    fun provideTypefaceMedium(@ApplicationContext context: Context): Typeface {
        // Injected with @Condensed, yet the file loaded is the medium font.
        return Typeface.createFromAsset(context.assets, "fonts/DinMedium/medium.otf")
    }

    /**
     * @return Bold style typeface stored in assets.
     */
    @Provides
    @Singleton
    @Bold
    fun provideTypefaceBold(@ApplicationContext context: Context): Typeface {
        return Typeface.createFromAsset(context.assets, "fonts/DinBold/bold.otf")
    }

    /**
     * @return Semibold style typeface stored in assets.
     */
    @Provides
    @Singleton
    @Semibold
    fun provideTypefaceSemibold(@ApplicationContext context: Context): Typeface {
        return Typeface.createFromAsset(context.assets, "fonts/DinSemibold/semibold.otf")
    }
}
