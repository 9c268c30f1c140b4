/*
 * Maps Android layout resource ids to the data binding classes that wrap them, and maps root-view
 * tags and binding-variable ids back to names. A static SparseIntArray turns each R.layout id into
 * a dense local id from 1 to 87. getDataBinder switches on that local id, checks that the root
 * view's tag equals the expected "layout/<name>_0" string, and builds the matching binding from
 * the component and view. getLayoutId and convertBrIdToString read two nested holder tables that
 * are built on first use, and collectDependencies names five more mappers from other modules.
 * Adding a layout means updating the constant, the lookup entry, the switch case and the tag table
 * together.
 */
package com.qualanex.gardanix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityPresetUserInfoBinding;
import unnamed.ActivityPreviewPictureBinding;
import unnamed.ActivityPrivateChatBinding;
import unnamed.ActivityAboutAppBinding;
import unnamed.AdvertiseHomeTabBinding;
import unnamed.LiveAudienceListDialogLayoutBindingImpl;
import unnamed.ConfirmDialogBinding;
import unnamed.DialogLiveRoomCommonBinding;
import unnamed.DialogLiveroomGameRuleBinding;
import unnamed.DialogManageMenuLiveroomBinding;
import unnamed.DialogRealnameCertificationFailedBinding;
import unnamed.DialogWriteInviteCodeBinding;
import unnamed.FloatViewLayoutLiveroomBinding;
import unnamed.GiftItemBindingImpl;
import unnamed.GiftKnapsackPanelBinding;
import unnamed.HeaderCommonRefreshlayoutBinding;
import unnamed.HomeBannerBinding2;
import unnamed.HomeListBinding;
import unnamed.SettingBinding;
import unnamed.HomeSubtabLiveBinding;
import unnamed.HybridDialogFragmentWebviewBinding;
import unnamed.ImageWebViewBinding;
import unnamed.IndicatorPagerBinding;
import unnamed.GradeItemBindingImpl;
import unnamed.PlayerItemBinding;
import unnamed.ItemGriddialogSendtoGriditemBindingImpl;
import unnamed.RoomItemBinding;
import unnamed.PersonListBinding;
import unnamed.PlayerBinding;
import unnamed.RankItemBinding2;
import unnamed.ItemLiveroomAudienceListitemBinding;
import unnamed.EmojiListItemBinding;
import unnamed.ItemLiveroomGridlistBinding;
import unnamed.ItemLiveroomManageMenuGridBinding;
import unnamed.PersonListItemBinding;
import unnamed.MessageItemBinding2;
import unnamed.PlayerItemBindingImpl;
import unnamed.ItemMicRequestListitemBinding;
import unnamed.ImageOnlyBindingImpl;
import unnamed.MessageItemBinding3;
import unnamed.RoomBackgroundItemBinding;
import unnamed.PlayerSeatBinding2;
import unnamed.ItemTextTagFlowBinding;
import unnamed.ItemUserInfoBadgeGridlistBinding;
import unnamed.GiftItemBinding3;
import unnamed.ItemUserInfoIntimateListBinding;
import unnamed.LayoutContinuousClickButtonBinding;
import unnamed.TextItemBinding;
import unnamed.LiveJoinRoomEffectBinding;
import unnamed.SimpleItemBindingImpl;
import unnamed.LayoutSeniorEnterRoomAnimViewBinding;
import unnamed.SuperAnimBindingImpl;
import unnamed.ShowAllItemBinding;
import unnamed.LiveGiftMsgBinding;
import unnamed.LivePlayerCardBinding;
import unnamed.LiveRoomBinding2;
import unnamed.LoadingListBinding;
import unnamed.LoadingListBindingImpl;
import unnamed.LoadingRefreshBindingImpl;
import unnamed.LoadingStatusBinding;
import unnamed.LoginFragmentBinding;
import unnamed.LoginVerifyBinding;
import unnamed.ListItemBinding;
import unnamed.EditListBinding;
import unnamed.MessageListBinding;
import unnamed.OneKeyLoginBinding;
import unnamed.PopupManagePlayerListBindingImpl;
import unnamed.PopupMasterManageListBinding;
import unnamed.PopupMicListBinding;
import unnamed.PopupUserInfoMenuListBinding;
import unnamed.ProfileFragmentBinding;
import unnamed.ProfileItemBinding;
import unnamed.QuadTextBinding;
import unnamed.RefreshListBinding3;
import unnamed.RoomBackgroundBinding2;
import unnamed.SingleViewBinding;
import unnamed.TabBarBindingImpl;
import unnamed.TabPagerBinding;
import unnamed.TextRowBinding;
import unnamed.UserInfoCardBinding;
import unnamed.UserInfoEditBinding;
import unnamed.UserVerifyBinding2;
import unnamed.VerifyCodeBinding;
import unnamed.EditorBindingImpl;
import unnamed.LiveUserInfoBinding;
import unnamed.ViewDialogGridlistPageBinding;

