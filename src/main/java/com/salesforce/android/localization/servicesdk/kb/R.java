package com.salesforce.android.localization.servicesdk.kb;

public final class R {
    private R() {
        // Intentionally blank
    }

    public static final class string {
        private string() {}

        public static final int knowledge_action_close = 2131886804;
        public static final int knowledge_action_minimize = 2131886805;
        public static final int knowledge_action_search = 2131886806;
        public static final int knowledge_article_is_empty = 2131886807;
        public static final int knowledge_article_is_empty_subtext = 2131886808;
        public static final int knowledge_category_category_header = 2131886809;
        public static final int knowledge_category_is_empty = 2131886810;
        public static final int knowledge_category_is_empty_subtext = 2131886811;
        public static final int knowledge_category_see_more = 2131886812;
        public static final int knowledge_error = 2131886813;
        public static final int knowledge_error_subtext = 2131886814;
        public static final int knowledge_home_expand = 2131886815;
        public static final int knowledge_home_expanded = 2131886816;
        public static final int knowledge_home_label = 2131886817;
        public static final int knowledge_home_showMore = 2131886818;
        public static final int knowledge_loading = 2131886819;
        public static final int knowledge_network_error = 2131886820;
        public static final int knowledge_network_error_subtext = 2131886821;
        public static final int knowledge_search_description = 2131886822;
        public static final int knowledge_search_empty_description = 2131886823;
        public static final int knowledge_search_empty_title = 2131886824;
        public static final int knowledge_search_hint = 2131886825;
        public static final int knowledge_search_title = 2131886826;
        public static final int salesforce_close_minimize_view_content_description = 2131887090;
    }
}
