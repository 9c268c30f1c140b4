/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each method only builds a Call that
 * wraps a BYResponse with its own payload type, and nothing is sent until the caller executes or
 * enqueues that Call. Paths are relative and are resolved against the base URL of the Retrofit
 * instance that creates this interface. @FormUrlEncoded methods send their @Field values as a form
 * body, @GET methods send @Query values in the query string, and @Multipart methods upload parts.
 * In toUploadCustomRoomBackground, the quoted part name also writes a filename into the part's
 * Content-Disposition header. Room ids are typed as int on some endpoints and String on others, so
 * callers must match each signature.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.qualanex.gardanix.base.pay.bean.PrepayInfo;
import com.qualanex.gardanix.commonnetwork.response.BYResponse;
import com.qualanex.gardanix.im.bean.PeopleRelationListResponse;
import com.qualanex.gardanix.live.bean.AudienceListResponse;
import com.qualanex.gardanix.live.bean.AutoOnlineMicSeatResponse;
import com.qualanex.gardanix.live.bean.EmojiListResponse;
import com.qualanex.gardanix.live.bean.FetchRemainResponse;
import com.qualanex.gardanix.live.bean.GiftListResponse;
import com.qualanex.gardanix.live.bean.JoinLiveRoomResponse;
import com.qualanex.gardanix.live.bean.LiveRoomBackgroundListResponse;
import com.qualanex.gardanix.live.bean.LiveRoomBackgroundListResponseV2;
import com.qualanex.gardanix.live.bean.LiveRoomCategoryListBean;
import com.qualanex.gardanix.live.bean.LiveRoomManageMenuResponse;
import com.qualanex.gardanix.live.bean.LiveRoomPlayerCardInfo;
import com.qualanex.gardanix.live.bean.LockLiveSeatResponse;
import com.qualanex.gardanix.live.bean.PlayersBean;
import com.qualanex.gardanix.live.bean.PresentGiftResponse;
import com.qualanex.gardanix.live.bean.PresentKnapsackGiftResponse;
import com.qualanex.gardanix.live.bean.RequestMicListResponse;
import com.qualanex.gardanix.live.bean.RequestOnlineMicResponse;
import com.qualanex.gardanix.live.bean.RoomBackgroundBean;
import com.qualanex.gardanix.live.bean.SeatInfoResponse;
import com.qualanex.gardanix.live.bean.StopContinuousResponse;
import com.qualanex.gardanix.other.home.bean.HomeSearchResponse;
import com.qualanex.gardanix.other.home.bean.LiveRoomListResponse;
import com.qualanex.gardanix.other.mine.bean.AliRealPersonVerifyResponse;
import com.qualanex.gardanix.other.mine.bean.SyncCurrentUserInfoBean;
import com.qualanex.gardanix.other.mine.model.UserProfile;
import com.qualanex.gardanix.registlogin.bean.CheckVersionUpdateResponse;
import com.qualanex.gardanix.registlogin.bean.LoginResponseBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 定义 Api 接口的服务
 */
public interface ApiService {

    /*    以下是关于用户账户相关的请求    */

    /**
     * 向服务器请求发送验证码短信
     *
     * @param phone 账号
     * @return Call
     */
    @FormUrlEncoded
    @POST("users/passport/authcode")
    Call<BYResponse<String>> getVerifyCode(@Field("phone") String phone);

    /**
     * 请求一键登录服务的 businessId
     */
    @GET("users/passport/pns")
    Call<BYResponse<JSONObject>> fetchOneKeyBusinessId();

    /**
     * 使用一键登录的 token 登录
     *
     * @param token token
     * @return Call<BYResponse < LoginResponseBean>>
     */
    @FormUrlEncoded
    @POST("users/passport/login/pna")
    Call<BYResponse<LoginResponseBean>> loginByOneKeyLogin(@Field("token") String token);

    /**
     * 登录请求
     *
     * @param phone    账号
     * @param authcode 验证码
     * @return Call<BYResponse < LoginResponseBean>>
     */
    @FormUrlEncoded
    @POST("users/passport/login/pac")
    Call<BYResponse<LoginResponseBean>> loginByVerifyCode(@Field("phone") String phone, @Field("authcode") String authcode);

    /**
     * 登出账号
     *
     * @return Call<BYResponse < String>>
     */
    @POST("users/passport/logout")
    Call<BYResponse<String>> toLogoutAccount();

    @POST("users/passport/login/auto")
    Call<BYResponse<LoginResponseBean>> loginByAuto();

