/* Stand-in for XAOP's ThreadType: the thread kind @IOThread names. */
package com.xuexiang.xaop.enums;

public enum ThreadType {
    Single
}
