/* Stand-in for XPage's TitleBar: only the return type of XPageFragment.initTitleBar(). */
package com.xuexiang.xpage.utils;

public class TitleBar {
}
