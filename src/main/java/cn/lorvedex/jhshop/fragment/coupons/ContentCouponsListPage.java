/*
 * Defines the two coupon tabs. Each constant's name is its tab title, and its position (1 or 2) is
 * the type code each tab sends with its coupon request.
 */
package cn.lorvedex.jhshop.fragment.coupons;

/**
 * 优惠券内容页面
 *
 */
public enum  ContentCouponsListPage {
    未使用(1),已使用(2);


    private final int position;

    ContentCouponsListPage(int position) {
        this.position = position;
    }

    /**
     * 根据条目索引，得到页面
     *
     * @param index 索引
     * @return 页面
     */
    public static ContentCouponsListPage getPage(int index) {
        // The index follows declaration order, so 0 gives 未使用 and 1 gives 已使用; any other index
        // throws ArrayIndexOutOfBoundsException.
        return values()[index];
    }

    /**
     * 获取页面名称列表
     *
     * @return 返回页面名称列表
     */
    public static String[] getPageNames() {
        ContentCouponsListPage[] pages = values();
        String[] pageNames = new String[pages.length];
        for (int i = 0; i < pages.length; i++) {
            pageNames[i] = pages[i].name();
        }
        return pageNames;
    }

    /**
     * @return 获取页面的数量
     */
    public static int size() {
        return values().length;
    }

    public int getPosition() {
        return position;
    }
}
