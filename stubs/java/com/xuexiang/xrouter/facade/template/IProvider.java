/* Stand-in for XRouter's IProvider: a service XRouter.navigation hands out, initialised once. */
package com.xuexiang.xrouter.facade.template;

import android.content.Context;

public interface IProvider {

    void init(Context context);
}
