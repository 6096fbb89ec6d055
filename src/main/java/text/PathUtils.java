/*
 * With "/" as the separator, "a" and "b" give "a/b"; separators inside the parts are kept as they
 * are.
 */
package text;

import java.io.File;

public final class PathUtils {
    private PathUtils() {
    }

    /** The parts joined by the file separator, in a builder that the caller may extend. */
    public static StringBuilder join(String... parts) {
        return new StringBuilder(String.join(File.separator, parts));
    }
}
