package com.peltelin.driver.order_serving.modifydestination.model;

import com.peltelin.driver.order_serving.serving.model.StopoverPoint;

import java.util.List;

/**
 * A change of the destination: whether it was accepted, the new destination and stopovers, and the
 * kind of change for the navigation.
 */
public class ModifyDestinationResultModel {
    public boolean isAccept;
    public double toLat;
    public double toLng;
    public String toAddress;
    public String toPoiId;
    public int updateType;
    public List<StopoverPoint> stopoverPoints;
}
