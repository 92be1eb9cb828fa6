/*
 * Joins a relative name onto a directory, unless the name already has a root or drive prefix, in
 * which case it is returned unchanged.
 */
package app.io.files

import java.io.File

class FileResolver : FileSupport() {
    companion object {
        /**
         * Resolves a relative filename within a directory.
         */
        fun resolveRelative(directory: File, relative: String): File {
            var relativeFile = File(relative)
            val path = relativeFile.path
            val slash = File.separatorChar
            // slashCount ends up as the length of any root prefix; zero means the name is
            // relative.
            var slashCount = 0
            val parent = path.indexOf(slash)
            if (parent == 0) {
                slashCount = 1
                // A doubled leading separator, as in //server/share/x, counts up to and including
                // the separator after the share name, which is 15 here.
                if (path.length > 1 && path[1] == slash) {
                    var nextSlash = path.indexOf(slash, 2)
                    slashCount =
                        if (nextSlash >= 0) {
                            nextSlash = path.indexOf(slash, nextSlash + 1)
                            if (nextSlash >= 0) nextSlash + 1 else path.length
                        } else {
                            1
                        }
                }
            } else if (parent > 0 && path[parent - 1] == ':') {
                // A drive-style prefix such as C:\dir counts through the first separator; a bare
                // C: counts as rooted.
                slashCount = parent + 1
            } else if (parent == -1 && path.endsWith(':')) {
                slashCount = path.length
            }
            // With separator '/', directory /data and name img/a.png give /data/img/a.png, and an
            // empty directory leaves img/a.png.
            if (slashCount <= 0) {
                val directoryPath = directory.toString()
                relativeFile =
                    if (directoryPath.isNotEmpty() && !directoryPath.endsWith(File.separatorChar)) {
                        File(
                            directoryPath + File.separatorChar + relativeFile,
                        )
                    } else {
                        File(directoryPath + relativeFile)
                    }
            }
            return relativeFile
        }
    }
}
