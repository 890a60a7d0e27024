/*
 * An empty final class that inherits all its members from etenwtheodwrtethryndujylaxl_2; the d1
 * array names five classes and ends with that superclass's base name.
 */
package kotlin.collections;

@kotlin.Metadata(d1 = {"kotlin/collections/etenwtheodwrtethrynduygsivpitk", "kotlin/collections/etenwtheodwrtethryndupxiwbqj", "kotlin/collections/etenwtheodwrtethryndupxykufsvv", "kotlin/collections/etenwtheodwrtethryndubaxdoi", "kotlin/collections/etenwtheodwrtethryndujylaxl"}, d2 = {}, k = 4, mv = {1, 9, 0}, xi = 49)
public final class etenwtheodwrtethrynduvevysqq_2 extends etenwtheodwrtethryndujylaxl_2 {
}
