package com.mividor.io

import java.io.File
import java.io.IOException

object FileUtils {

  /**
   * Ensures that the given file exists and is an existing directory.
   * Throws an exception if the given directory does not exist.
   */
  @Throws(IOException::class)
  @JvmStatic
  fun ensureDirectoryExists(directory: File) {
    // Checked in this order so a missing path and a path that is a regular file get different
    // messages.
    if (!directory.exists()) {
      throw IOException("Does not exist <${directory.absolutePath}>")
    }

    if (!directory.isDirectory) {
      throw IOException("Directory not found <${directory.absolutePath}>")
    }
  }
}
