@file:JvmName("FileUtilsKt")

package com.mividor.io

import java.io.File

/**
 * Ensures that the directory exists, creating it and any missing parents.
 * Throws an exception if the directory does not exist or is not a directory.
 *
 * Returns The current file
 */
fun File.createDirectoryIfNotExisting(): File {
  // Creates the folder and any missing parents; a path that is not a folder still throws IOException.
  mkdirs()
  FileUtils.ensureDirectoryExists(this)
  return this
}
