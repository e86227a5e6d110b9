/*
 * Hands Hilt a hand-built chain of components so @AndroidEntryPoint activities can be created
 * under Robolectric. Hilt asks the application for generatedComponent and receives
 * singletonComponent. From that it builds the retained component, and from the retained component
 * the activity component, whose injector methods forward to the inject lambda a test sets. Each
 * builder ignores its arguments and returns the same instance, so every activity shares one
 * activity component and one retained lifecycle. A test must assign inject before building an
 * activity; otherwise injection does nothing.
 */
package tv.chili.common.android.libs.activities

import android.app.Activity
import android.app.Application
import android.graphics.Typeface
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import tv.chili.common.android.libs.CoreApplicationInterface

/**
 * Robolectric application for the common library's @AndroidEntryPoint activities while the
 * program's Application is not in the build: Hilt's activity managers get a component whose
 * injectors run [inject], and the text widgets get plain typefaces (other members are not used).
 */
class ActivityTestApplication : Application(), GeneratedComponentManager<Any>,
    CoreApplicationInterface by typefacesOnly() {

    /**
     * Defaults to a no-op; each test replaces it before an activity is built.
     */
    var inject: (Activity) -> Unit = {}

    /**
     * Implements the generated injector interfaces of both activities, so the activity's generated
     * injection code can cast this component to its injector and call the matching method.
     */
    private val activityComponent = object : GeneratedComponent, ActivityComponent, GenericComposeActivity_GeneratedInjector,
        GenericTextActivity_GeneratedInjector {
        override fun injectGenericComposeActivity(activity: GenericComposeActivity) = inject(activity)
        override fun injectGenericTextActivity(activity: GenericTextActivity) = inject(activity)
    }

    private val retainedComponent = object : GeneratedComponent, ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        // One lifecycle is created up front, so every call returns the same instance.
        private val lifecycle =
            ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle()

        override fun getActivityRetainedLifecycle() = lifecycle
        // Each call makes a new builder, but build always returns the single activity component,
        // whatever activity was passed in.
        override fun activityComponentBuilder() = object : ActivityComponentBuilder {
            override fun activity(activity: Activity) = this
            override fun build(): ActivityComponent = activityComponent
        }
    }

    private val singletonComponent = object : GeneratedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
        override fun retainedComponentBuilder() = object : ActivityRetainedComponentBuilder {
            // The saved-state holder is ignored, and build returns the one retained component.
            override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this
            override fun build(): ActivityRetainedComponent = retainedComponent
        }
    }

    override fun generatedComponent(): Any = singletonComponent
}

/**
 * Implements the interface with a dynamic proxy. Methods returning Typeface give Typeface.DEFAULT,
 * void methods do nothing, and any other call throws UnsupportedOperationException naming the
 * method.
 */
private fun typefacesOnly(): CoreApplicationInterface =
    Proxy.newProxyInstance(CoreApplicationInterface::class.java.classLoader, arrayOf(CoreApplicationInterface::class.java)) { _, method, _ ->
        when {
            method.returnType == Typeface::class.java -> Typeface.DEFAULT
            method.returnType == Void.TYPE -> null
            else -> throw UnsupportedOperationException(method.name)
        }
    } as CoreApplicationInterface
