@file:JvmName("FileUtilsKt")

package com.mividor.io

import java.io.File

/**
 * Ensures that the directory exists.
 * Throws an exception if the directory does not exist or is not a directory.
 *
 * Returns The current file
 */
fun File.createDirectoryIfNotExisting(): File {
  // Only checks; no directory is created, and a missing or non-directory path throws IOException.
  FileUtils.ensureDirectoryExists(this)
  return this
}
