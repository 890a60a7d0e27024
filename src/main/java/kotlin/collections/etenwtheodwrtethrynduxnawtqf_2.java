/*
 * An empty final class whose members all come from ArraysKt___ArraysKt, the last of the four names
 * in d1.
 */
package kotlin.collections;

@kotlin.Metadata(d1 = {"kotlin/collections/etenwtheodwrtethryndulzyjho", "kotlin/collections/etenwtheodwrtethrynduoebmvnnjb", "kotlin/collections/etenwtheodwrtethryndulqiycqayb", "kotlin/collections/ArraysKt___ArraysKt"}, d2 = {}, k = 4, mv = {1, 9, 0}, xi = 49)
public final class etenwtheodwrtethrynduxnawtqf_2 extends ArraysKt___ArraysKt {
}
