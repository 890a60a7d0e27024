package registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Registers the annotated class as an implementation of {@link #value()} for locator.ServiceLocator,
 * under {@link #alias()}. The class is listed in META-INF/services/&lt;value's name&gt;.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RegisterModule {

    Class<?> value();

    String alias() default "";
}