    /**
     * 上传用户头像
     *
     * @param avatar
     */
    @Multipart
    @POST("users/upload/avatar")
    Call<BYResponse<String>> toUploadUserAvatar(@Part MultipartBody.Part avatar);
    /**
     * 修改基本信息
     */
    @FormUrlEncoded
    @POST("users/info/self")
    Call<BYResponse<String>> toModifyUserBasicInfo(@Field("name") String userName,
                                                      @Field("sex") int sex,
                                                      @Field("birthday") long birthday,
                                                      @Field("descText") String descText,
                                                      @Field("avatar") String avatar);

    /**
     * 同步当前用户信息
     */
    @GET("users/info/sync")
    Call<BYResponse<SyncCurrentUserInfoBean>> toSyncCurrentUserInfo();

    /**
     * The form key on the wire comes from the annotation, not from the parameter name:
     * needConfirmBindUserId = 1024 is sent as the body "targetUid=1024".
     */
    @FormUrlEncoded
    @POST("users/invite/confirm")
    Call<BYResponse<String>> toConfirmBindUser(@Field("targetUid") int needConfirmBindUserId);

    /**
     * 查询用户的详细信息
     *
     * @param targetUid 目标id
     */
    @GET("users/info/detail")
    Call<BYResponse<UserProfile>> fetchUserDetailInfo(@Query("targetUid") int targetUid);

    /**
     * 通过用户Id查询姓名
     *
     * @param targetUid 目标id
     */
    @GET("users/info/name")
    Call<BYResponse<String>> toQueryUserById(@Query("targetUid") int targetUid);

    /**
     * 关注/取关用户
     */
    @FormUrlEncoded
    @POST("users/info/follow")
    Call<BYResponse<String>> toFllowUser(@Field("targetUid") int targetUid,
                                            @Field("state") boolean isSave);

    /**
     * 拉取关注用户的数据
     */
    @GET("users/info/followed")
    Call<BYResponse<PeopleRelationListResponse>> fetchTabAttentionListData(@Query("lastCursorId") String lastCursorId);

    /**
     * 拉取粉丝用户的数据
     */
    @GET("users/info/fans")
    Call<BYResponse<PeopleRelationListResponse>> fetchTabFansListData(@Query("lastCursorId") String lastCursorId);

    /**
     * 拉取好友用户的数据
     */
    @GET("users/info/friends")
    Call<BYResponse<PeopleRelationListResponse>> fetchTabFriendListData(@Query("lastCursorId") String lastCursorId);
    /**
     * 将用户添加到黑名单
     */
    @FormUrlEncoded
    @POST("users/info/block")
    Call<BYResponse<String>> toAddUserIntoBlackList(@Field("targetUid") int targetUid);

    /**
     * 对用户进行举报
     */
    @FormUrlEncoded
    @POST("users/info/report")
    Call<BYResponse<String>> toTipsOffPerson(@Field("targetUid") int targetUid,
                                             @Field("reportTopic") int reportTopic,
                                             @Field("reportType") int reportType,
                                             @Field("reportDesc") String reportDesc);

    /**
     * 关闭青少年模式
     */
    @FormUrlEncoded
    @POST("users/teenagers/close")
    Call<BYResponse<String>> toCloseTeenagerModel(@Field("password") String password);



    /**
     * 检查青少年模式的状态
     */
    @GET("users/teenagers/status")
    Call<BYResponse<String>> checkTeenagerModelStatus();

    /**
     * 首页搜索关键字
     */
    @GET("users/info/search")
    Call<BYResponse<HomeSearchResponse>> toSearchKeywordsOfHomeTab(@Query("content") String content);

    /**
     * 检查应用的版本号
     */
    @GET("users/config")
    Call<BYResponse<CheckVersionUpdateResponse>> toCheckVersionUpdate();

    /**
     * 首页列表请求
     *
     * @param lastCursorId 页码
     */
    @GET("live/list")
    Call<BYResponse<LiveRoomListResponse>> fetchLiveRoomList(@Query("page") int lastCursorId);

    /**
     * 首页列表请求
     *
     * @param lastCursorId 页码
     * @param category     种类
     */
    @GET("live/list/v2")
    Call<BYResponse<LiveRoomListResponse>> fetchLiveRoomListV2(@Query("page") int lastCursorId, @Query("category") String category);


