/*
 * Defines the return-list tabs in display order. Each code equals its declaration index, so tab
 * index and code agree.
 */
package cn.lorvedex.jhshop.fragment.order;

public enum ContentOrderReturnListPage {
    全部(0), 申请中(1), 已退款(2);

    private final int position;

    public static ContentOrderReturnListPage getPage(int page) {
        // Indexes by declaration order, and a page outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        return values()[page];
    }

    public static String[] getPageNames() {
        ContentOrderReturnListPage[] values = values();
        String[] names = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            names[i] = values[i].name();
        }
        return names;
    }

    public static int size() {
        return values().length;
    }

    ContentOrderReturnListPage(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
