/*
 * Maps the three coupon tabs between constant, name and position. A lookup by name goes through
 * values() and compares with name(). Each position equals the constant's declaration index, so
 * getPage(getPosition(n)) returns the constant named n.
 */
package cn.lorvedex.jhshop.widget.pageenum;

public enum ContentCouponsPage {
    通用券(0),
    品类券(1),
    商品券(2)
    ;

    private final int position;

    /**
     * Returns null when no constant matches, and a null name throws NullPointerException.
     */
    public static ContentCouponsPage getContentCouponsPage(String name) {
        ContentCouponsPage[] couponsPages = ContentCouponsPage.values();

        for (int i = 0; i < couponsPages.length; i++) {
            if (name.equalsIgnoreCase(couponsPages[i].name())) {
                return couponsPages[i];
            }
        }
        return null;
    }

    public static ContentCouponsPage getPage(int position) {
        // Positions outside 0 to 2 throw ArrayIndexOutOfBoundsException.
        return ContentCouponsPage.values()[position];
    }

    public static String[] getPageNames() {
        ContentCouponsPage[] pages = ContentCouponsPage.values();
        String[] pageNames = new String[pages.length];

        for (int i = 0; i < pages.length; i++) {
            pageNames[i] = pages[i].name();
        }

        return pageNames;
    }

    /**
     * Returns -1 when no name matches. Otherwise it returns the stored position, for example 1 for
     * 品类券.
     */
    public static int getPosition(String name) {
        ContentCouponsPage[] pages = ContentCouponsPage.values();
        int position = -1;

        for (int i = 0; i < pages.length; i++) {
            if (name.equalsIgnoreCase(pages[i].name())) {
                position = pages[i].position;
            }
        }
        return position;
    }

    public static int size() {
        return ContentCouponsPage.values().length;
    }

    ContentCouponsPage(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
