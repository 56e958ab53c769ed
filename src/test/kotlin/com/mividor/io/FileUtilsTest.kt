/*
 * Tests the directory helpers: the check accepts an existing folder and rejects a missing path or
 * a plain file, and the creator builds nested folders and returns its receiver.
 */
package com.mividor.io

import java.io.File
import java.io.IOException
import kotlin.test.Test
import kotlin.test.assertFailsWith
import kotlin.test.assertSame
import kotlin.test.assertTrue
import org.junit.Rule
import org.junit.rules.TemporaryFolder

class FileUtilsTest {
  @get:Rule val tmp = TemporaryFolder()

  @Test
  fun ensureDirectoryExistsChecksPath() {
    FileUtils.ensureDirectoryExists(tmp.root)
    val missing = assertFailsWith<IOException> { FileUtils.ensureDirectoryExists(File(tmp.root, "no")) }
    // The message prefix tells a missing path apart from an existing path that is not a directory.
    assertTrue(missing.message!!.startsWith("Does not exist"))
    val file = assertFailsWith<IOException> { FileUtils.ensureDirectoryExists(tmp.newFile()) }
    assertTrue(file.message!!.startsWith("Directory not found"))
  }

  @Test
  fun createDirectoryIfNotExistingCreatesFolder() {
    val dir = File(tmp.root, "a/b")
    assertSame(dir, dir.createDirectoryIfNotExisting())
    assertTrue(dir.isDirectory)
    // An existing plain file is not turned into a folder, so the call throws.
    assertFailsWith<IOException> { tmp.newFile().createDirectoryIfNotExisting() }
  }
}
