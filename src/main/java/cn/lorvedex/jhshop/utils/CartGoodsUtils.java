/*
 * Keeps the set of selected cart item ids as strings under one MMKV key. Each change reads the set
 * through getCartGoods, edits it, then writes the whole set back with MMKVUtils.put. The online
 * cart list passed in is matched against stored ids by String.valueOf(id) ignoring case, and
 * attrStatus decides whether an item is in stock and may stay or be added.
 */
package cn.lorvedex.jhshop.utils;

import android.text.TextUtils;

import cn.lorvedex.jhshop.entity.CartType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 购物车ID
 */
public class CartGoodsUtils {

    /**
     * Storage key shared by every read and write in this class.
     */
    private static final String mCartKey = "cart_goods_select";

    public static void addCartGoods(String id) {
        Set<String> cartIds = CartGoodsUtils.getCartGoods();
        // A null or empty id is ignored and nothing is written back.
        if (!TextUtils.isEmpty(id)) {
            cartIds.add(String.valueOf(id));
            MMKVUtils.put(mCartKey, cartIds);
        }
    }

    /**
     * 清除线上购物车中不存在或无货的已选ID
     */
    public static void clearCartByOnline(final List<CartType.CartItemType> onlineCartList) {
        // A null list leaves storage untouched, but an empty list removes every stored id because
        // nothing can be found.
        if (onlineCartList == null) {
            return;
        }
        Set<String> cartIds = CartGoodsUtils.getCartGoods();

        Iterator<String> iterator = cartIds.iterator();
        while (iterator.hasNext()) {
            String next = iterator.next();
            boolean found = false;
            for (CartType.CartItemType onlineCartType : onlineCartList) {
                if (String.valueOf(onlineCartType.id).equalsIgnoreCase(next)) {
                    // An id that matches only items with attrStatus false is dropped, so
                    // out-of-stock items lose their selection.
                    if (onlineCartType.attrStatus) {
                        found = true;
                        break;
                    }
                }
            }
            if (!found) {
                iterator.remove();
            }
        }
        MMKVUtils.put(mCartKey, cartIds);
    }

    /**
     * Stores an empty set under the key rather than removing the key.
     */
    public static void clearCartGoods() {
        Set<String> cartIds = CartGoodsUtils.getCartGoods();
        cartIds.clear();
        MMKVUtils.put(mCartKey, cartIds);
    }

    public static void delCartGoods(String id) {
        Set<String> cartIds = CartGoodsUtils.getCartGoods();
        Iterator<String> iterator = cartIds.iterator();
        while (iterator.hasNext()) {
            String next = iterator.next();
            // String.valueOf turns a null id into "null", so it matches only a stored "null"
            // string.
            if (next.equalsIgnoreCase(String.valueOf(id))) {
                iterator.remove();
            }
        }
        MMKVUtils.put(mCartKey, cartIds);
    }

    /**
     * 查找购物车
     */
    public static boolean findCartById(String id) {
        Set<String> cartIds = CartGoodsUtils.getCartGoods();
        if (cartIds != null) {
            for (String next : cartIds) {
                if (next.equalsIgnoreCase(String.valueOf(id))) {
                    return true;
                }
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public static Set<String> getCartGoods() {
        // When nothing is stored, the empty HashSet passed as the default is returned; the cast is
        // unchecked.
        return (Set<String>) MMKVUtils.get(mCartKey, new HashSet<String>());
    }

    public static String getCartIds() {
        Set<String> cartIds = CartGoodsUtils.getCartGoods();
        if (cartIds != null && !cartIds.isEmpty()) {
            // Ids are joined in the set's iteration order, e.g. {"7","12"} gives "7,12" or "12,7";
            // an empty set gives "".
            return String.join(",", cartIds);
        }
        return "";
    }

    /**
     * Joins a caller-supplied set instead of the stored one, returning "" for null or empty.
     */
    public static String getCartIdsByToString(Set<String> cartIds) {
        if (cartIds == null || cartIds.size() == 0) {
            return "";
        }
        if (cartIds != null && !cartIds.isEmpty()) {
            return String.join(",", cartIds);
        }
        return "";
    }

    /**
     * 获取选择的购物车数据
     */
    public static List<CartType.CartItemType> getSelectCartByOnline(final List<CartType.CartItemType> onlineCartList) {
        List<CartType.CartItemType> selectCarts = new ArrayList<>();
        if (onlineCartList != null) {
            Set<String> cartIds = CartGoodsUtils.getCartGoods();
            // The result follows stored-id order, excludes unselected items and, unlike
            // clearCartByOnline, keeps selected items whose attrStatus is false.
            for (String next : cartIds) {
                for (CartType.CartItemType onlineCartType : onlineCartList) {
                    if (next.equalsIgnoreCase(String.valueOf(onlineCartType.id))) {
                        selectCarts.add(onlineCartType);
                    }
                }
            }
        }

        return selectCarts;
    }

    /**
     * Counts every stored id, including ids no longer in the online cart.
     */
    public static int getSelectCartNum() {
        return CartGoodsUtils.getCartGoods().size();
    }

    /**
     * 是否全部选择
     */
    public static boolean isAllItemSelected(List<CartType.CartItemType> onlineCartList) {
        Set<String> cartIds = CartGoodsUtils.getCartGoods();
        // Starts false, so a null or empty list reports not all selected.
        boolean findAll = false;
        if (onlineCartList != null) {
            for (CartType.CartItemType onlineCartType : onlineCartList) {
                if (onlineCartType.attrStatus) {
                    if (!cartIds.contains(String.valueOf(onlineCartType.id))) {
                        return false;
                    }
                }
                // Set for every item, in stock or not, so a list holding only out-of-stock items
                // returns true.
                findAll = true;
            }
        }
        return findAll;
    }

    public static void addCartGoods(final List<CartType.CartItemType> onlineCartList) {
        // Only adds ids and never removes them; a null or empty list leaves storage unwritten.
        if (onlineCartList != null && !onlineCartList.isEmpty()) {
            Set<String> cartIds = CartGoodsUtils.getCartGoods();
            for (CartType.CartItemType onlineCartType : onlineCartList) {
                //有货才去添加
                if (onlineCartType.attrStatus) {
                    cartIds.add(String.valueOf(onlineCartType.id));
                }
            }
            MMKVUtils.put(mCartKey, cartIds);
        }
    }
}
