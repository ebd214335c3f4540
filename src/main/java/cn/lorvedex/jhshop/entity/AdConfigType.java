/*
 * Holds one AdLimitConfig under ad_limit, with no logic.
 */
package cn.lorvedex.jhshop.entity;

import cn.lorvedex.jhshop.utils.adlimitconfig.AdLimitConfig;

import java.io.Serializable;

public class AdConfigType implements Serializable {
    public AdLimitConfig ad_limit;
}
