/*
 * Holds one planned route: instruction label constants, a toll mode with its description, name and
 * code strings, and lists of steps, crossings, segments and links, on top of the state it inherits
 * from CardState. The constructor fills the string fields that equals reads. setTollMode keeps
 * tollDescription in step with tollMode. equals compares the scalar fields first and then the two
 * step lists.
 */
package app.persist;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;

import app.route.Crossing;
import app.route.Link;
import app.route.Node;
import app.route.Segment;

public class RoutePlan extends CardState {
	/**
	 * Manoeuvre labels, kept as fixed text values that callers compare or show as they are.
	 */
	public static final String SLIGHT_LEFT = "\u504F\u5DE6\u8F6C";
	public static final String SLIGHT_RIGHT = "\u504F\u53F3\u8F6C";
	public static final String RIGHT_REAR_TURN = "\u53F3\u540E\u8F6C";
	public static final String LEFT_U_TURN = "\u5DE6\u8F6C\u8C03\u5934";
	public static final String LEFT_REAR_TURN = "\u5DE6\u540E\u8F6C";
	public static final String ENTER_ROUNDABOUT = "\u8FDB\u5165\u73AF\u5C9B";
	public static final String EXIT_ROUNDABOUT = "\u51FA\u73AF\u5C9B";
	public static final String KEEP_LEFT = "\u9760\u5DE6";
	public static final String KEEP_RIGHT = "\u9760\u53F3";
	public static final String TURN_LEFT = "\u5DE6\u8F6C";
	public static final String TURN_RIGHT = "\u53F3\u8F6C";
	public static final String FORWARD_LEFT = "\u5411\u5DE6\u524D\u65B9\u884C\u9A76";
	public static final String FORWARD_RIGHT = "\u5411\u53F3\u524D\u65B9\u884C\u9A76";
	public static final String LEFT_REAR_DIRECTION = "\u5411\u5DE6\u540E\u65B9\u884C\u9A76";
	public static final String RIGHT_REAR_DIRECTION = "\u5411\u53F3\u540E\u65B9\u884C\u9A76";
	public static final String GO_STRAIGHT = "\u76F4\u884C";
	public static final String ENTER_SIDE_ROAD = "\u8FDB\u5165\u8F85\u8DEF";
	public static final String ENTER_MAIN_ROAD = "\u8FDB\u5165\u4E3B\u8DEF";
	public static final String ENTER_LEFT_FORK = "\u8FDB\u5165\u5DE6\u5C94\u8DEF";
	public static final String ENTER_MIDDLE_FORK = "\u8FDB\u5165\u4E2D\u95F4\u5C94\u8DEF";
	public static final String ENTER_RIGHT_FORK = "\u8FDB\u5165\u53F3\u5C94\u8DEF";
	public static final String EXIT_MAIN_ROAD = "\u51FA\u4E3B\u8DEF";

	/**
	 * Labels for a point's role on the route: start, via or end.
	 */
	public static final String START_POINT = "\u8d77\u70b9";
	public static final String VIA_POINT = "\u9014\u7ecf\u70b9";
	public static final String END_POINT = "\u7ec8\u70b9";

	/**
	 * The values setTollMode recognises; any other value leaves tollDescription empty.
	 */
	public static final int TOLL_NONE = 0;
	public static final int TOLL_FULL = 1;
	public static final int TOLL_PARTIAL = 2;

	/**
	 * Public, so assigning it directly skips setTollMode and leaves tollDescription unchanged.
	 */
	public int tollMode = 0;
	public String tollDescription = "";

	public boolean oneWay = false;
	public String  origin;
	public String  code;
	public Node    destination;
	public ArrayList<RouteStep> instructions;
	public String  routeName;
	public String  viaName;
	public int     legCount;
	public String  mainRoadName;
	public int     typeCode;
	public int     modeCode;
	public ArrayList<RouteStep>      turns;
	public ArrayList<Crossing>       waypoints;
	public ArrayList<Crossing>       crossings;
	public ArrayList<Segment>        segments;
	public ArrayList<Link>           links;
	public ArrayList<RouteStep>      steps;
	public String  remark;

	/**
	 * The strings that equals reads start as "" rather than null. The lists and destination stay
	 * null until they are set, so equals skips the list checks on fresh plans.
	 */
	public RoutePlan() {
		super();
		this.origin = "";
		viaName = "";
		mainRoadName = "";
		code = "";
		tollMode = TOLL_NONE;
		tollDescription = "";
	}

	public Node getDestination(){
		return destination;
	}
	public void setDestination(Node destination){
		this.destination = destination;
	}

	@Override
	public boolean equals(Object other){
		// A null argument is passed up to the superclass rather than answered here.
		if(other==null){
			return super.equals(other);
		}
		if(other instanceof RoutePlan){
			RoutePlan that = (RoutePlan)other;
			// Only these scalar fields decide equality. tollDescription, routeName, destination,
			// segments, links and the other lists play no part. typesetting and label are
			// inherited from CardState.
			if (that.tollMode != this.tollMode) return false;
			if (that.modeCode != this.modeCode) return false;
			if (that.typesetting != this.typesetting) return false;
			if (!that.code.equals(this.code)) return false;
			if (!that.origin.equals(this.origin)) return false;
			if (!that.viaName.equals(this.viaName)) return false;
			if (!that.mainRoadName.equals(this.mainRoadName)) return false;
			if (!that.label.equals(this.label)) return false;
			// Lists are only compared when both sides have them
			if (that.instructions != null && this.instructions != null) {
				if (that.instructions.size() != this.instructions.size()) return false;
				for (int k = 0; k < that.instructions.size(); k++) {
					RouteStep a = that.instructions.get(k);
					RouteStep b = this.instructions.get(k);
					// Elements are matched by position. Two nulls count as equal and one null does
					// not. Otherwise the labels must match before RouteStep.equals is asked.
					if (a == null && b == null) continue;
					if (a == null || b == null) return false;
					if (!a.label.equals(b.label)) return false;
					if (!a.equals(b)) return false;
				}
			}
			if (that.turns != null && this.turns != null) {
				if (that.turns.size() != this.turns.size()) return false;
				for (int k = 0; k < that.turns.size(); k++) {
					RouteStep a = that.turns.get(k);
					RouteStep b = this.turns.get(k);
					if (a == null && b == null) continue;
					if (a == null || b == null) return false;
					if (!a.label.equals(b.label)) return false;
					if (!a.equals(b)) return false;
				}
			}
			return true;
		}
		return super.equals(other);
	}

	@Override
	public void write(DataOutputStream stream) throws Exception{
	}

	@Override
	public void read(DataInputStream stream) throws Exception{
	}

	public void loadData(DataInputStream stream) throws Exception{
	}

	/**
	 * Stores the mode as given, even if it is out of range, and derives the description from it.
	 * setTollMode(1) sets the full-toll text and setTollMode(2) the partial-toll text. 0, or any
	 * other value such as 5, clears it to "".
	 */
	public void setTollMode(int tollMode) {
		this.tollMode = tollMode;
		if (tollMode == TOLL_FULL) {
			this.tollDescription = "\u5168\u8def\u6bb5\u6536\u8d39";
		} else if (tollMode == TOLL_PARTIAL) {
			this.tollDescription = "\u90e8\u5206\u8def\u6bb5\u6536\u8d39";
		} else {
			this.tollDescription = "";
		}
	}}
