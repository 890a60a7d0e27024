package com.didi.sdk.business.api;

/**
 * How {@link Navigator} opens a web page.
 */
public final class WebContainer {

    private WebContainer() {
    }

    public static final class NavigateParams {
        /** Extras of the view intent, for a web page activity that shows a title bar. */
        public static final String EXTRA_TITLE = "title";
        public static final String EXTRA_SHOW_TITLE_BAR = "show_title_bar";

        public final String title;
        public final boolean showTitleBar;
        /** Appended to the URL's query, e.g. "t=AB12". */
        public final String query;

        NavigateParams(Builder builder) {
            this.title = builder.title;
            this.showTitleBar = builder.showTitleBar;
            this.query = builder.query;
        }

        public static final class Builder {
            private String title;
            private boolean showTitleBar = true;
            private String query;

            public Builder setTitle(String title) {
                this.title = title;
                return this;
            }

            public Builder setShowTitleBar(boolean showTitleBar) {
                this.showTitleBar = showTitleBar;
                return this;
            }

            public Builder setQuery(String query) {
                this.query = query;
                return this;
            }

            public NavigateParams build() {
                return new NavigateParams(this);
            }
        }
    }
}
