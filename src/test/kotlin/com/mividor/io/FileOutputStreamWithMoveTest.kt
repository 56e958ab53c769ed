/*
 * Tests that the moving output stream leaves the target untouched until close, then replaces it
 * and deletes its temp file, and that a missing parent folder fails at construction.
 */
package com.mividor.io

import java.io.File
import java.io.FileNotFoundException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import org.junit.Rule
import org.junit.rules.TemporaryFolder

class FileOutputStreamWithMoveTest {
  @get:Rule val tmp = TemporaryFolder()

  @Test
  fun contentReplacesTargetOnlyOnClose() {
    val file = tmp.newFile("a.txt").apply { writeText("old") }
    val stream = file.outputStreamWithMove()
    stream.write("new".toByteArray())
    stream.flush()
    assertEquals("old", file.readText())
    stream.close()
    assertEquals("new", file.readText())
    assertFalse(stream.tmpFile.exists())
    // A second close must not throw or change the content that was already moved.
    stream.close()
    assertEquals("new", file.readText())
  }

  @Test
  fun missingFolderThrows() {
    assertFailsWith<FileNotFoundException> { FileOutputStreamWithMove(File(tmp.root, "no/a.txt")) }
  }
}
