/*
 * An empty final class whose members come only from etenwtheodwrtethrynduygsivpitk_2.
 */
package kotlin;

@kotlin.Metadata(d1 = {"kotlin/etenwtheodwrtethrynduvevysqq", "kotlin/etenwtheodwrtethrynduygsivpitk"}, d2 = {}, k = 4, mv = {1, 9, 0}, xi = 49)
public final class etenwtheodwrtethrynduyanpgzi_2 extends etenwtheodwrtethrynduygsivpitk_2 {
}
