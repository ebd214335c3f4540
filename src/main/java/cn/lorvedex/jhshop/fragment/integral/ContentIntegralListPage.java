/*
 * Lists the tabs of the points list screen. Each constant's name is its tab title, and its
 * position field is a separate value: the one constant has ordinal 0 but position 1.
 */
package cn.lorvedex.jhshop.fragment.integral;

public enum ContentIntegralListPage {
    分值明细(1);

    private final int position;

    ContentIntegralListPage(int position) {
        this.position = position;
    }

    public static ContentIntegralListPage getPage(int index) {
        // Indexes by ordinal, not by position; an index outside 0 to size()-1 throws
        // ArrayIndexOutOfBoundsException.
        return ContentIntegralListPage.values()[index];
    }

    public static String[] getPageNames() {
        ContentIntegralListPage[] pages = ContentIntegralListPage.values();
        String[] names = new String[pages.length];
        for (int i = 0; i < pages.length; i++) {
            names[i] = pages[i].name();
        }
        return names;
    }

    public static int size() {
        return ContentIntegralListPage.values().length;
    }

    public int getPosition() {
        return this.position;
    }
}
