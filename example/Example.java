/*
 * Creates the directory named by the first argument if it is missing, then writes the third
 * argument as UTF-8 to the file named by the second, through a stream that holds the bytes in a
 * temp file until close.
 */
import com.mividor.io.FileOutputStreamWithMove;
import com.mividor.io.FileOutputStreamWithMoveKt;
import com.mividor.io.FileUtilsKt;
import java.io.File;
import java.nio.file.Files;

/** Usage: Example DIR NAME TEXT. Writes TEXT to DIR/NAME through a temp file. */
public class Example {
  public static void main(String[] args) throws Exception {
    File dir = FileUtilsKt.createDirectoryIfNotExisting(new File(args[0]));
    File target = new File(dir, args[1]);
    FileOutputStreamWithMove out = FileOutputStreamWithMoveKt.outputStreamWithMove(target);
    out.write(args[2].getBytes("UTF-8"));
    // The written bytes are not in target yet, because only close moves them there.
    System.out.println("before close: target exists = " + target.exists() + ", temp file = " + out.getTmpFile().getName());
    out.close();
    System.out.println("after close: " + Files.readString(target.toPath()));
  }
}
