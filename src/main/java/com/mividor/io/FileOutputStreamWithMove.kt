package com.mividor.io

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FilterOutputStream
import java.io.IOException
import java.nio.file.Files

/**
 * An output stream where writes are performed to a temporary file.
 * After closing this stream, the tempfile is *moved* to the [file].
 */
class FileOutputStreamWithMove @Throws(FileNotFoundException::class) constructor(private val file: File) : FilterOutputStream(null) {
    /**
     * Placed next to the target; the nanoTime suffix keeps streams opened for the same file from
     * sharing one temp file.
     */
    val tmpFile = File(file.parent, file.name + SUFFIX_TMP + "_" + System.nanoTime()).apply {
      deleteOnExit()
    }

    init {
      //Ensure we use buffered output streams
      out = FileOutputStream(tmpFile).let {
        if (it is BufferedOutputStream) {
          it
        } else {
          BufferedOutputStream(it)
        }
      }
    }

    private var closed: Boolean = false

    companion object {
        val SUFFIX_TMP = ".tmp"
    }

    @Throws(IOException::class)
    override fun close() {
      // Runs on every call, even when already closed; it flushes the buffer into the temp file
      // before the move.
      super.close()
      if (closed) {
        return //Already closed
      }

      if (!tmpFile.exists()) {
        //There is no tmp file - we don't do anything here
        closed = true
        return
      }

      //Delete the original file if already existing
      if (file.exists()) {
        // Files.move is called without REPLACE_EXISTING and would throw if the target still
        // existed.
        file.delete()
      }

      //Move to final destination
      Files.move(tmpFile.toPath(), file.toPath())

      //Set the flag to indicate we only close once
      closed = true
    }

}
