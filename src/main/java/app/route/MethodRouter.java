/*
 * Resolves route names to public methods annotated with Route, gathered from one target class or a
 * set of classes. The name-to-method map is built on the first findMethod or getRouteNames call
 * and then cached in the methods field, so later edits to target or targets go unseen while
 * methods stays non-null. A non-empty targets set takes precedence over target when building.
 */
package app.route;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

public class MethodRouter {
    public String name;
    public Class<?> target;
    public Set<Class<?>> targets;
    public Map<String, Method> methods;

    public MethodRouter(String name, Class<?> target) {
        this.name = name;
        this.target = target;
        this.targets = null;
    }

    public MethodRouter(String name, Set<Class<?>> targets) {
        this.name = name;
        this.targets = targets;
        if (targets != null && !targets.isEmpty()) {
            // Which class counts as first depends on the set's iteration order, for example
            // insertion order for a LinkedHashSet.
            this.target = targets.iterator().next();  // 默认取第一个
        } else {
            this.target = null;
        }
    }

    /**
     * Returns null when no annotated method registered that name.
     */
    public Method findMethod(String routerName) {
        if (methods == null) {
            methods = buildRoutes();
        }
        return methods.get(routerName);
    }

    public Class<?> getTarget() {
        if (target != null) {
            return target;
        }
        if (targets != null && !targets.isEmpty()) {
            return targets.iterator().next();  // 取第一个
        }
        return null;
    }

    /**
     * getMethods also yields inherited public methods; a repeated name is overwritten by put, so
     * if two classes both declare route "open" the method from the class iterated later is kept.
     */
    public final void registerMethods(Class<?> cls, Map<String, Method> map) {
        Method[] methods = cls.getMethods();
        for (Method m : methods) {
            Route route = m.getAnnotation(Route.class);
            if (route != null) {
                String[] names = route.value();
                for (String n : names) {
                    map.put(n, m);
                }
            }
        }
    }

    public JSONArray getRouteNames() {
        JSONArray names = new JSONArray();
        if (methods == null) {
            methods = buildRoutes();
        }
        for (String key : methods.keySet()) {
            names.put(key);
        }
        return names;
    }

    public final Map<String, Method> buildRoutes() {
        Map<String, Method> map = new HashMap<>();
        if (targets != null && !targets.isEmpty()) {
            for (Class<?> cls : targets) {
                registerMethods(cls, map);
            }
        } else if (target != null) {
            registerMethods(target, map);
        }
        return map;
    }

    public Set<Class<?>> getTargets() {
        if (targets != null && !targets.isEmpty()) {
            return targets;
        }
        return new LinkedHashSet<>();  // 空 Set （而非 null）
    }

    public String getName() {
        return name;
    }
}
