package kotlin.collections;

import java.util.Arrays;
import java.util.List;

public class etenwtheodwrtethryndudhibfixl_2 {
    /**
     * Returns Arrays.asList of the array: a fixed-size list backed by it, so writes through the
     * list show in the array.
     */
    public static <T> List<T> etenwtheodwrtethrynduveektm(T[] array) {
        return Arrays.asList(array);
    }
}
