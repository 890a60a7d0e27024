/*
 * Marker annotation for types; CLASS retention keeps it in class files but not visible through
 * runtime reflection.
 */
package feedback.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.CLASS)
@Target(value = {ElementType.TYPE})
public @interface FeedbackTarget {
}
