/*
 * Stand-in for XRouter's XRouter: inject(target) runs the target's checked-in <class>$$XRouter$$AutoWired injector;
 * navigation(service) returns the app's @Router class implementing that interface (found once by scanning the app's
 * classes), initialised once.
 */
package com.xuexiang.xrouter.launcher;

import android.app.Application;

import com.xuexiang.xrouter.annotation.Router;
import com.xuexiang.xrouter.facade.template.IProvider;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xutil.common.ClassUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class XRouter {

    private static final XRouter sInstance = new XRouter();
    private static Application sApplication;
    private static boolean sDebug;
    private static boolean sLog;

    private final Map<Class<?>, Object> mServices = new HashMap<>();
    private List<Class<?>> mRouters;

    private XRouter() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void openDebug() {
        sDebug = true;
    }

    public static void openLog() {
        sLog = true;
    }

    public static XRouter getInstance() {
        return sInstance;
    }

    /**
     * 注入目标的@AutoWired字段（没有@AutoWired字段的类没有注入器，什么也不做）
     */
    public void inject(Object target) {
        Class<?> syringe;
        try {
            syringe = Class.forName(target.getClass().getName() + "$$XRouter$$AutoWired", true, target.getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            return;
        }
        try {
            ((ISyringe) syringe.getDeclaredConstructor().newInstance()).inject(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot run the injector of " + target.getClass().getName(), e);
        }
    }

    /**
     * @return 实现该接口的@Router服务，没有时为null
     */
    public synchronized <T> T navigation(Class<? extends T> service) {
        Object instance = mServices.get(service);
        if (instance == null) {
            if (mRouters == null) {
                mRouters = ClassUtils.getAnnotatedClasses(XRouter.class.getClassLoader(), sApplication.getPackageName(), Router.class);
            }
            for (Class<?> clazz : mRouters) {
                if (service.isAssignableFrom(clazz)) {
                    try {
                        instance = clazz.getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("cannot create " + clazz.getName(), e);
                    }
                    if (instance instanceof IProvider) {
                        ((IProvider) instance).init(sApplication);
                    }
                    mServices.put(service, instance);
                    break;
                }
            }
        }
        return service.cast(instance);
    }
}
