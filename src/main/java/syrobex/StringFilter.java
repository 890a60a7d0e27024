/*
 * Abstract base that sets both Pair type parameters to String for string filters.
 */
package syrobex;

import syrobex.Pairs.Pair;

public abstract class StringFilter implements Pair<String, String> {

}
