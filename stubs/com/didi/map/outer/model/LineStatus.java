// Stand-in for the closed map SDK's traffic state of a route line (com.didi.map.outer.model):
// one Item per stretch of the line.
package com.didi.map.outer.model;

import java.util.ArrayList;
import java.util.List;

public class LineStatus {
    public final List<Item> items = new ArrayList<>();

    public static class Item {
        public final int status;
        public final int color;
        public final double speed;
        public final double distance;
        public final String name;

        public Item(int status, int color, double speed, double distance, String name) {
            this.status = status;
            this.color = color;
            this.speed = speed;
            this.distance = distance;
            this.name = name;
        }
    }
}
