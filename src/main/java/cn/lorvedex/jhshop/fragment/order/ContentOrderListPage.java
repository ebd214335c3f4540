/*
 * Defines the order-list tabs in display order, each carrying the status code given to its tab.
 * Declaration order is also the tab index, so index 0 maps to code 9.
 */
package cn.lorvedex.jhshop.fragment.order;

public enum ContentOrderListPage {
    全部(9), 待付款(0), 待发货(1), 待收货(2), 待评价(3);

    private final int position;

    public static ContentOrderListPage getPage(int page) {
        // Indexes by declaration order, not by position code. A page outside 0 to 4 throws
        // ArrayIndexOutOfBoundsException.
        return values()[page];
    }

    public static String[] getPageNames() {
        ContentOrderListPage[] values = values();
        String[] names = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            names[i] = values[i].name();
        }
        return names;
    }

    public static int size() {
        return values().length;
    }

    ContentOrderListPage(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
