// Stand-in for the closed navigation SDK's code-shrinker rule (package c2, an encoded name kept as
// its callers use it): methods with these modifiers whose names match the pattern keep their names.
package c2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface MethodMatch {
    int methodModifiers();

    String methodReg();
}
