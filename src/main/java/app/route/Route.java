/*
 * Marks a method as routable under one or more names, retained at runtime so registerMethods can
 * read it by reflection.
 */
package app.route;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Route {
    String[] value();
}
