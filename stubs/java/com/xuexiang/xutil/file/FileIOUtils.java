/* Stand-in for XUtil's FileIOUtils: writes bytes to a file, making its folders. */
package com.xuexiang.xutil.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileIOUtils {

    private FileIOUtils() {
    }

    public static boolean writeFileFromBytesByStream(String filePath, byte[] bytes) {
        File file = new File(filePath);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
