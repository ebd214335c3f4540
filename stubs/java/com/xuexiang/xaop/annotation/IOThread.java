/* Stand-in for XAOP's @IOThread: marks a method meant for an IO thread (no aspect is woven here; it runs in place). */
package com.xuexiang.xaop.annotation;

import com.xuexiang.xaop.enums.ThreadType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface IOThread {

    ThreadType value();
}
