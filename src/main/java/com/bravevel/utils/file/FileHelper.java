/*
 * Writes a string to a file as UTF-8, replacing any earlier content and making missing parent
 * folders first, and deletes files; both report the outcome as a boolean rather than throwing.
 */
package com.bravevel.utils.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件读写
 */
public class FileHelper {

    /**
     * 写入文本（覆盖），成功返回 true
     */
    public static boolean writeFile(String path, String content) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The result of mkdirs is not checked; if it fails, opening the stream throws and
            // writeFile returns false.
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes("UTF-8"));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }
}
