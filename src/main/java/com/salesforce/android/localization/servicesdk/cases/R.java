package com.salesforce.android.localization.servicesdk.cases;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static final int case_discard_case_confirmation_dialog_message_text = 2131886439;

    public static final int case_notification_channel_id = 2131886441;

    public static final int case_notification_channel_name = 2131886442;

    public static final int cases_cancel_button_text = 2131886444;

    public static final int cases_case_create_error_snackbar_text = 2131886445;

    public static final int cases_case_created_success_message_sub_text = 2131886446;

    public static final int cases_case_created_success_message_text = 2131886447;

    public static final int cases_case_feed_default_title_text = 2131886448;

    public static final int cases_case_list_item_removed_snackbar_message_text = 2131886449;

    public static final int cases_case_list_out_of_date_snackbar_text = 2131886450;

    public static final int cases_case_list_view_empty_message_text = 2131886451;

    public static final int cases_case_publisher_view_title = 2131886452;

    public static final int cases_close_button_text = 2131886453;

    public static final int cases_continue_button_text = 2131886454;

    public static final int cases_create_new_case_button_content_description = 2131886455;

    public static final int cases_creating_case_progress_dialog_message_text = 2131886456;

    public static final int cases_creating_case_progress_dialog_title_text = 2131886457;

    public static final int cases_discard_case_confirmation_dialog_title_text = 2131886458;

    public static final int cases_generic_error_subtitle_text = 2131886459;

    public static final int cases_generic_error_title_text = 2131886460;

    public static final int cases_horizontal_rule_today_text = 2131886461;

    public static final int cases_list_view_error_subtitle_text = 2131886462;

    public static final int cases_navigate_back_content_description = 2131886463;

    public static final int cases_network_error_subtitle_text = 2131886464;

    public static final int cases_network_error_title_text = 2131886465;

    public static final int cases_post_comment_error_snackbar_text = 2131886466;

    public static final int cases_send_item_title_text = 2131886467;

    public static final int cases_snackbar_refresh_action_text = 2131886468;

    public static final int cases_snackbar_retry_action_text = 2131886469;

    public static final int cases_snackbar_undo_action_text = 2131886470;

    public static final int cases_timestamp_just_now_text = 2131886471;

    public static final int cases_unread_indicator_content_description = 2131886472;

    public static final int cases_validation_error_field_required_text = 2131886473;

    public static final int cases_validation_error_invalid_field_text = 2131886474;

    public static final int cases_validation_error_length_invalid_text = 2131886475;

    public static final int salesforce_message_input_hint = 2131887091;

    public static final int salesforce_received_message_footer_separator = 2131887092;

    public static final int salesforce_select_photo_content_description = 2131887093;

    public static final int salesforce_send_message_content_description = 2131887094;

    public static final int salesforce_sent_photo_content_description = 2131887095;
  }
}
