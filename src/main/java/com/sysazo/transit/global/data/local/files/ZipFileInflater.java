/*
 * Inflates an unencrypted zip by opening the archive at path and streaming it through
 * ZipInflater.extract. A failure to open or close the file is rethrown as RuntimeException.
 */
package com.sysazo.transit.global.data.local.files;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

class ZipFileInflater extends ZipInflater {

    ZipFileInflater(String path) {
        super(path);
    }

    ZipFileInflater(String path, File outputDir) {
        super(path, outputDir);
    }

    @Override
    void inflate() {
        File file = new File(path);
        try (InputStream instream = new FileInputStream(file)) {
            extract(instream);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
