package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

/**
 * 提示信息（ApiService.IGetService.getTips 的列表项；没有页面读取它的字段）
 */
public class TipInfo implements Serializable {
}
