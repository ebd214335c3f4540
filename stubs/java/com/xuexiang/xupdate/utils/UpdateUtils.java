/* Stand-in for XUpdate's UpdateUtils: compares dotted version names number by number. */
package com.xuexiang.xupdate.utils;

public final class UpdateUtils {

    private UpdateUtils() {
    }

    /**
     * @return 大于0：version1较新；0：相同；小于0：version2较新
     */
    public static int compareVersionName(String version1, String version2) {
        String[] parts1 = version1.split("\\.");
        String[] parts2 = version2.split("\\.");
        for (int i = 0; i < Math.max(parts1.length, parts2.length); i++) {
            int v1 = i < parts1.length ? Integer.parseInt(parts1[i]) : 0;
            int v2 = i < parts2.length ? Integer.parseInt(parts2[i]) : 0;
            if (v1 != v2) {
                return Integer.compare(v1, v2);
            }
        }
        return 0;
    }
}
