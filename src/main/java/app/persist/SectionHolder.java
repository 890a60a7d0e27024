package app.persist;

/**
 * A route's pass-point progress, read pass point by pass point.
 */
public class SectionHolder {
    public final Route route;

    public SectionHolder(Route route) {
        this.route = route;
    }

    /**
     * At the pass point last reached; null before the first.
     */
    public SectionInfoData getSectionInfo() {
        return getSectionInfo(route.getCurrentPassPointIndex());
    }

    /**
     * At the pass point of the given index; null for an index outside the pass points.
     */
    public SectionInfoData getSectionInfo(int passPointIndex) {
        PassPoint point = route.getPassPoint(passPointIndex);
        if (point == null) {
            return null;
        }
        return new SectionInfoData(passPointIndex, route.getPassPointCount(),
                route.getProgress().sectionInfos.get(point.name));
    }

    /**
     * A pass point's index, how many pass points the route has, and whether and when the section
     * that ends there was reached.
     */
    public static class SectionInfoData {
        public final int currentIndex;
        public final int totalCount;
        public final Progress.SectionInfoData section;

        public SectionInfoData(int currentIndex, int totalCount, Progress.SectionInfoData section) {
            this.currentIndex = currentIndex;
            this.totalCount = totalCount;
            this.section = section;
        }

        public int getCurrentIndex() {
            return currentIndex;
        }

        public int getTotalCount() {
            return totalCount;
        }

        /**
         * The time the section was reached at; -1 while it is not.
         */
        public int getElapsedTime() {
            return isFinished() ? section.reachedTime : -1;
        }

        public boolean isFinished() {
            return section != null && section.reached;
        }
    }
}
