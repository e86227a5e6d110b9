/*
 * Wires PersonalAreaViewModel through PersonalAreaModule's own providers (API, remote repository,
 * use case) plus a library repository over UserDataDatabase, against a local Backend. Unlike the
 * orders view model, there is no loading status: the library LiveData stays null until a library
 * arrives, so settled polls for non-null. The tests check the parsed library, render
 * LibraryMoviesScreen and click a type chip through semantics actions, check what downloadMovie
 * publishes, and check that a dead server leaves the library null.
 */
package com.velnero.features.personal_area.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velnero.features.personal_area.ui.compose.organism.tabs.LibraryMoviesScreen
import com.velnero.features.personal_area.di.PersonalAreaModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend
import tv.chili.catalog.android.services.retrofit.models.LibraryModel
import tv.chili.userdata.android.dagger.UserDataDatabaseModule
import tv.chili.userdata.android.database.UserDataDatabase
import tv.core.klimt.theme.AppTheme

/** The personal area's library tab: PersonalAreaViewModel reads the user's library through the module's use case and repository. */
@RunWith(RobolectricTestRunner::class)
class PersonalAreaViewModelTest {

    private val backend = Backend.start()

    @After
    fun stop() = backend.stop()

    /**
     * The module's provider methods are used so the objects under test are wired the way the
     * module wires them.
     */
    private fun viewModel(baseUrl: String): PersonalAreaViewModel {
        val module = PersonalAreaModule()
        val api = module.providePersonalAreaApi(baseUrl, OkHttpClient())
        val useCase = module.provideGetLibraryUseCase(module.provideRemoteLibraryRepository(api))
        val database = UserDataDatabase.getDatabase(RuntimeEnvironment.getApplication())
        return PersonalAreaViewModel(useCase, UserDataDatabaseModule().provideLibraryRepository(database))
    }

    /** Runs the main looper until the view model holds a library or the time is up. */
    private fun settled(model: PersonalAreaViewModel, millis: Long = 10_000): LibraryModel? {
        val until = System.currentTimeMillis() + millis
        while (model.library.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return model.library.value
    }

    @Test
    fun theLibraryTabShowsTheUsersContentsWithTheirTypeChips() {
        val model = viewModel(backend.url)

        val library = settled(model)!!

        assertEquals(listOf("lib-1", "lib-2", "lib-3"), library.items.map { it.id })
        // Only ALL is the default chip, and the chips come in the order shown.
        assertEquals(listOf("ALL" to true, "MOVIE" to false, "SERIES" to false), library.chips!!.map { it.value to it.isDefault })
        val rental = library.items[1]
        assertEquals("VOD48h", rental.validity)
        // "4K" is derived by getQualityDescription from the item, not read as a plain field.
        assertEquals("4K", rental.getQualityDescription())
        assertEquals("AVAILABLE", library.items[0].downloadAvailable!!.status)
        assertEquals(1200, library.items[0].bookmark!!.position)
        val season = library.items[2].children.single()
        assertEquals("Season 1", season.subtitle)
        assertEquals(listOf("chp-1", "chp-2"), season.children.map { it.catalogId })
        // An episode reports its season's id, lib-3-s1, as its parent id.
        assertEquals("lib-3-s1", season.children[0].getIdOfParent())
    }

    @Test
    fun theLibraryTabListsTheContentsAndItsChipsFilterThemByType() {
        val model = viewModel(backend.url)
        settled(model)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Here the LiveData itself is passed, so the screen observes it instead of getting a
        // snapshot.
        activity.setContent { AppTheme { LibraryMoviesScreen(model.library) } }
        shadowOf(Looper.getMainLooper()).idle()

        fun root(view: View): RootForTest? = view as? RootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        fun texts(node: SemanticsNode): List<String> =
            (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        fun tree() = root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode

        val shown = texts(tree())
        // Each chip label carries the count of items of its type: 3 in all, 2 movies and 1 series.
        assertTrue(shown.toString(), shown.containsAll(listOf("ALL (3)", "MOVIE (2)", "SERIES (1)", "Road to the Final", "Classic Matches", "Stadium Stories")))

        // nodes lists the tree in preorder, so this picks the outermost clickable node whose
        // subtree shows "SERIES (1)". The test expects that node to be the chip. Invoking the
        // OnClick action directly skips touch handling.
        nodes(tree()).first { it.config.getOrNull(SemanticsActions.OnClick) != null && "SERIES (1)" in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Idling lets the click's state change recompose before the tree is read again.
        shadowOf(Looper.getMainLooper()).idle()

        val filtered = texts(tree())
        assertTrue(filtered.toString(), "Stadium Stories" in filtered)
        // After filtering by SERIES, the only series stays and both movies are gone.
        assertTrue(filtered.toString(), "Road to the Final" !in filtered && "Classic Matches" !in filtered)
    }

    @Test
    fun downloadingAnItemHandsItToTheScreensHost() {
        val model = viewModel(backend.url)
        val item = settled(model)!!.items[0]

        model.downloadMovie(item)

        // assertSame: downloadMovie publishes the very item it was given, not a copy.
        assertSame(item, model.downloadAction.value)
    }

    @Test
    fun anUnreachableServiceLeavesTheLibraryLoading() {
        val url = backend.url
        backend.stop()

        // A stopped server yields no error value here, only a library that stays null.
        assertNull(settled(viewModel(url), 2_000))
    }
}
