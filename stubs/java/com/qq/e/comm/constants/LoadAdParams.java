/* Stand-in for Tencent GDT's LoadAdParams: extra request parameters (not kept; no ads are served). */
package com.qq.e.comm.constants;

import java.util.Map;

public class LoadAdParams {

    public void setDevExtra(Map<String, String> devExtra) {
    }
}
