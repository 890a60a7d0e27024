// Stand-in for the map-router navigation SDK (com.didichuxing.map.maprouter.sdk.base; the SDK and
// its engine can't be had here). The router and its controller: it keeps what the app sets, the scene in use among them; there
// being no engine, it plans and guides nothing, is never navigating, and a refreshed route is
// ready at once.
package com.didichuxing.map.maprouter.sdk.base;

import android.content.Context;

import navigation.RouteQuery;

public final class MapRouter {

    private MapRouter() {
    }

    public static Controller create(Context context) {
        return new Controller();
    }

    public static class Controller {
        private RouteQuery query;
        private String orderId;
        private int bizType;
        private int orderStatus;
        private String appVersion;
        private RouteRequest routeRequest;
        private int sfcType;
        private NavContract contract;
        private RoutePoint destination;
        private byte[] mapData;

        public void setQuery(RouteQuery query) {
            this.query = query;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setBizType(int bizType) {
            this.bizType = bizType;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setRouteRequest(RouteRequest routeRequest) {
            this.routeRequest = routeRequest;
        }

        public void setHHSfcType(int sfcType) {
            this.sfcType = sfcType;
        }

        public void setContract(NavContract contract) {
            this.contract = contract;
        }

        public NavContract getContract() {
            return contract;
        }

        public boolean isNavigating() {
            return false;
        }

        public void refreshRoute(RouteCallback callback) {
            callback.onRouteReady();
        }

        public void changeDestination(RoutePoint to) {
            destination = to;
        }

        public void applyRouteUpdate(RouteUpdate update) {
            destination = update.to;
        }

        public void setMapData(byte[] data) {
            mapData = data;
        }
    }
}
