/* Stand-in for XRouter's ISyringe: an injector (<class>$$XRouter$$AutoWired) that fills a target's fields. */
package com.xuexiang.xrouter.facade.template;

public interface ISyringe {

    void inject(Object target);
}
