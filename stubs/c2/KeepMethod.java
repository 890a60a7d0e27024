// Stand-in for the closed navigation SDK's code-shrinker marker (package c2, an encoded name kept as
// its callers use it): what it marks keeps its name in the SDK's release build.
package c2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface KeepMethod {
}
