/* Stand-in for Tencent GDT's AdError: passed with onNoAD (the app reads nothing from it). */
package com.qq.e.comm.util;

public class AdError {
}
