/*
 * Normalises '/'-separated path strings and joins a child path onto a parent. getRootLength
 * measures the root prefix: a leading '/', a drive letter, a '//host/' share or a '~' home part.
 * resolve and normalize keep that prefix while collapsing repeated separators and removing '.' and
 * '..' parts. null marks an invalid path or one that climbs above its root.
 */
package app.util;

import java.io.File;

public abstract class FilePaths {

    /* Character separating components in the default file system */
    private static final char separator = File.separatorChar;

    /**
     * parentLength actually holds the child's root length, and a rooted child ignores the parent.
     * For example, resolve("/a/b", "../c") joins to "/a/b/../c", which normalizes to "/a/c";
     * resolve("/a", "/x") gives "/x".
     */
    public static String resolve(String parent, String child) {
        int parentLength = FilePaths.getRootLength(child);
        if (parentLength < 0)
            return null;
        if (parentLength > 0)
            return FilePaths.normalize(child);
        if (parent == null)
            return null;
        int length = parent.length();
        if (length == 0)
            return FilePaths.normalize(child);
        length = length - 1;
        if (isSeparator(parent.charAt(length)))
            return FilePaths.normalize(parent + child);
        else
            return FilePaths.normalize(parent + "/" + child);
    }

    private static String normalizeInternal(String path, char separator, boolean removeTrailingSlash) {
        if (path == null) {
            return null;
        }
        int len = path.length();
        if (len == 0) {
            return path;
        }
        int rootLen = FilePaths.getRootLength(path);
        if (rootLen < 0) {
            return null;
        }
        // Two spare slots: one for the separator appended below, and one because the shift copies
        // read one slot past the current length.
        char[] val = new char[len + 2];
        path.getChars(0, path.length(), val, 0);

        // normalize always passes the class separator, so curseparator becomes '/' and the loop
        // turns each '/' into that separator.
        char curseparator = FilePaths.separator;
        if (separator == curseparator) {
            curseparator = '/';
        }

        len = val.length;
        for (int i = 0; i < len; ++i) {
            if (val[i] == curseparator)
                val[i] = separator;
        }


        // Ending the path with a separator makes every component separator-terminated for the
        // scans below. addSep records whether the input already ended with one.
        len = path.length();
        boolean addSep = false;
        if (val[len - 1] != separator) {
            val[len++] = separator;
        } else {
            addSep = true;
        }

        int last = rootLen + 1;
        // Collapses runs of separators, starting at the end of the root so a '//host' prefix
        // survives; for example, "/a//b/" becomes "/a/b/".
        for (int i = Math.max(rootLen, 1); i < len; i++) {
            if (val[i] == separator) {
                if (val[i - 1] == separator) {
                    System.arraycopy(val, i, val, i - 1, len - i);
                    len--;
                    i--;
                }
            }
        }
        // Removes each "./" component by shifting the rest left two slots; if the removed
        // component was the last one, addSep is set.
        for (int i = last; i < len; i++) {
            if (val[i] == separator) {
                if (val[i - 1] == '.' && (i == last || val[i - 2] == separator)) {
                    if (i == (len - 1))
                        addSep = true;
                    System.arraycopy(val, i + 1, val, i - 1, len - i);
                    len -= 2;
                    i--;
                }
            }
        }
        last = rootLen + 2;
        // For each "../", finds the previous separator and cuts out "name/../". With no earlier
        // separator, the text back to the root is cut. A ".." directly after the root returns
        // null.
        for (int i = last; i < len; i++) {
            if (val[i] == separator && val[i - 1] == '.' && val[i - 2] == '.'
                    && (i == last || val[i - 3] == separator)) {
                if (i == last) {
                    return null; /* Trying to go above the parent */
                }
                if (i == (len - 1))
                    addSep = true;
                int j = 0;
                for (j = i - 4; j >= rootLen; j--) {
                    if (val[j] == separator) {
                        System.arraycopy(val, i + 1, val, j + 1, len - i);
                        /* i and j are indexes while rootLen is a length */
                        len -= i - j;
                        i = j + 1;
                        break;
                    }
                }
                if (j < rootLen) {
                    System.arraycopy(val, i + 1, val, rootLen, len - i);
                    len -= (i + 1 - rootLen);
                    i = rootLen + 1;
                }
            }
        }

        if(len<=0)
            return "";

        if (len <= rootLen)
            return new String(val, 0, len);

        // When addSep is set, the trailing separator is kept, so "/a/b/" stays "/a/b/", while
        // "/a/b" loses the separator added above.
        if (addSep && removeTrailingSlash)
            return new String(val, 0, len);
        return new String(val, 0, len - 1);

    }

    /**
     * Returns -1 for null, a leading ':', a non-letter before ':', or a '//' prefix without a host
     * followed by '/'. For '~' forms the count includes the separator after the first component
     * even when it is absent, so "~user" gives 6 and "~" gives 2, both beyond the string length.
     */
    public static int getRootLength(String path) {
        if (path == null)
            return -1;
        int len = path.length();
        if (len == 0)
            return 0;
        char ch0 = path.charAt(0);
        if (ch0 == ':')
            return -1;
        if (len == 1) {
            if (ch0 == '~')
                return 2;
            return isSeparator(ch0) ? 1 : 0;
        } else {
            if (ch0 == '~') {
                int off = 1;
                int nlen = path.indexOf('/', off);
                if (nlen == -1)
                    return len + 1;
                else
                    return nlen + 1;
            }

            char ch1 = path.charAt(1);
            if (ch1 == ':') {
                ch0 = Character.toUpperCase(ch0);
                if (ch0 >= 'A' && ch0 <= 'Z') {
                    if (len == 2 || !isSeparator(path.charAt(2)))
                        return 2;
                    return 3;
                }
                return -1;
            }

            if (isSeparator(ch0) && isSeparator(ch1)) {
                // UNC path
                int off = 2;
                int nlen = path.indexOf('/', off);
                if (nlen == -1 || nlen == 2)
                    return -1;
                else
                    return nlen + 1;
            }
            if (isSeparator(ch0))
                return 1;
            return 0;
        }
    }

    private static boolean isSeparator(char c) {
        return c == '/';
    }

    public static String normalize(String path) {
        return normalizeInternal(path, separator, true);
    }

}