    /**
     * 拉取首页的收藏的列表数据
     *
     * @param page 页码
     */
    @GET("live/list/marked")
    Call<BYResponse<LiveRoomListResponse>> fetchCollectLiveRoomList(@Query("page") int page);


    /**
     * One endpoint handles both directions of the collect flag, chosen by state, the same way
     * toFllowUser works for users. Retrofit turns the boolean into text, so targetRid = 15 with
     * isSave = false posts "targetRid=15&state=false". The collected rooms are read back, page by
     * page, through fetchCollectLiveRoomList.
     */
    @FormUrlEncoded
    @POST("live/room/mark")
    Call<BYResponse<String>> toChangeLiveRoomCollectStatus(@Field("targetRid") int targetRid,
                                                               @Field("state") boolean isSave);

    /**
     * 退出房间接口
     *
     * @param rid
     */
    @FormUrlEncoded
    @POST("live/room/leave")
    Call<BYResponse<String>> leftLiveRoom(@Field("rid") String rid);

    /**
     * 进入直播间
     */
    @FormUrlEncoded
    @POST("live/room/join")
    Call<BYResponse<JoinLiveRoomResponse>> joinLiveRoom(@Field("rid") int roomId, @Field("password") String password);

    /**
     * 获取赠送礼物列表
     *
     * @param rid
     */
    @GET("buy/gift/list")
    Call<BYResponse<GiftListResponse>> fetchGiftList(@Query("rid") int rid);

    /**
     * 获取礼物背包列表
     *
     * @param rid
     */
    @GET("buy/pack/list")
    Call<BYResponse<GiftListResponse>> fetchKnapsackList(@Query("rid") int rid);

    /**
     * 查询待申请列表
     *
     * @param rid
     */
    @GET("live/apply/list")
    Call<BYResponse<RequestMicListResponse>> fetchRequestMicList(@Query("rid") int rid);

    /**
     * 赠送礼物
     *
     * @param rid
     * @param giftId
     * @param count
     * @param targetUids
     * @param giftSequenceId
     */
    @FormUrlEncoded
    @POST("buy/gift")
    Call<BYResponse<PresentGiftResponse>> toBuyGift(@Field("rid") int rid, @Field("giftId") String giftId,
                                                    @Field("count") int count, @Field("targetUids") int[] targetUids,
                                                    @Field("giftSequenceId") String giftSequenceId);


    /**
     * 执行连续送礼物时点击停止操作
     *
     * @param rid
     * @param giftSequenceId
     */
    @FormUrlEncoded
    @POST("buy/stop")
    Call<BYResponse<StopContinuousResponse>> stopContinuousEvent(@Field("rid") int rid, @Field("giftSequenceId") String giftSequenceId);

    /**
     * 上麦申请
     *
     * @param rid
     * @param index
     */
    @FormUrlEncoded
    @POST("live/seat/join")
    Call<BYResponse<RequestOnlineMicResponse>> requestOnlineMic(@Field("rid") String rid, @Field("index") String index);

    /**
     * 赠送背包中物品
     *
     * @param rid
     * @param id
     * @param count
     * @param targetUids
     * @param giftSequenceId
     */
    @FormUrlEncoded
    @POST("buy/pack")
    Call<BYResponse<PresentKnapsackGiftResponse>> toPresentKnapsackGift(@Field("rid") int rid,
                                                                        @Field("giftId") String id,
                                                                        @Field("count") int count,
                                                                        @Field("targetUids") int[] targetUids,
                                                                        @Field("giftSequenceId") String giftSequenceId);
    /**
     * 同意对方的上麦申请
     *
     * @param rid
     * @param userId
     */
    @FormUrlEncoded
    @POST("live/seat/agree")
    Call<BYResponse<String>> toAgreePlayerOnlineMicRequest(@Field("rid") int rid,
                                                           @Field("targetUid") int userId);

    /**
     * 获取 表情 表
     *
     * @param rid
     */
    @GET("live/emoji/list")
    Call<BYResponse<EmojiListResponse>> fetchEmojiList(@Query("roomId") int rid);

    /**
     * 拉取直播间的观众列表
     *
     * @param rid  房间id
     * @param page 页码
     */
    @GET("live/room/audiences")
    Call<BYResponse<AudienceListResponse>> fetchLiveRoomAudienceList(@Query("rid") int rid, @Query("page") int page);

    /**
     * 请求直播间的座位信息
     *
     * @param rid 房间id
     */
    @GET("live/manager/seatsInfo")
    Call<BYResponse<SeatInfoResponse>> getLiveSeatsInfo(@Query("rid") int rid);