/**
 * Concrete DataBinderMapper for this module. All its state lives in static tables filled once,
 * when each class is initialized, and only read afterwards, so every instance answers the same
 * way. The four tables must agree entry for entry: the local-id constants,
 * INTERNAL_LAYOUT_ID_LOOKUP, the cases in getDataBinder, and InnerLayoutIdLookup. A layout that is
 * in one table but missing from another fails in a different way at each step: getDataBinder
 * returns null, it throws, or getLayoutId returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder tests for a value above 0 to tell a known layout from an unknown one, so no
   * constant may ever be 0 or negative.
   */
  private static final int LAYOUT_ACTIVITYABOUTAPP = 1;

  /**
   * The local ids run from 1 upward with no gaps, in the alphabetical order of the layout names.
   * Each value only has to be unique, because it is used only as a switch label and a lookup
   * value, but a repeated number would not compile as two case labels.
   */
  private static final int LAYOUT_ACTIVITYCONFIGUSERINFO = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYHOMESEARCH = 4;

  private static final int LAYOUT_ACTIVITYLIVEROOM = 5;

  private static final int LAYOUT_ACTIVITYLIVEROOMBACKGROUNDCONFIG = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYPRESETUSERINFO = 8;

  private static final int LAYOUT_ACTIVITYPREVIEWPICTURE = 9;

  private static final int LAYOUT_ACTIVITYPRIVATECHAT = 10;

  private static final int LAYOUT_ACTIVITYSETTINGS = 11;

  private static final int LAYOUT_ACTIVITYSPLASH = 12;

  private static final int LAYOUT_ACTIVITYUSERINFO = 13;

  /**
   * The dialog layouts continue the numbering at 14, directly after the activity layouts.
   * Renumbering a constant needs no other edit, because both the lookup table and the switch refer
   * to it by name.
   */
  private static final int LAYOUT_DIALOGAUDIENCELIST = 14;

  private static final int LAYOUT_DIALOGBASEBOTTOM = 15;

  private static final int LAYOUT_DIALOGCONFIGLIVEROOM = 16;

  private static final int LAYOUT_DIALOGCONFIGTEENAGERMODELPASSWORD = 17;

  private static final int LAYOUT_DIALOGEMOJI = 18;

  private static final int LAYOUT_DIALOGGIFTPACK = 19;

  private static final int LAYOUT_DIALOGIMCHATSESSIONLIST = 20;

  private static final int LAYOUT_DIALOGLIVEROOMCOMMON = 21;

  private static final int LAYOUT_DIALOGLIVEROOMGAMERULE = 22;

  private static final int LAYOUT_DIALOGMANAGEMENULIVEROOM = 23;

  private static final int LAYOUT_DIALOGMICMANAGE = 24;

  private static final int LAYOUT_DIALOGPERMISSIONHINTVIEW = 25;

  private static final int LAYOUT_DIALOGPRECHECKAPPMUSTPERMISSIONDIALOG = 26;

  private static final int LAYOUT_DIALOGREALNAMECERTIFICATIONFAILED = 27;

  private static final int LAYOUT_DIALOGREPORTTIPSOFF = 28;

  private static final int LAYOUT_DIALOGSEATCOUNTSETTINGLIVEROOM = 29;

  private static final int LAYOUT_DIALOGSETLIVEROOMPASSWORD = 30;

  private static final int LAYOUT_DIALOGTEENAGERMODELTIPS = 31;

  private static final int LAYOUT_DIALOGUSERINFOCARD = 32;

  private static final int LAYOUT_DIALOGUSERPROTOCOL = 33;

  private static final int LAYOUT_DIALOGWRITEINVITECODE = 34;

  private static final int LAYOUT_FLOATVIEWLAYOUTLIVEROOM = 35;

  /**
   * The fragment layouts begin here at 36. The two home-tab entries and the five message-tab
   * entries each get their own id, even where they end up sharing a binding class, as with 40 and
   * 41.
   */
  private static final int LAYOUT_FRAGMENTHOMESUBTABLIVE = 36;

  private static final int LAYOUT_FRAGMENTHOMETAB = 37;

  private static final int LAYOUT_FRAGMENTLOGINPHONECODE = 38;

  private static final int LAYOUT_FRAGMENTMESSAGESUBTABATTENTION = 39;

  private static final int LAYOUT_FRAGMENTMESSAGESUBTABFANS = 40;

  private static final int LAYOUT_FRAGMENTMESSAGESUBTABFRIEND = 41;

  private static final int LAYOUT_FRAGMENTMESSAGESUBTABMSG = 42;

  private static final int LAYOUT_FRAGMENTMESSAGETAB = 43;

  private static final int LAYOUT_FRAGMENTMINETAB = 44;

  private static final int LAYOUT_FRAGMENTSIMPLEWEBDIALOG = 45;

  private static final int LAYOUT_GIFTANIMTIPSVIEWLAYOUT = 46;

  private static final int LAYOUT_HEADERBAOYINCOMMONREFRESHLAYOUT = 47;

  private static final int LAYOUT_HYBRIDDIALOGFRAGMENTWEBVIEW = 48;

  /**
   * The list and grid item layouts run from 49 to 73. This is the biggest group, and the one where
   * binding class names differ most from layout names, so trace each one through the switch rather
   * than guessing from its name.
   */
  private static final int LAYOUT_ITEMADVERTISEHOMETAB = 49;

  private static final int LAYOUT_ITEMCHATMESSAGESLIST = 50;

  private static final int LAYOUT_ITEMGIFTDIALOGGRADESELECTORITEM = 51;

  private static final int LAYOUT_ITEMGIFTDIALOGSENDTOLIST = 52;

  private static final int LAYOUT_ITEMGRIDDIALOGSENDTOGRIDITEM = 53;

  private static final int LAYOUT_ITEMHOMESEARCHACTIVITYROOMTAB = 54;

  private static final int LAYOUT_ITEMHOMESEARCHACTIVITYUSERTAB = 55;

  private static final int LAYOUT_ITEMLIVEROOMPLAYERLIST = 56;

  private static final int LAYOUT_ITEMLIVEROOMRANKLIST = 57;

  private static final int LAYOUT_ITEMLIVEROOMAUDIENCELISTITEM = 58;

  private static final int LAYOUT_ITEMLIVEROOMEMOJIDIALOGEMOJIITEM = 59;

  private static final int LAYOUT_ITEMLIVEROOMGRIDLIST = 60;

  private static final int LAYOUT_ITEMLIVEROOMMANAGEMENUGRID = 61;

  private static final int LAYOUT_ITEMMESSAGETABFRIENDATTENTIONFANSLISTITEM = 62;

  private static final int LAYOUT_ITEMMESSAGETABMSGLISTITEM = 63;

  private static final int LAYOUT_ITEMMICMANAGELISTITEM = 64;

  private static final int LAYOUT_ITEMMICREQUESTLISTITEM = 65;

  private static final int LAYOUT_ITEMPREVIEWROOMBACKGROUNDPLAYERLIST = 66;

  private static final int LAYOUT_ITEMPRIVATECHATMSGLIST = 67;

  private static final int LAYOUT_ITEMROOMBACKGROUNDLISTITEM = 68;

  private static final int LAYOUT_ITEMSEATSETTINGGRID = 69;

  private static final int LAYOUT_ITEMTEXTTAGFLOW = 70;

  private static final int LAYOUT_ITEMUSERINFOBADGEGRIDLIST = 71;

  private static final int LAYOUT_ITEMUSERINFOGIFTWALLGRIDLIST = 72;

  private static final int LAYOUT_ITEMUSERINFOINTIMATELIST = 73;

  /**
   * The values from 74 to 79 cover reusable view layouts. They follow the same rule as every other
   * entry: one constant, one lookup entry, one case and one tag string.
   */
  private static final int LAYOUT_LAYOUTCONTINUOUSCLICKBUTTON = 74;

  private static final int LAYOUT_LAYOUTLIVEROOMTOPBARANNOUNCEMENTGIFT = 75;

  private static final int LAYOUT_LAYOUTNORMALENTERROOMANIMVIEW = 76;

  private static final int LAYOUT_LAYOUTREQUESTPERMISSIONEXPLAIN = 77;

  private static final int LAYOUT_LAYOUTSENIORENTERROOMANIMVIEW = 78;

  private static final int LAYOUT_LAYOUTSHADOWANIMVIEW = 79;

  private static final int LAYOUT_LISTITEMGIFTDIALOGGIFTNUM = 80;

  /**
   * The popup layouts take 81 to 84. They sort after "listitem_" because the alphabetical order
   * runs over the full layout file names.
   */
  private static final int LAYOUT_POPUPMANAGEPLAYERLIST = 81;

  private static final int LAYOUT_POPUPMASTERMANAGELIST = 82;

  private static final int LAYOUT_POPUPMICLIST = 83;

  private static final int LAYOUT_POPUPUSERINFOMENULIST = 84;

  private static final int LAYOUT_VIEWBANNERNOTIFICATIONCOMMON = 85;

  /**
   * This is the last id in the alphabetical run. The next constant, 87, comes out of alphabetical
   * order, so new entries need not keep the sorted order for the code to work.
   */
  private static final int LAYOUT_VIEWDIALOGGRIDLISTPAGE = 86;

  /**
   * The gift panel's item (GiftAdapter), added after the table above was generated.
   */
  private static final int LAYOUT_GIFTITEM = 87;

  /**
   * Translates a resource id such as R.layout.gift_item into one of the local ids above. For
   * example, R.layout.gift_item gives LAYOUT_GIFTITEM (87), and any id not put here gives 0. The
   * constructor argument is only an initial capacity, and the array grows as entries are added.
   * The table is filled once in the static block below, before any instance method can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(86);

  static {
    // Each put pairs a generated resource id with the constant whose case builds that layout's
    // binding. Resource ids are never 0, so no key clashes with the missing-key default. If two
    // entries shared the same resource key, the later put would replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_app, LAYOUT_ACTIVITYABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_config_user_info, LAYOUT_ACTIVITYCONFIGUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_search, LAYOUT_ACTIVITYHOMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_room, LAYOUT_ACTIVITYLIVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_liveroom_background_config, LAYOUT_ACTIVITYLIVEROOMBACKGROUNDCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preset_user_info, LAYOUT_ACTIVITYPRESETUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_picture, LAYOUT_ACTIVITYPREVIEWPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_chat, LAYOUT_ACTIVITYPRIVATECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audience_list, LAYOUT_DIALOGAUDIENCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_base_bottom, LAYOUT_DIALOGBASEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_config_liveroom, LAYOUT_DIALOGCONFIGLIVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_config_teenager_model_password, LAYOUT_DIALOGCONFIGTEENAGERMODELPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_emoji, LAYOUT_DIALOGEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_pack, LAYOUT_DIALOGGIFTPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_im_chat_session_list, LAYOUT_DIALOGIMCHATSESSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_liveroom_common, LAYOUT_DIALOGLIVEROOMCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_liveroom_game_rule, LAYOUT_DIALOGLIVEROOMGAMERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_manage_menu_liveroom, LAYOUT_DIALOGMANAGEMENULIVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mic_manage, LAYOUT_DIALOGMICMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_hint_view, LAYOUT_DIALOGPERMISSIONHINTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_precheck_app_must_permission_dialog, LAYOUT_DIALOGPRECHECKAPPMUSTPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_realname_certification_failed, LAYOUT_DIALOGREALNAMECERTIFICATIONFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_tips_off, LAYOUT_DIALOGREPORTTIPSOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_seat_count_setting_liveroom, LAYOUT_DIALOGSEATCOUNTSETTINGLIVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_liveroom_password, LAYOUT_DIALOGSETLIVEROOMPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_teenager_model_tips, LAYOUT_DIALOGTEENAGERMODELTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_info_card, LAYOUT_DIALOGUSERINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_protocol, LAYOUT_DIALOGUSERPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_write_invite_code, LAYOUT_DIALOGWRITEINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_view_layout_liveroom, LAYOUT_FLOATVIEWLAYOUTLIVEROOM);
    // Each fragment layout is registered with its own constant. Two of them share a binding class
    // in the switch, but they still need separate keys here because their resource ids and tags
    // differ.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_subtab_live, LAYOUT_FRAGMENTHOMESUBTABLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tab, LAYOUT_FRAGMENTHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_phone_code, LAYOUT_FRAGMENTLOGINPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_subtab_attention, LAYOUT_FRAGMENTMESSAGESUBTABATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_subtab_fans, LAYOUT_FRAGMENTMESSAGESUBTABFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_subtab_friend, LAYOUT_FRAGMENTMESSAGESUBTABFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_subtab_msg, LAYOUT_FRAGMENTMESSAGESUBTABMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_tab, LAYOUT_FRAGMENTMESSAGETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_tab, LAYOUT_FRAGMENTMINETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_web_dialog, LAYOUT_FRAGMENTSIMPLEWEBDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_anim_tips_view_layout, LAYOUT_GIFTANIMTIPSVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_baoyin_common_refreshlayout, LAYOUT_HEADERBAOYINCOMMONREFRESHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hybrid_dialog_fragment_webview, LAYOUT_HYBRIDDIALOGFRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advertise_home_tab, LAYOUT_ITEMADVERTISEHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_messages_list, LAYOUT_ITEMCHATMESSAGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_giftdialog_grade_selector_item, LAYOUT_ITEMGIFTDIALOGGRADESELECTORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_giftdialog_sendto_list, LAYOUT_ITEMGIFTDIALOGSENDTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_griddialog_sendto_griditem, LAYOUT_ITEMGRIDDIALOGSENDTOGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_search_activity_room_tab, LAYOUT_ITEMHOMESEARCHACTIVITYROOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_search_activity_user_tab, LAYOUT_ITEMHOMESEARCHACTIVITYUSERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_room_player_list, LAYOUT_ITEMLIVEROOMPLAYERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_room_rank_list, LAYOUT_ITEMLIVEROOMRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liveroom_audience_listitem, LAYOUT_ITEMLIVEROOMAUDIENCELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liveroom_emojidialog_emoji_item, LAYOUT_ITEMLIVEROOMEMOJIDIALOGEMOJIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liveroom_gridlist, LAYOUT_ITEMLIVEROOMGRIDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liveroom_manage_menu_grid, LAYOUT_ITEMLIVEROOMMANAGEMENUGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_tab_friend_attention_fans_listitem, LAYOUT_ITEMMESSAGETABFRIENDATTENTIONFANSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_tab_msg_listitem, LAYOUT_ITEMMESSAGETABMSGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mic_manage_listitem, LAYOUT_ITEMMICMANAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mic_request_listitem, LAYOUT_ITEMMICREQUESTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_room_background_player_list, LAYOUT_ITEMPREVIEWROOMBACKGROUNDPLAYERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_private_chat_msg_list, LAYOUT_ITEMPRIVATECHATMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_background_list_item, LAYOUT_ITEMROOMBACKGROUNDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seat_setting_grid, LAYOUT_ITEMSEATSETTINGGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_tag_flow, LAYOUT_ITEMTEXTTAGFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info_badge_gridlist, LAYOUT_ITEMUSERINFOBADGEGRIDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info_gift_wall_gridlist, LAYOUT_ITEMUSERINFOGIFTWALLGRIDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info_intimate_list, LAYOUT_ITEMUSERINFOINTIMATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_continuous_click_button, LAYOUT_LAYOUTCONTINUOUSCLICKBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_liveroom_topbar_announcement_gift, LAYOUT_LAYOUTLIVEROOMTOPBARANNOUNCEMENTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_normal_enter_room_anim_view, LAYOUT_LAYOUTNORMALENTERROOMANIMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_request_permission_explain, LAYOUT_LAYOUTREQUESTPERMISSIONEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_senior_enter_room_anim_view, LAYOUT_LAYOUTSENIORENTERROOMANIMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shadow_anim_view, LAYOUT_LAYOUTSHADOWANIMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_giftdialog_giftnum, LAYOUT_LISTITEMGIFTDIALOGGIFTNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_manage_player_list, LAYOUT_POPUPMANAGEPLAYERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_master_manage_list, LAYOUT_POPUPMASTERMANAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_mic_list, LAYOUT_POPUPMICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_user_info_menu_list, LAYOUT_POPUPUSERINFOMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_banner_notification_common, LAYOUT_VIEWBANNERNOTIFICATIONCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_gridlist_page, LAYOUT_VIEWDIALOGGRIDLISTPAGE);
    // This registers the gift item layout, so that getDataBinder reaches the LAYOUT_GIFTITEM case
    // instead of returning null. Its matching tag entry is the last put in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_item, LAYOUT_GIFTITEM);
  }

  /**
   * Builds the binding for a single-root layout. The local id is looked up first, and an unknown
   * layout id returns null without touching the view. For a known id, the root view must carry a
   * non-null tag equal to the "_0" string for that exact layout, or the method throws. Worked
   * trace: layoutId R.layout.gift_item gives 87, a tag of "layout/gift_item_0" matches, and a new
   * GiftItemBindingImpl(component, view) is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id this module never registered gives 0 here. That value fails the test below and
    // falls through to the final null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids greater than 0 enter the checks. That makes every constant at 1 or above reachable,
    // and turns the table's missing-key default into a plain "not mine" result.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for the null check, the string comparison in each case and
      // the error message.
      final Object tag = view.getTag();
      // A missing tag is reported before the switch with its own exception type. This keeps it
      // apart from the IllegalArgumentException thrown when a tag is present but wrong. Code that
      // catches one of these will not catch the other.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare the tag with one literal, construct one
      // binding class, or throw. Binding class names often do not match layout names; for example,
      // activity_home builds TabBarBindingImpl. So change a case by its layout constant, not by
      // the class name. Each case throws or returns, so control never falls through from one case
      // to the next.
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYABOUTAPP: {
          // equals is called on the string literal, so a tag of any type can be compared. A
          // non-String tag, such as an Integer, never matches and leads to the
          // IllegalArgumentException below rather than a ClassCastException. Only the "_0" suffix
          // is accepted, so a root view tagged with any other suffix for this layout is rejected.
          if ("layout/activity_about_app_0".equals(tag)) {
            return new ActivityAboutAppBinding(component, view);
          }
          // The message names the layout and includes the tag that was received, so a mismatch
          // shows which layout was expected and what the view held.
          throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCONFIGUSERINFO: {
          // The activity_config_user_info layout is bound by UserInfoEditBinding, a class name
          // that does not follow the layout name.
          if ("layout/activity_config_user_info_0".equals(tag)) {
            return new UserInfoEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_config_user_info is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new TabBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYHOMESEARCH: {
          // activity_home_search is bound by SettingBinding. Searching for a binding class named
          // after the layout would miss this pairing.
          if ("layout/activity_home_search_0".equals(tag)) {
            return new SettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_search is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLIVEROOM: {
          if ("layout/activity_live_room_0".equals(tag)) {
            return new LiveRoomBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_room is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLIVEROOMBACKGROUNDCONFIG: {
          if ("layout/activity_liveroom_background_config_0".equals(tag)) {
            return new RoomBackgroundBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_liveroom_background_config is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new OneKeyLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPRESETUSERINFO: {
          if ("layout/activity_preset_user_info_0".equals(tag)) {
            return new ActivityPresetUserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preset_user_info is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPREVIEWPICTURE: {
          if ("layout/activity_preview_picture_0".equals(tag)) {
            return new ActivityPreviewPictureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_picture is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPRIVATECHAT: {
          if ("layout/activity_private_chat_0".equals(tag)) {
            return new ActivityPrivateChatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_private_chat is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSETTINGS: {
          // activity_settings builds UserVerifyBinding2, again by a class name unrelated to the
          // layout name. Anything that casts the result must use this class.
          if ("layout/activity_settings_0".equals(tag)) {
            return new UserVerifyBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSPLASH: {
          // The splash layout uses SingleViewBinding, and whatever casts the result of this mapper
          // must expect that type.
          if ("layout/activity_splash_0".equals(tag)) {
            return new SingleViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new UserInfoCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGAUDIENCELIST: {
          if ("layout/dialog_audience_list_0".equals(tag)) {
            // This is one of the few cases whose class name ends in Impl. The caller receives the
            // concrete class, typed only as ViewDataBinding.
            return new LiveAudienceListDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_audience_list is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGBASEBOTTOM: {
          if ("layout/dialog_base_bottom_0".equals(tag)) {
            return new TextRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_bottom is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCONFIGLIVEROOM: {
          if ("layout/dialog_config_liveroom_0".equals(tag)) {
            return new EditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_config_liveroom is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCONFIGTEENAGERMODELPASSWORD: {
          if ("layout/dialog_config_teenager_model_password_0".equals(tag)) {
            return new VerifyCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_config_teenager_model_password is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGEMOJI: {
          if ("layout/dialog_emoji_0".equals(tag)) {
            return new IndicatorPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_emoji is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGGIFTPACK: {
          if ("layout/dialog_gift_pack_0".equals(tag)) {
            return new GiftKnapsackPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_pack is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGIMCHATSESSIONLIST: {
          if ("layout/dialog_im_chat_session_list_0".equals(tag)) {
            return new RefreshListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_im_chat_session_list is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGLIVEROOMCOMMON: {
          if ("layout/dialog_liveroom_common_0".equals(tag)) {
            return new DialogLiveRoomCommonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_liveroom_common is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGLIVEROOMGAMERULE: {
          if ("layout/dialog_liveroom_game_rule_0".equals(tag)) {
            return new DialogLiveroomGameRuleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_liveroom_game_rule is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGMANAGEMENULIVEROOM: {
          if ("layout/dialog_manage_menu_liveroom_0".equals(tag)) {
            return new DialogManageMenuLiveroomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_manage_menu_liveroom is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGMICMANAGE: {
          if ("layout/dialog_mic_manage_0".equals(tag)) {
            return new HomeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mic_manage is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGPERMISSIONHINTVIEW: {
          if ("layout/dialog_permission_hint_view_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_hint_view is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGPRECHECKAPPMUSTPERMISSIONDIALOG: {
          if ("layout/dialog_precheck_app_must_permission_dialog_0".equals(tag)) {
            return new ListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_precheck_app_must_permission_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGREALNAMECERTIFICATIONFAILED: {
          if ("layout/dialog_realname_certification_failed_0".equals(tag)) {
            return new DialogRealnameCertificationFailedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_realname_certification_failed is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGREPORTTIPSOFF: {
          if ("layout/dialog_report_tips_off_0".equals(tag)) {
            return new EditListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report_tips_off is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGSEATCOUNTSETTINGLIVEROOM: {
          if ("layout/dialog_seat_count_setting_liveroom_0".equals(tag)) {
            // dialog_seat_count_setting_liveroom builds LoadingListBindingImpl. That is a
            // different class from the LoadingListBinding built for
            // fragment_message_subtab_attention further down, so do not swap them when editing
            // either case.
            return new LoadingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_seat_count_setting_liveroom is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGSETLIVEROOMPASSWORD: {
          if ("layout/dialog_set_liveroom_password_0".equals(tag)) {
            return new LoginVerifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_liveroom_password is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGTEENAGERMODELTIPS: {
          if ("layout/dialog_teenager_model_tips_0".equals(tag)) {
            return new ProfileItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_teenager_model_tips is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGUSERINFOCARD: {
          if ("layout/dialog_user_info_card_0".equals(tag)) {
            return new LivePlayerCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_info_card is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGUSERPROTOCOL: {
          if ("layout/dialog_user_protocol_0".equals(tag)) {
            return new QuadTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_protocol is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGWRITEINVITECODE: {
          if ("layout/dialog_write_invite_code_0".equals(tag)) {
            return new DialogWriteInviteCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_write_invite_code is invalid. Received: " + tag);
        }
        case LAYOUT_FLOATVIEWLAYOUTLIVEROOM: {
          if ("layout/float_view_layout_liveroom_0".equals(tag)) {
            return new FloatViewLayoutLiveroomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for float_view_layout_liveroom is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTHOMESUBTABLIVE: {
          if ("layout/fragment_home_subtab_live_0".equals(tag)) {
            return new HomeSubtabLiveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_subtab_live is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTHOMETAB: {
          if ("layout/fragment_home_tab_0".equals(tag)) {
            return new HomeBannerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_tab is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTLOGINPHONECODE: {
          if ("layout/fragment_login_phone_code_0".equals(tag)) {
            return new LoginFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_phone_code is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMESSAGESUBTABATTENTION: {
          if ("layout/fragment_message_subtab_attention_0".equals(tag)) {
            // This layout gets LoadingListBinding, not the Impl class used for the seat-count
            // dialog above. The two names differ only by their suffix.
            return new LoadingListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_subtab_attention is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMESSAGESUBTABFANS: {
          if ("layout/fragment_message_subtab_fans_0".equals(tag)) {
            // The fans and friend subtabs both build LoadingStatusBinding. They are still separate
            // cases because each one accepts only its own layout's tag: a view tagged
            // "layout/fragment_message_subtab_friend_0" that arrives with the fans layout id
            // throws here.
            return new LoadingStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_subtab_fans is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMESSAGESUBTABFRIEND: {
          if ("layout/fragment_message_subtab_friend_0".equals(tag)) {
            // This case constructs the same class as the fans subtab case. Any change to
            // LoadingStatusBinding's constructor therefore affects both layouts.
            return new LoadingStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_subtab_friend is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMESSAGESUBTABMSG: {
          if ("layout/fragment_message_subtab_msg_0".equals(tag)) {
            // fragment_message_subtab_msg builds LoadingRefreshBindingImpl, which sets it apart
            // from the two LoadingStatusBinding subtabs before it.
            return new LoadingRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_subtab_msg is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMESSAGETAB: {
          if ("layout/fragment_message_tab_0".equals(tag)) {
            return new TabPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_tab is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMINETAB: {
          if ("layout/fragment_mine_tab_0".equals(tag)) {
            return new ProfileFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_tab is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSIMPLEWEBDIALOG: {
          if ("layout/fragment_simple_web_dialog_0".equals(tag)) {
            return new ImageWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_web_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_GIFTANIMTIPSVIEWLAYOUT: {
          if ("layout/gift_anim_tips_view_layout_0".equals(tag)) {
            return new LiveGiftMsgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_anim_tips_view_layout is invalid. Received: " + tag);
        }
        case LAYOUT_HEADERBAOYINCOMMONREFRESHLAYOUT: {
          if ("layout/header_baoyin_common_refreshlayout_0".equals(tag)) {
            return new HeaderCommonRefreshlayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_baoyin_common_refreshlayout is invalid. Received: " + tag);
        }
        case LAYOUT_HYBRIDDIALOGFRAGMENTWEBVIEW: {
          if ("layout/hybrid_dialog_fragment_webview_0".equals(tag)) {
            return new HybridDialogFragmentWebviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hybrid_dialog_fragment_webview is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMADVERTISEHOMETAB: {
          if ("layout/item_advertise_home_tab_0".equals(tag)) {
            return new AdvertiseHomeTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advertise_home_tab is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCHATMESSAGESLIST: {
          if ("layout/item_chat_messages_list_0".equals(tag)) {
            return new MessageListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_messages_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMGIFTDIALOGGRADESELECTORITEM: {
          if ("layout/item_giftdialog_grade_selector_item_0".equals(tag)) {
            // The grade selector item builds GradeItemBindingImpl. Its layout name carries a
            // "giftdialog" prefix that the class name drops.
            return new GradeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_giftdialog_grade_selector_item is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMGIFTDIALOGSENDTOLIST: {
          if ("layout/item_giftdialog_sendto_list_0".equals(tag)) {
            // item_giftdialog_sendto_list builds PlayerItemBinding. The mic-manage item further
            // down builds PlayerItemBindingImpl, a different class with a nearly identical name.
            return new PlayerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_giftdialog_sendto_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMGRIDDIALOGSENDTOGRIDITEM: {
          if ("layout/item_griddialog_sendto_griditem_0".equals(tag)) {
            return new ItemGriddialogSendtoGriditemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_griddialog_sendto_griditem is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMHOMESEARCHACTIVITYROOMTAB: {
          if ("layout/item_home_search_activity_room_tab_0".equals(tag)) {
            return new RoomItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_search_activity_room_tab is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMHOMESEARCHACTIVITYUSERTAB: {
          if ("layout/item_home_search_activity_user_tab_0".equals(tag)) {
            return new PersonListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_search_activity_user_tab is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMLIVEROOMPLAYERLIST: {
          if ("layout/item_live_room_player_list_0".equals(tag)) {
            return new PlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_room_player_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMLIVEROOMRANKLIST: {
          if ("layout/item_live_room_rank_list_0".equals(tag)) {
            return new RankItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_room_rank_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMLIVEROOMAUDIENCELISTITEM: {
          if ("layout/item_liveroom_audience_listitem_0".equals(tag)) {
            return new ItemLiveroomAudienceListitemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_liveroom_audience_listitem is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMLIVEROOMEMOJIDIALOGEMOJIITEM: {
          if ("layout/item_liveroom_emojidialog_emoji_item_0".equals(tag)) {
            return new EmojiListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_liveroom_emojidialog_emoji_item is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMLIVEROOMGRIDLIST: {
          if ("layout/item_liveroom_gridlist_0".equals(tag)) {
            return new ItemLiveroomGridlistBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_liveroom_gridlist is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMLIVEROOMMANAGEMENUGRID: {
          if ("layout/item_liveroom_manage_menu_grid_0".equals(tag)) {
            return new ItemLiveroomManageMenuGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_liveroom_manage_menu_grid is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMESSAGETABFRIENDATTENTIONFANSLISTITEM: {
          if ("layout/item_message_tab_friend_attention_fans_listitem_0".equals(tag)) {
            return new PersonListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_tab_friend_attention_fans_listitem is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMESSAGETABMSGLISTITEM: {
          if ("layout/item_message_tab_msg_listitem_0".equals(tag)) {
            return new MessageItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_tab_msg_listitem is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMICMANAGELISTITEM: {
          if ("layout/item_mic_manage_listitem_0".equals(tag)) {
            // This case builds PlayerItemBindingImpl, not the PlayerItemBinding used for the gift
            // dialog's send-to list, so the two layouts are bound by different types.
            return new PlayerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mic_manage_listitem is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMICREQUESTLISTITEM: {
          if ("layout/item_mic_request_listitem_0".equals(tag)) {
            return new ItemMicRequestListitemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mic_request_listitem is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPREVIEWROOMBACKGROUNDPLAYERLIST: {
          if ("layout/item_preview_room_background_player_list_0".equals(tag)) {
            return new ImageOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preview_room_background_player_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPRIVATECHATMSGLIST: {
          if ("layout/item_private_chat_msg_list_0".equals(tag)) {
            return new MessageItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_private_chat_msg_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMROOMBACKGROUNDLISTITEM: {
          if ("layout/item_room_background_list_item_0".equals(tag)) {
            return new RoomBackgroundItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_background_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSEATSETTINGGRID: {
          if ("layout/item_seat_setting_grid_0".equals(tag)) {
            return new PlayerSeatBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seat_setting_grid is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTEXTTAGFLOW: {
          if ("layout/item_text_tag_flow_0".equals(tag)) {
            return new ItemTextTagFlowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_tag_flow is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMUSERINFOBADGEGRIDLIST: {
          if ("layout/item_user_info_badge_gridlist_0".equals(tag)) {
            return new ItemUserInfoBadgeGridlistBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_info_badge_gridlist is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMUSERINFOGIFTWALLGRIDLIST: {
          if ("layout/item_user_info_gift_wall_gridlist_0".equals(tag)) {
            // The gift-wall grid item builds GiftItemBinding3. That is a different class from the
            // GiftItemBindingImpl in the final case for gift_item.
            return new GiftItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_info_gift_wall_gridlist is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMUSERINFOINTIMATELIST: {
          if ("layout/item_user_info_intimate_list_0".equals(tag)) {
            return new ItemUserInfoIntimateListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_info_intimate_list is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCONTINUOUSCLICKBUTTON: {
          if ("layout/layout_continuous_click_button_0".equals(tag)) {
            return new LayoutContinuousClickButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_continuous_click_button is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTLIVEROOMTOPBARANNOUNCEMENTGIFT: {
          if ("layout/layout_liveroom_topbar_announcement_gift_0".equals(tag)) {
            // The topbar announcement layout builds TextItemBinding. The layout name, the constant
            // and the class name all differ here.
            return new TextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_liveroom_topbar_announcement_gift is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTNORMALENTERROOMANIMVIEW: {
          if ("layout/layout_normal_enter_room_anim_view_0".equals(tag)) {
            return new LiveJoinRoomEffectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_normal_enter_room_anim_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTREQUESTPERMISSIONEXPLAIN: {
          if ("layout/layout_request_permission_explain_0".equals(tag)) {
            return new SimpleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_request_permission_explain is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTSENIORENTERROOMANIMVIEW: {
          if ("layout/layout_senior_enter_room_anim_view_0".equals(tag)) {
            return new LayoutSeniorEnterRoomAnimViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_senior_enter_room_anim_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTSHADOWANIMVIEW: {
          if ("layout/layout_shadow_anim_view_0".equals(tag)) {
            // layout_shadow_anim_view builds SuperAnimBindingImpl. Only the constant ties the two
            // together.
            return new SuperAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shadow_anim_view is invalid. Received: " + tag);
        }
        case LAYOUT_LISTITEMGIFTDIALOGGIFTNUM: {
          if ("layout/listitem_giftdialog_giftnum_0".equals(tag)) {
            // The gift-number list item builds ShowAllItemBinding. Its constant is
            // LAYOUT_LISTITEMGIFTDIALOGGIFTNUM, which has a "listitem" prefix rather than "item".
            return new ShowAllItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_giftdialog_giftnum is invalid. Received: " + tag);
        }
        case LAYOUT_POPUPMANAGEPLAYERLIST: {
          if ("layout/popup_manage_player_list_0".equals(tag)) {
            return new PopupManagePlayerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_manage_player_list is invalid. Received: " + tag);
        }
        case LAYOUT_POPUPMASTERMANAGELIST: {
          if ("layout/popup_master_manage_list_0".equals(tag)) {
            return new PopupMasterManageListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_master_manage_list is invalid. Received: " + tag);
        }
        case LAYOUT_POPUPMICLIST: {
          if ("layout/popup_mic_list_0".equals(tag)) {
            return new PopupMicListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_mic_list is invalid. Received: " + tag);
        }
        case LAYOUT_POPUPUSERINFOMENULIST: {
          if ("layout/popup_user_info_menu_list_0".equals(tag)) {
            return new PopupUserInfoMenuListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_user_info_menu_list is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWBANNERNOTIFICATIONCOMMON: {
          if ("layout/view_banner_notification_common_0".equals(tag)) {
            // view_banner_notification_common builds LiveUserInfoBinding, so this case is the only
            // link between that layout and that class.
            return new LiveUserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_banner_notification_common is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWDIALOGGRIDLISTPAGE: {
          if ("layout/view_dialog_gridlist_page_0".equals(tag)) {
            return new ViewDialogGridlistPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dialog_gridlist_page is invalid. Received: " + tag);
        }
        // This is the final case and the only one outside the alphabetical order. It is reached
        // only because R.layout.gift_item was put into INTERNAL_LAYOUT_ID_LOOKUP with the value
        // 87.
        case LAYOUT_GIFTITEM: {
          if ("layout/gift_item_0".equals(tag)) {
            // Returns GiftItemBindingImpl for the gift item root. The component and view are
            // passed through to the constructor unchanged, as in every other case.
            return new GiftItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. A known id always
    // either returns a binding or throws inside the switch. A null result means that this mapper
    // has no binding for the id.
    return null;
  }

  /**
   * This overload handles layouts whose inflated content has several root views. It returns null
   * when the array is null or empty, and returns null for an unknown layout id. For a known
   * layout, it throws only when the first root view has no tag. Every other path ends in the final
   * null, because no case here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The check comes before the lookup so that views[0] below is never read from a null or
    // zero-length array.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The same test as in the single-view overload: 0 from the lookup means that this module does
    // not know the layout.
    if (localizedLayoutId > 0) {
      // Only the first root view's tag is read. The views after index 0 are not inspected by this
      // method.
      final Object tag = views[0].getTag();
      if (tag == null) {
        // This uses the same RuntimeException and message as the single-view overload, so a
        // missing tag looks the same whichever overload was called.
        throw new RuntimeException("view must have a tag");
      }
    }
    // For a known layout with a tagged first view, the method still returns null, so callers get
    // no binding from this overload for any layout listed here.
    return null;
  }

  /**
   * Reverses the tag-to-layout mapping. A tag string such as "layout/gift_item_0" is turned back
   * into R.layout.gift_item. The result 0 means "not found", which is distinct from every real
   * resource id because those are never 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap is reached. A HashMap would accept a null key, but
    // it has no null entry here, so the result would be the same 0 either way; the early return
    // simply skips the lookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initializes that class and runs its static block.
    // The string table is therefore built only when this method is first called, not when the
    // outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is unboxed only when present; a missing key gives 0 instead of a
    // NullPointerException from unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name. For example, 47 gives "giftItem", 0 gives
   * "_all" and 138 gives "width". An id outside 0 to 138 gives null, because SparseArray.get
   * returns null for a missing key, and this method passes that null straight through.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call initializes the nested holder class and fills its table.
    // Later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists five further DataBinderMapper instances for other modules. The data binding library can
   * consult them for layouts and variables this class does not know. A fresh list with new mapper
   * instances is built on every call; the initial capacity of 5 matches the number of adds. The
   * order of the adds is kept in the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The base adapters mapper from the androidx data binding library is included alongside the
    // module mappers that follow.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each of these four mappers has the same simple name as this class but lives in another
    // package, so each must be written with its fully qualified name to avoid clashing with this
    // class.
    result.add(new com.qualanex.gardanix.basestructure.DataBinderMapperImpl());
    result.add(new com.qualanex.gardanix.commoncache.DataBinderMapperImpl());
    result.add(new com.qualanex.gardanix.commonuikit.DataBinderMapperImpl());
    result.add(new com.qualanex.gardanix.commonutils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table of binding variables. Being a nested static class, it is
   * initialized on its first use by convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 139 equals the number of entries, ids 0 through 138, so the array does not
     * need to grow while the static block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(139);

    static {
      // Ids from 1 to 8 are the all-caps names. Uppercase letters sort before lowercase ones,
      // which puts these names ahead of the camelCase ones in the id order.
      sKeys.put(1, "CURRENT_USER_MAGIC_ENABLED");
      sKeys.put(2, "CURRENT_USER_MIC_IS_ENABLED");
      sKeys.put(3, "CURRENT_USER_MIC_SEAT");
      sKeys.put(4, "CURRENT_USER_ROLE");
      sKeys.put(5, "IS_SHOW_BINDING_USER");
      sKeys.put(6, "TAB_GIFT_INDEX_ID");
      sKeys.put(7, "TAB_KNAPSACK_INDEX_ID");
      sKeys.put(8, "TARGET_USER_ROLE");
      // Key 0 is put after keys 1 to 8, but SparseArray keeps its keys sorted, so the order of the
      // puts has no effect on lookups. Id 0 maps to "_all", so convertBrIdToString(0) returns a
      // name rather than null.
      sKeys.put(0, "_all");
      // From 9 onward, the lowercase names are numbered consecutively in alphabetical order. Each
      // id is unique, so no put overwrites another and every id from 0 to 138 has exactly one
      // name.
      sKeys.put(9, "advertiseList");
      sKeys.put(10, "angleMark");
      sKeys.put(11, "angleMarkType");
      sKeys.put(12, "angleMarkUrl");
      sKeys.put(13, "angleUrl");
      sKeys.put(14, "audienceList");
      sKeys.put(15, "avatar");
      sKeys.put(16, "avatarAdorn");
      sKeys.put(17, "avatarAdornUrl");
      sKeys.put(18, "avatarUrl");
      sKeys.put(19, "badgeItem");
      sKeys.put(20, "basicUserInfo");
      sKeys.put(21, "bgAnimation");
      sKeys.put(22, "bgEffect");
      sKeys.put(23, "bgImage");
      sKeys.put(24, "bgImageId");
      sKeys.put(25, "bgImageThumbnail");
      sKeys.put(26, "bgImageUrl");
      sKeys.put(27, "bgName");
      sKeys.put(28, "birthday");
      sKeys.put(29, "businessType");
      sKeys.put(30, "config");
      sKeys.put(31, "configInfo");
      sKeys.put(32, "configItem");
      sKeys.put(33, "content");
      sKeys.put(34, "count");
      sKeys.put(35, "currentBottomTabIndex");
      sKeys.put(36, "currentModel");
      sKeys.put(37, "currentTabId");
      sKeys.put(38, "currentUserId");
      sKeys.put(39, "customBackground");
      sKeys.put(40, "data");
      sKeys.put(41, "desc");
      sKeys.put(42, "descText");
      sKeys.put(43, "emojiList");
      sKeys.put(44, "emptyStr");
      sKeys.put(45, "followed");
      sKeys.put(46, "giftDescription");
      sKeys.put(47, "giftItem");
      sKeys.put(48, "giftSuperAnimUrl");
      sKeys.put(49, "grade");
      sKeys.put(50, "headUrl");
      sKeys.put(51, "headwear");
      sKeys.put(52, "height");
      sKeys.put(53, "imageFormat");
      sKeys.put(54, "index");
      sKeys.put(55, "info");
      sKeys.put(56, "isAgreeProtocol");
      sKeys.put(57, "isAllMicSeatsSelected");
      sKeys.put(58, "isBottomItem");
      sKeys.put(59, "isCurrentUser");
      sKeys.put(60, "isCurrentUserSelf");
      sKeys.put(61, "isFreeOnMic");
      sKeys.put(62, "isKnapsackEmpty");
      sKeys.put(63, "isLocked");
      sKeys.put(64, "isMarked");
      sKeys.put(65, "isMute");
      sKeys.put(66, "isOccupied");
      sKeys.put(67, "isPreviewEnable");
      sKeys.put(68, "isShowAllItem");
      sKeys.put(69, "isShowCallFansHintIcon");
      sKeys.put(70, "isShowLoading");
      sKeys.put(71, "isShowOneKeyEnterRoom");
      sKeys.put(72, "isShowRechargeTips");
      sKeys.put(73, "isSupportOneKeyLogin");
      sKeys.put(74, "isTopItem");
      sKeys.put(75, "isUserSelf");
      sKeys.put(76, "joinLiveRoomResHandler");
      sKeys.put(77, "labelDesc");
      sKeys.put(78, "likes");
      sKeys.put(79, "linkContent");
      sKeys.put(80, "linkUrl");
      sKeys.put(81, "liveRooms");
      sKeys.put(82, "loadingStatus");
      sKeys.put(83, "localFilePath");
      sKeys.put(84, "masterSeat");
      sKeys.put(85, "maxNum");
      sKeys.put(86, "maxSize");
      sKeys.put(87, "messageStatus");
      sKeys.put(88, "mineGiftSuperAnimUrl");
      sKeys.put(89, "model");
      sKeys.put(90, "msg");
      sKeys.put(91, "msgExtra");
      sKeys.put(92, "msgItem");
      sKeys.put(93, "msgList");
      sKeys.put(94, "msgTime");
      sKeys.put(95, "name");
      sKeys.put(96, "normalData");
      sKeys.put(97, "normalItem");
      sKeys.put(98, "onlineMicRequestNum");
      sKeys.put(99, "onlineNum");
      sKeys.put(100, "otherGiftSuperAnimUrl");
      sKeys.put(101, "owner");
      sKeys.put(102, "ownerHandler");
      sKeys.put(103, "personList");
      sKeys.put(104, "playSeatVisibility");
      sKeys.put(105, "player");
      sKeys.put(106, "playerList");
      sKeys.put(107, "playerSeat");
      sKeys.put(108, "players");
      sKeys.put(109, "progress");
      sKeys.put(110, "rank");
      sKeys.put(111, "rankList");
      sKeys.put(112, "rankUrl");
      sKeys.put(113, "requestMicList");
      sKeys.put(114, "rid");
      sKeys.put(115, "role");
      sKeys.put(116, "roomList");
      sKeys.put(117, "roomName");
      sKeys.put(118, "roomType");
      sKeys.put(119, "rtcSubToken");
      sKeys.put(120, "seatType");
      sKeys.put(121, "selected");
      sKeys.put(122, "selectedRoomBg");
      sKeys.put(123, "selectedSex");
      sKeys.put(124, "sendGiftGrades");
      sKeys.put(125, "seniorData");
      sKeys.put(126, "sessionName");
      sKeys.put(127, "sex");
      sKeys.put(128, "uid");
      sKeys.put(129, "unreadPrivateChatMsg");
      sKeys.put(130, "updateHintText");
      sKeys.put(131, "uploadItem");
      sKeys.put(132, "uploadProcess");
      sKeys.put(133, "url");
      sKeys.put(134, "usedNum");
      sKeys.put(135, "userInfo");
      sKeys.put(136, "userVerifyName");
      sKeys.put(137, "versionName");
      // The highest id is 138. Any larger id, or any negative one, gets null from
      // convertBrIdToString.
      sKeys.put(138, "width");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Like InnerBrLookup, it is filled on
   * the first access to sKeys, and it must hold the same tag strings that the getDataBinder cases
   * compare against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The HashMap's 86 is only an initial capacity, and the map grows as needed when the 87
     * entries below are added. Lookups use String equality, so a tag only matches if it is exactly
     * the same string, including case and the "_0" suffix.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(86);

    static {
      // Each key is the same literal that the corresponding getDataBinder case tests. The value is
      // the resource id that INTERNAL_LAYOUT_ID_LOOKUP turns back into a local id. Round trip:
      // "layout/activity_about_app_0" gives R.layout.activity_about_app, which gives 1, and case 1
      // accepts the same tag.
      sKeys.put("layout/activity_about_app_0", R.layout.activity_about_app);
      sKeys.put("layout/activity_config_user_info_0", R.layout.activity_config_user_info);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_home_search_0", R.layout.activity_home_search);
      sKeys.put("layout/activity_live_room_0", R.layout.activity_live_room);
      sKeys.put("layout/activity_liveroom_background_config_0", R.layout.activity_liveroom_background_config);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_preset_user_info_0", R.layout.activity_preset_user_info);
      sKeys.put("layout/activity_preview_picture_0", R.layout.activity_preview_picture);
      sKeys.put("layout/activity_private_chat_0", R.layout.activity_private_chat);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/dialog_audience_list_0", R.layout.dialog_audience_list);
      sKeys.put("layout/dialog_base_bottom_0", R.layout.dialog_base_bottom);
      sKeys.put("layout/dialog_config_liveroom_0", R.layout.dialog_config_liveroom);
      sKeys.put("layout/dialog_config_teenager_model_password_0", R.layout.dialog_config_teenager_model_password);
      sKeys.put("layout/dialog_emoji_0", R.layout.dialog_emoji);
      sKeys.put("layout/dialog_gift_pack_0", R.layout.dialog_gift_pack);
      sKeys.put("layout/dialog_im_chat_session_list_0", R.layout.dialog_im_chat_session_list);
      sKeys.put("layout/dialog_liveroom_common_0", R.layout.dialog_liveroom_common);
      sKeys.put("layout/dialog_liveroom_game_rule_0", R.layout.dialog_liveroom_game_rule);
      sKeys.put("layout/dialog_manage_menu_liveroom_0", R.layout.dialog_manage_menu_liveroom);
      sKeys.put("layout/dialog_mic_manage_0", R.layout.dialog_mic_manage);
      sKeys.put("layout/dialog_permission_hint_view_0", R.layout.dialog_permission_hint_view);
      sKeys.put("layout/dialog_precheck_app_must_permission_dialog_0", R.layout.dialog_precheck_app_must_permission_dialog);
      sKeys.put("layout/dialog_realname_certification_failed_0", R.layout.dialog_realname_certification_failed);
      sKeys.put("layout/dialog_report_tips_off_0", R.layout.dialog_report_tips_off);
      sKeys.put("layout/dialog_seat_count_setting_liveroom_0", R.layout.dialog_seat_count_setting_liveroom);
      sKeys.put("layout/dialog_set_liveroom_password_0", R.layout.dialog_set_liveroom_password);
      sKeys.put("layout/dialog_teenager_model_tips_0", R.layout.dialog_teenager_model_tips);
      sKeys.put("layout/dialog_user_info_card_0", R.layout.dialog_user_info_card);
      sKeys.put("layout/dialog_user_protocol_0", R.layout.dialog_user_protocol);
      sKeys.put("layout/dialog_write_invite_code_0", R.layout.dialog_write_invite_code);
      sKeys.put("layout/float_view_layout_liveroom_0", R.layout.float_view_layout_liveroom);
      sKeys.put("layout/fragment_home_subtab_live_0", R.layout.fragment_home_subtab_live);
      sKeys.put("layout/fragment_home_tab_0", R.layout.fragment_home_tab);
      sKeys.put("layout/fragment_login_phone_code_0", R.layout.fragment_login_phone_code);
      sKeys.put("layout/fragment_message_subtab_attention_0", R.layout.fragment_message_subtab_attention);
      // The fans and friend subtabs have separate tag keys here, even though getDataBinder builds
      // the same class for both. getLayoutId therefore still tells the two layouts apart.
      sKeys.put("layout/fragment_message_subtab_fans_0", R.layout.fragment_message_subtab_fans);
      sKeys.put("layout/fragment_message_subtab_friend_0", R.layout.fragment_message_subtab_friend);
      sKeys.put("layout/fragment_message_subtab_msg_0", R.layout.fragment_message_subtab_msg);
      sKeys.put("layout/fragment_message_tab_0", R.layout.fragment_message_tab);
      sKeys.put("layout/fragment_mine_tab_0", R.layout.fragment_mine_tab);
      sKeys.put("layout/fragment_simple_web_dialog_0", R.layout.fragment_simple_web_dialog);
      sKeys.put("layout/gift_anim_tips_view_layout_0", R.layout.gift_anim_tips_view_layout);
      sKeys.put("layout/header_baoyin_common_refreshlayout_0", R.layout.header_baoyin_common_refreshlayout);
      sKeys.put("layout/hybrid_dialog_fragment_webview_0", R.layout.hybrid_dialog_fragment_webview);
      sKeys.put("layout/item_advertise_home_tab_0", R.layout.item_advertise_home_tab);
      sKeys.put("layout/item_chat_messages_list_0", R.layout.item_chat_messages_list);
      sKeys.put("layout/item_giftdialog_grade_selector_item_0", R.layout.item_giftdialog_grade_selector_item);
      sKeys.put("layout/item_giftdialog_sendto_list_0", R.layout.item_giftdialog_sendto_list);
      sKeys.put("layout/item_griddialog_sendto_griditem_0", R.layout.item_griddialog_sendto_griditem);
      sKeys.put("layout/item_home_search_activity_room_tab_0", R.layout.item_home_search_activity_room_tab);
      sKeys.put("layout/item_home_search_activity_user_tab_0", R.layout.item_home_search_activity_user_tab);
      sKeys.put("layout/item_live_room_player_list_0", R.layout.item_live_room_player_list);
      sKeys.put("layout/item_live_room_rank_list_0", R.layout.item_live_room_rank_list);
      sKeys.put("layout/item_liveroom_audience_listitem_0", R.layout.item_liveroom_audience_listitem);
      sKeys.put("layout/item_liveroom_emojidialog_emoji_item_0", R.layout.item_liveroom_emojidialog_emoji_item);
      sKeys.put("layout/item_liveroom_gridlist_0", R.layout.item_liveroom_gridlist);
      sKeys.put("layout/item_liveroom_manage_menu_grid_0", R.layout.item_liveroom_manage_menu_grid);
      sKeys.put("layout/item_message_tab_friend_attention_fans_listitem_0", R.layout.item_message_tab_friend_attention_fans_listitem);
      sKeys.put("layout/item_message_tab_msg_listitem_0", R.layout.item_message_tab_msg_listitem);
      sKeys.put("layout/item_mic_manage_listitem_0", R.layout.item_mic_manage_listitem);
      sKeys.put("layout/item_mic_request_listitem_0", R.layout.item_mic_request_listitem);
      sKeys.put("layout/item_preview_room_background_player_list_0", R.layout.item_preview_room_background_player_list);
      sKeys.put("layout/item_private_chat_msg_list_0", R.layout.item_private_chat_msg_list);
      sKeys.put("layout/item_room_background_list_item_0", R.layout.item_room_background_list_item);
      sKeys.put("layout/item_seat_setting_grid_0", R.layout.item_seat_setting_grid);
      sKeys.put("layout/item_text_tag_flow_0", R.layout.item_text_tag_flow);
      sKeys.put("layout/item_user_info_badge_gridlist_0", R.layout.item_user_info_badge_gridlist);
      sKeys.put("layout/item_user_info_gift_wall_gridlist_0", R.layout.item_user_info_gift_wall_gridlist);
      sKeys.put("layout/item_user_info_intimate_list_0", R.layout.item_user_info_intimate_list);
      sKeys.put("layout/layout_continuous_click_button_0", R.layout.layout_continuous_click_button);
      sKeys.put("layout/layout_liveroom_topbar_announcement_gift_0", R.layout.layout_liveroom_topbar_announcement_gift);
      sKeys.put("layout/layout_normal_enter_room_anim_view_0", R.layout.layout_normal_enter_room_anim_view);
      sKeys.put("layout/layout_request_permission_explain_0", R.layout.layout_request_permission_explain);
      sKeys.put("layout/layout_senior_enter_room_anim_view_0", R.layout.layout_senior_enter_room_anim_view);
      sKeys.put("layout/layout_shadow_anim_view_0", R.layout.layout_shadow_anim_view);
      sKeys.put("layout/listitem_giftdialog_giftnum_0", R.layout.listitem_giftdialog_giftnum);
      sKeys.put("layout/popup_manage_player_list_0", R.layout.popup_manage_player_list);
      sKeys.put("layout/popup_master_manage_list_0", R.layout.popup_master_manage_list);
      sKeys.put("layout/popup_mic_list_0", R.layout.popup_mic_list);
      sKeys.put("layout/popup_user_info_menu_list_0", R.layout.popup_user_info_menu_list);
      sKeys.put("layout/view_banner_notification_common_0", R.layout.view_banner_notification_common);
      sKeys.put("layout/view_dialog_gridlist_page_0", R.layout.view_dialog_gridlist_page);
      // This is the gift item's tag entry. Without it, getLayoutId("layout/gift_item_0") would
      // return 0, even though getDataBinder already accepts that tag.
      sKeys.put("layout/gift_item_0", R.layout.gift_item);
    }
  }
}
