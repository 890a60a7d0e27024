/*
 * An empty class with no fields or methods.
 */
package uitext;

public class Placeholder2 {

}
