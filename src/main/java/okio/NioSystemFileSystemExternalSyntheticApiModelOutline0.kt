/*
 * Static helpers that read a ClassValue's entry for a class and build java.nio file-system
 * exceptions.
 */
package okio

import java.nio.file.FileSystemException
import java.nio.file.NoSuchFileException

object NioSystemFileSystemExternalSyntheticApiModelOutline0 {
    @JvmStatic
    public fun m(m: ClassValue<*>, clazz: Class<*>): Any? {
        // ClassValue computes the value on the first get for each class, then returns the cached
        // one.
        return m.get(clazz)
    }

    @JvmStatic
    public fun m(message: String?, string: String?, string2: String?): FileSystemException {
        // Java takes these arguments as file, other file and reason, so message fills the file
        // slot.
        return FileSystemException(message, string, string2)
    }

    @JvmStatic
    public fun newNoSuchFileException(message: String?, string: String?, string2: String?): NoSuchFileException {
        return NoSuchFileException(message, string, string2)
    }

    @JvmStatic
    public fun m() {
    }

    @JvmStatic
    public fun noOp() {
    }
}
