package cn.lorvedex.jhshop.launch;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import cn.lorvedex.jhshop.server.ShopServer;

/**
 * The program's start: runs the stand-in shop server, points the app at it and starts the app's launcher activity
 * under Robolectric (its host here), outside surefire.
 */
public class LaunchApp {
    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("launch.dir", args[0]);
        ShopServer server = new ShopServer(Integer.getInteger("jhshop.server.port", 0));
        server.start();
        System.setProperty("jhshop.api.url", server.baseUrl());
        System.setProperty("jhshop.web.url", server.baseUrl());
        System.out.println("server:      " + server.baseUrl());
        Result r = new JUnitCore().run(AppLauncher.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTestHeader());
            System.err.println(f.getTrace());
        }
        server.stop();
        System.out.println("launch " + (r.wasSuccessful() ? "OK" : "FAILED") + " in " + r.getRunTime() + " ms");
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
