/*
 * Stand-in helper for XUtil's ClassUtils: finds the classes of a package that carry an annotation, by reading the
 * class path entries (folders and jars) of a class loader. Used by the XPage and XRouter stand-ins, which have no
 * generated route tables. Works where the app's classes are plain .class files (the JVM host), not on a dex.
 */
package com.xuexiang.xutil.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class ClassUtils {

    private ClassUtils() {
    }

    /**
     * @return 包（含子包）中带有该注解（运行时保留）的类
     */
    public static List<Class<?>> getAnnotatedClasses(ClassLoader loader, String packageName, Class<? extends Annotation> annotation) {
        String path = packageName.replace('.', '/');
        String descriptor = "L" + annotation.getName().replace('.', '/') + ";";
        List<String> names = new ArrayList<>();
        try {
            Enumeration<URL> urls = loader.getResources(path);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    scanDir(new File(url.toURI()), packageName, descriptor, names);
                } else if ("jar".equals(url.getProtocol())) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        JarEntry entry = entries.nextElement();
                        String name = entry.getName();
                        if (name.startsWith(path + "/") && name.endsWith(".class")) {
                            try (InputStream in = jar.getInputStream(entry)) {
                                if (hasText(readAll(in), descriptor)) {
                                    names.add(name.substring(0, name.length() - 6).replace('/', '.'));
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot scan " + packageName, e);
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            try {
                Class<?> clazz = Class.forName(name, false, loader);
                if (clazz.isAnnotationPresent(annotation)) {
                    classes.add(clazz);
                }
            } catch (Throwable ignore) {
                // a class that cannot be loaded here is no candidate
            }
        }
        return classes;
    }

    private static void scanDir(File dir, String packageName, String descriptor, List<String> names) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                scanDir(file, packageName + "." + name, descriptor, names);
            } else if (name.endsWith(".class") && hasText(Files.readAllBytes(file.toPath()), descriptor)) {
                names.add(packageName + "." + name.substring(0, name.length() - 6));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static boolean hasText(byte[] classFile, String text) {
        return new String(classFile, StandardCharsets.ISO_8859_1).contains(text);
    }
}