    /**
     * 锁住直播间座位
     */
    @FormUrlEncoded
    @POST("live/seat/lock")
    Call<BYResponse<LockLiveSeatResponse>> lockLiveSeat(@Field("rid") String rid, @Field("index") String index);

    /**
     * 获取用户背包礼物剩余时间
     */
    @GET("buy/remain")
    Call<BYResponse<FetchRemainResponse>> fetchRemain();

    /**
     * 查看用户在直播间内的信息
     */
    @GET("live/users/info")
    Call<BYResponse<LiveRoomPlayerCardInfo>> fetchLiveRoomPlayerCardInfo(@Query("rid") int roomId, @Query("targetUid") int targetUid);


    /**
     * 开麦 / 静音
     *
     * @param rid
     * @param isHide 是否静音
     * @param index  座位号
     */
    @FormUrlEncoded
    @POST("live/seat/mute")
    Call<BYResponse<PlayersBean>> liveMicSwitch(@Field("rid") String rid, @Field("mute") boolean isHide, @Field("index") int index);


    /**
     * 下麦
     *
     * @param rid
     * @param index 座位号
     */
    @FormUrlEncoded
    @POST("live/seat/leave")
    Call<BYResponse<PlayersBean>> requestOfflineMic(@Field("rid") String rid, @Field("index") String index);

    /**
     * 切换座位状态
     *
     * @param rid
     * @param index 座位号
     * @param hide  是否隐藏
     */
    @FormUrlEncoded
    @POST("live/manager/seatsInfo")
    Call<BYResponse<PlayersBean>> handleSeatStatus(@Field("rid") int rid, @Field("index") int index, @Field("isHide") boolean hide);

    /**
     * 解锁直播间座位
     *
     * @param rid
     * @param index
     */
    @FormUrlEncoded
    @POST("live/seat/unlock")
    Call<BYResponse<LockLiveSeatResponse>> unlockLiveSeat(@Field("rid") String rid, @Field("index") String index);

    /**
     * 上传自定义房间背景图片
     *
     * @param file
     * @param rid
     */
    @Multipart
    @POST("live/upload/bgImage")
    Call<BYResponse<RoomBackgroundBean>> toUploadCustomRoomBackground(@Part("file\"; filename=\"file") RequestBody file, @Query("rid") int rid);

    /**
     * 获取房间默认背景图库
     *
     * @param rid
     */
    @GET("live/room/background")
    Call<BYResponse<LiveRoomBackgroundListResponse>> fetchLiveRoomBackgroundList(@Query("rid") int rid);

    /**
     * 获取房间默认背景图库
     *
     * @param rid
     */
    @GET("live/room/background/v2")
    Call<BYResponse<LiveRoomBackgroundListResponseV2>> fetchLiveRoomBackgroundListV2(@Query("rid") int rid);

    /**
     * 修改房间标题或者公告
     *
     * @param roomName
     * @param rid
     * @param descText
     */
    @FormUrlEncoded
    @POST("live/room/setting/nameAndDesc")
    Call<BYResponse<String>> toModifyLiveRoomNameAndAnnouncement(@Field("roomName") String roomName, @Field("rid") int rid, @Field("descText") String descText);

    /**
     * 修改直播间上麦模式
     *
     * @param rid
     * @param isSetOnLineMicModel
     */
    @FormUrlEncoded
    @POST("live/room/setting/isFreeOnMic")
    Call<BYResponse<String>> toSetOnlineMicModel(@Field("rid") int rid, @Field("isFreeOnMic") boolean isSetOnLineMicModel);

    /**
     * 生成支付宝订单
     *
     * @param soloId
     */
    @FormUrlEncoded
    @POST("alipay/order")
    Call<BYResponse<PrepayInfo>> toCreateAlipayOrder(@Field("productId") String soloId);

    /**
     * 验证支付宝的签名
     *
     * @param orderId
     */
    @FormUrlEncoded
    @POST("alipay/order/verifySign")
    Call<BYResponse<String>> toVerifyAlipaySign(@Field("sign") String orderId);

    /**
     * 生成微信订单
     *
     * @param soloId
     */
    @FormUrlEncoded
    @POST("wechat/order")
    Call<BYResponse<PrepayInfo>> toCreateWeChatOrder(@Field("productId") String soloId);

