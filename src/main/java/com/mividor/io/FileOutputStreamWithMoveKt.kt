/*
 * Lets a File open a stream whose temporary output replaces it when closed.
 */
@file:JvmName("FileOutputStreamWithMoveKt")

package com.mividor.io

import java.io.File

fun File.outputStreamWithMove(): FileOutputStreamWithMove {
  return FileOutputStreamWithMove(this)
}
