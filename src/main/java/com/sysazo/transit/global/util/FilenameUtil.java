/*
 * Joins and cleans '/'-separated paths. concat uses getPrefixLength to decide whether the added
 * name is already rooted, in which case the base is dropped; otherwise it joins both parts with
 * one '/'. Either way the result goes through normalize. normalize collapses repeated separators
 * and removes "." and "name/.." segments inside a char buffer, leaving the prefix untouched. It
 * returns null when the path is invalid or ".." would climb above the prefix.
 */
package com.sysazo.transit.global.util;

import java.io.File;

/**
 * Helpers for concatenating and normalizing file paths.
 */
public class FilenameUtil {

    private static final char separatorChar = File.separatorChar;

    public  static String concat(String basePath, String fullFilenameToAdd) {
        // A negative prefix marks an invalid name and a positive one a rooted name such as "/x",
        // "~user/x" or "C:/x", so basePath is ignored; for example concat("a", "/b") gives "/b".
        final int prefix = getPrefixLength(fullFilenameToAdd);
        if (prefix < 0) {
            return null;
        }
        if (prefix > 0) {
            return normalize(fullFilenameToAdd);
        }
        if (basePath == null) {
            return null;
        }
        final int len = basePath.length();
        if (len == 0) {
            return normalize(fullFilenameToAdd);
        }
        final char ch = basePath.charAt(len - 1);
        if (isSeparator(ch)) {
            return normalize(basePath + fullFilenameToAdd);
        } else {
            // Example: concat("a/b", "c/../d") joins to "a/b/c/../d" and normalizes to "a/b/d".
            return normalize(basePath + '/' + fullFilenameToAdd);
        }
    }

    private static boolean isSeparator(final char ch) {
        return ch == '/';
    }

    private static String normalizeWithSeparator(String filename, char separator, boolean keepSeparator) {
        if (filename == null) {
            return null;
        }
        int size = filename.length();
        if (size == 0) {
            return filename;
        }
        int prefix = getPrefixLength(filename);
        if (prefix < 0) {
            return null;
        }

        char[] array = new char[size + 2];  // +1 for possible extra slash, +2 for arraycopy
        filename.getChars(0, filename.length(), array, 0);

        // fix separators (now /)
        char otherSeparator = separator == separatorChar ? '/' : separatorChar;
        for (int i = 0; i < array.length; i++) {
            if (array[i] == otherSeparator) {
                array[i] = separator;
            }
        }

        // add extra separator on the end to simplify code below
        boolean lastIsDirectory = true;
        // A path not ending in a separator gets one appended, so every segment ends in a
        // separator; lastIsDirectory remembers to strip it again at the end.
        if (array[size - 1] != separator) {
            array[size++] = separator;
            lastIsDirectory = false;
        }

        // adjoining slashes
        for (int i = prefix + 1; i < size; i++) {
            // Starting after the prefix keeps a leading "//server/" intact; each match shifts the
            // tail left by one, so "a//b/" becomes "a/b/".
            if (array[i] == separator && array[i - 1] == separator) {
                System.arraycopy(array, i, array, i - 1, size - i);
                size--;
                i--;
            }
        }

        // dot slash
        for (int i = prefix + 1; i < size; i++) {
            // Matches a "./" that starts a segment and shifts the tail left by two, so "a/./b/"
            // becomes "a/b/"; a "./" at the very end marks the result as a directory.
            if (array[i] == separator && array[i - 1] == '.' &&
                    (i == prefix + 1 || array[i - 2] == separator)) {
                if (i == size - 1) {
                    lastIsDirectory = true;
                }
                System.arraycopy(array, i + 1, array, i - 1, size - i);
                size -=2;
                i--;
            }
        }

        // double dot slash
        outer:
        for (int i = prefix + 2; i < size; i++) {
            if (array[i] == separator && array[i - 1] == '.' &&
                    array[i - 2] == '.' && (i == prefix + 2 || array[i - 3] == separator)) {
                // A ".." directly after the prefix has no parent to remove, so "/../a" returns
                // null.
                if (i == prefix + 2) {
                    return null;
                }
                if (i == size - 1) {
                    lastIsDirectory = true;
                }
                int j;
                // Scans back from before the separator that precedes ".." to find the start of the
                // parent segment; for "a/b/../c/" it finds index 1 and shifts "c/" there, leaving
                // "a/c/".
                for (j = i - 4 ; j >= prefix; j--) {
                    if (array[j] == separator) {
                        // remove b/../ from a/b/../c
                        System.arraycopy(array, i + 1, array, j + 1, size - i);
                        size -= (i - j );
                        i = j + 1;
                        continue outer;
                    }
                }
                // remove a/../ from a/../c
                System.arraycopy(array, i + 1, array, prefix, size - i);
                size -= (i + 1 - prefix);
                i = prefix + 1;
            }
        }

        if (size <= 0) {  // should never be less than 0
            return "";
        }
        if (size <= prefix) {  // should never be less than prefix
            // A prefix longer than the path, as for "~", returns the whole buffer with its added
            // separator, so "~" normalizes to "~/".
            return new String(array, 0, size);
        }
        // normalize passes keepSeparator true, so "a/b/" keeps its trailing '/' while "a/b" comes
        // back without one.
        if (lastIsDirectory && keepSeparator) {
            return new String(array, 0, size);  // keep trailing separator
        }
        return new String(array, 0, size - 1);  // lose trailing separator
    }

    /**
     * Returns the length of the root part: 0 for relative names, 1 for "/x", 2 for "C:", 3 for
     * "C:/x", and up to and including the first '/' for "~user/x" or "//server/x"; -1 marks null,
     * a leading ':', a non-letter drive or a "//" start without a server name.
     */
    public static int getPrefixLength(String filename) {
        if (filename == null) {
            return -1;
        }
        final int len = filename.length();
        if (len == 0) {
            return 0;
        }
        char ch0 = filename.charAt(0);
        if (ch0 == ':') {
            return -1;
        }
        if (len == 1) {
            if (ch0 == '~') {
                return 2; // return a length greater than 1
            }
            return isSeparator(ch0) ? 1 : 0;
        } else {
            if (ch0 == '~') {
                int posUnix = filename.indexOf('/', 1);
                if (posUnix == -1) {
                    return len + 1; // return a length greater than the input
                }
                return posUnix + 1;
            }
            char ch1 = filename.charAt(1);
            if (ch1 == ':') {
                ch0 = Character.toUpperCase(ch0);
                if (ch0 >= 'A' && ch0 <= 'Z') {
                    // Only a '/' after the colon is counted in the prefix: "C:x" gives 2 and
                    // "C:/x" gives 3.
                    if (len == 2 || isSeparator(filename.charAt(2)) == false) {
                        return 2;
                    }
                    return 3;
                }
                return -1;

            } else if (isSeparator(ch0) && isSeparator(ch1)) {
                int posUnix = filename.indexOf('/', 2);
                // Both "//" alone and "///x" lack a server name, so they are rejected.
                if (posUnix == -1 || posUnix == 2) {
                    return -1;
                }
                return posUnix + 1;
            } else {
                return isSeparator(ch0) ? 1 : 0;
            }
        }
    }

    public static String normalize(final String filename) {
        // File.separatorChar is '/' on Android, which matches isSeparator.
        return normalizeWithSeparator(filename, separatorChar, true);
    }
}
