/* Stand-in for XPage's CoreAnim: the page transition kinds the app names (the stand-in draws no transition). */
package com.xuexiang.xpage.enums;

public enum CoreAnim {
    none,
    slide
}
