/*
 * Defines the two exchange-list tabs in display order. Each tab carries a position value that is
 * handed to its tab fragment.
 */
package cn.lorvedex.jhshop.fragment.me.exchange;

public enum ContentExchangeListPage {
    未兑换(2),
    已完成(3);

    private final int position;

    ContentExchangeListPage(int position) {
        this.position = position;
    }

    /**
     * Indexes by declaration order, not by position: 0 gives 未兑换 and 1 gives 已完成, while 2 or more
     * throws ArrayIndexOutOfBoundsException.
     */
    public static ContentExchangeListPage getPage(int page) {
        return values()[page];
    }

    public static String[] getPageNames() {
        ContentExchangeListPage[] pages = values();
        String[] names = new String[pages.length];
        for (int i = 0; i < pages.length; i++) {
            names[i] = pages[i].name();
        }
        return names;
    }

    public static int size() {
        return values().length;
    }

    public int getPosition() {
        return position;
    }
}
