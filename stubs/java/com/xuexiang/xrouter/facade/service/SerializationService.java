/* Stand-in for XRouter's SerializationService: the JSON service the app implements (utils.service.JsonSerializationService). */
package com.xuexiang.xrouter.facade.service;

import com.xuexiang.xrouter.facade.template.IProvider;

import java.lang.reflect.Type;

public interface SerializationService extends IProvider {

    String object2Json(Object instance);

    <T> T parseObject(String input, Type clazz);
}
