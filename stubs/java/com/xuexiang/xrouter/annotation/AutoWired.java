/* Stand-in for XRouter's @AutoWired: marks a field the page's checked-in $$XRouter$$AutoWired injector fills. */
package com.xuexiang.xrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface AutoWired {

    String name() default "";
}
