/*
 * Extracts a password-protected zip archive with zip4j into the directory chosen by ZipInflater.
 * Failures never reach the caller: inflate catches every Exception and removes the archive at
 * path.
 */
package com.sysazo.transit.global.data.local.files;

import java.io.File;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

class EncryptedZipFileInflater extends ZipInflater {
    /**
     * True runs a single extractAll call; false walks the headers one by one and calls
     * onEntryExtracted after each entry.
     */
    private boolean extractAll = true;
    private final String password;

    EncryptedZipFileInflater(String path, String password) {
        super(path);
        this.password = password;
    }

    EncryptedZipFileInflater(String path, File outputDirectory, String password) {
        super(path, outputDirectory);
        this.password = password;
    }

    @Override
    void inflate() {
        try {
            extractZip(new ZipFile(path));
        } catch (Exception e) {
            // 解凍に失敗したアーカイブは削除する
            FileUtil.deleteRecursively(new File(path));
        }
    }

    private void extractZip(ZipFile zip) throws Exception {
        try {
            // Checking validity first turns a missing or non-zip file into an exception, which
            // inflate answers by deleting the path.
            if (!zip.isValidZipFile())
                throw new RuntimeException("This file is not zip file.");
            zip.setPassword(password.toCharArray());
            String outputDir = getOutputDirectory();
            if (!extractAll) {
                for (FileHeader header : zip.getFileHeaders()) {
                    String entryName = header.getFileName();
                    extractHeader(zip, header, outputDir);
                    onEntryExtracted(outputDir, entryName);
                }
            } else {
                try {
                    zip.extractAll(outputDir);
                } catch (OutOfMemoryError e) {
                    throw new Exception(e.getMessage());
                }
            }
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    private void extractHeader(ZipFile file, FileHeader header, String outDir) throws ZipException {
        file.extractFile(header, outDir);
    }
}
