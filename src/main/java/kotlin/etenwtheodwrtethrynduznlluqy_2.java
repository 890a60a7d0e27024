/*
 * An empty final class; every member it offers is inherited from a_2.
 */
package kotlin;

@kotlin.Metadata(d1 = {"kotlin/alvenia", "kotlin/a"}, d2 = {}, k = 4, mv = {1, 9, 0}, xi = 49)
public final class etenwtheodwrtethrynduznlluqy_2 extends a_2 {
}
