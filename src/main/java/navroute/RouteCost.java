/*
 * Holds three long route costs (distance, time, toll), each zero until assigned.
 */
package navroute;

public class RouteCost {

    public long distanceCost;

    public long timeCost;

    public long tollCost;

}
