/*
 * Checks that LogoutUtils.delete removes a folder with all its nested files and subfolders, and
 * that calling it again on the missing folder finishes without throwing.
 */
package tv.chili.android.apps.utils

import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertFalse
import org.junit.Test

/** The download folders a logout wipes: removed with everything under them. */
class LogoutUtilsTest {

    @Test
    fun deleteRemovesAFolderTreeAndIgnoresAMissingOne() {
        val root = Files.createTempDirectory("downloads").toFile()
        File(root, "movie/chunks").mkdirs()
        File(root, "movie/chunks/0001.ts").writeText("x")
        File(root, "movie/manifest.mpd").writeText("<MPD/>")

        LogoutUtils.delete(root)

        assertFalse(root.exists())
        // There is no assertion here: the test passes as long as deleting an absent folder
        // completes without an exception.
        LogoutUtils.delete(root)
    }
}