    /**
     * 锁住直播间
     *
     * @param rid
     * @param password
     */
    @FormUrlEncoded
    @POST("live/room/lock")
    Call<BYResponse<String>> toLockLiveRoom(@Field("rid") int rid, @Field("password") String password);

    /**
     * 解锁直播间
     *
     * @param rid
     */
    @FormUrlEncoded
    @POST("live/room/unlock")
    Call<BYResponse<String>> toUnLockLiveRoom(@Field("rid") int rid);

    /**
     * 获取真人认证信息
     */
    @GET("users/passport/realauth/token")
    Call<BYResponse<AliRealPersonVerifyResponse>> fetchAliRealPersonVerifyInfo();

    /**
     * 实名认证回调
     *
     * @param userId
     */
    @FormUrlEncoded
    @POST("users/passport/realauth")
    Call<BYResponse<String>> toRealNameCertification(@Field("bizId") String userId);

    /**
     * 请求房间的配置信息
     *
     * @param rid
     */
    @GET("live/room/config")
    Call<BYResponse<LiveRoomManageMenuResponse>> toResumeLiveRoomConfigInfo(@Query("rid") int rid);

    /**
     * 房间管理 配置 管理员信息
     *
     * @param rid
     */
    @FormUrlEncoded
    @POST("live/manager/set")
    Call<BYResponse<String>> toConfigLiveRoomManager(@Field("targetUid") int pid, @Field("rid") int rid, @Field("state") boolean isAdmin);

    /**
     * 恢复房间状态
     *
     * @param rid
     */
    @FormUrlEncoded
    @POST("live/room/recover")
    Call<BYResponse<JoinLiveRoomResponse>> toResumeLiveRoomStatusInfo(@Field("rid") int rid);

    /**
     * 清空直播间的历史消息
     *
     * @param rid
     */
    @FormUrlEncoded
    @POST("live/manager/clearChat")
    Call<BYResponse<String>> toClearRoomHistoryMessage(@Field("rid") int rid);

    /**
     * 踢人
     *
     * @param kickOutId
     * @param rid
     */
    @FormUrlEncoded
    @POST("live/manager/kickOut")
    Call<BYResponse<String>> toKickOutPlayerFormLiveRoom(@Field("targetUid") int kickOutId, @Field("rid") int rid);

    /**
     * 禁言
     *
     * @param forbiddenWordsUid
     * @param rid
     * @param hasForbiddenState
     */
    @FormUrlEncoded
    @POST("live/manager/silent")
    Call<BYResponse<String>> toForbiddenWordsInLiveRoom(@Field("targetUid") int forbiddenWordsUid, @Field("rid") int rid, @Field("state") boolean hasForbiddenState);

    /**
     * 清除用户点赞
     *
     * @param rid
     * @param otherPid
     */
    @FormUrlEncoded
    @POST("live/likes/clear")
    Call<BYResponse<String>> toClearPlayerLikesLiveRoom(@Field("targetUid") int otherPid, @Field("rid") int rid);

    /**
     * 修改房间背景
     *
     * @param targetCover
     * @param rid
     */
    @FormUrlEncoded
    @POST("live/room/setting/bgImageId")
    Call<BYResponse<RoomBackgroundBean>> toModifyLiveRoomBackground(@Field("bgImageId") String targetCover, @Field("rid") int rid);


    /**
     * 删除自定义房间背景
     *
     * @param targetCover
     * @param rid
     */
    @FormUrlEncoded
    @POST("live/delete/bgImage")
    Call<BYResponse<String>> toDeleteCustomRoomBackground(@Field("rid") int rid, @Field("bgImageId") String targetCover);

    /**
     * 举报房间
     *
     * @param rid
     * @param reportType
     * @param reportText
     */
    @FormUrlEncoded
    @POST("live/room/report")
    Call<BYResponse<String>> toTipsOffRoom(@Field("rid") int rid, @Field("reportType") int reportType, @Field("reportDesc") String reportText);

    /**
     * 拉取直播间类型 列表
     */
    @GET("live/list/category")
    Call<BYResponse<LiveRoomCategoryListBean>> fetchLiveRoomCategoryList();

    /**
     * 自动上麦
     *
     * @param roomId
     * @param seatIndex
     * @param pwd
     */
    @FormUrlEncoded
    @POST("live/seat/join/auto")
    Call<BYResponse<AutoOnlineMicSeatResponse>> toAutoOnlineMicSeat(@Field("rid") int roomId,
                                                                    @Field("index") int seatIndex,
                                                                    @Field("token") String pwd);

}
