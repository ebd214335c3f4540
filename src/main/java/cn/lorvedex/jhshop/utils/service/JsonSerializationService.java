/*
 * XRouter serialization service registered at "/service/json" that turns objects into JSON and
 * back through XUtil's JsonUtil; init needs no setup.
 */
package cn.lorvedex.jhshop.utils.service;

import android.content.Context;

import com.xuexiang.xrouter.annotation.Router;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xutil.net.JsonUtil;

import java.lang.reflect.Type;

/**
 * <pre>
 *     desc   : Json序列化服务
 * </pre>
 */
@Router(path = "/service/json")
public class JsonSerializationService implements SerializationService {

    @Override
    public void init(Context context) {

    }

    @Override
    public String object2Json(Object instance) {
        return JsonUtil.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return JsonUtil.fromJson(input, clazz);
    }
}
