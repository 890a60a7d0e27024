/*
 * An empty final class whose kind-4 Kotlin metadata lists in d1 the class names it combines. Every
 * member it offers is inherited from CollectionsKt___CollectionsKt, the last entry in that list.
 */
package kotlin.collections;

@kotlin.Metadata(d1 = {"kotlin/collections/etenwtheodwrtethryndudlbszwo", "kotlin/collections/CollectionsKt__CollectionsKt", "kotlin/collections/etenwtheodwrtethrynduftwbbu", "kotlin/collections/etenwtheodwrtethryndubfxidg", "kotlin/collections/etenwtheodwrtethrynduqhnfd", "kotlin/collections/galtanex", "kotlin/collections/dalnovel", "kotlin/collections/etenwtheodwrtethrynduecvkicg", "kotlin/collections/etenwtheodwrtethryndusnhdb", "kotlin/collections/CollectionsKt___CollectionsKt"}, d2 = {}, k = 4, mv = {1, 9, 0}, xi = 49)
public final class etenwtheodwrtethrynduqsoat_2 extends CollectionsKt___CollectionsKt {
}
