package guidance;

/**
 * A guidance segment's lanes, one character a lane: the lane's code (its arrows), sub-code and
 * type (0 normal, 1 bus, 2 HOV, 3 tidal, 4 variable, 5 bicycle).
 */
public class Segment {
    public String laneCodes;
    public String laneSubCodes;
    public String laneTypes;
}
