/*
 * Shows a live-room user's card in a full-width dialog anchored to the bottom of the screen. A
 * caller passes a player or audience bean through one of the set…Bean methods. That method records
 * the target uid, card type and self flag, then asks the server for the card info. On success,
 * bindDataToViews fills the views and copies the role and avatar back onto the bean. Clicks pass
 * through onClick to handlers that mostly forward to UserInfoCardListener or post an EventBus
 * message, then dismiss. Dismissing clears the per-user state through resetDefaultConfig, so one
 * instance can be shown again for another user.
 */
package com.qualanex.gardanix.live.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.qualanex.gardanix.R
import com.bumptech.glide.Glide
import com.qualanex.gardanix.base.constant.CommonConstants
import com.qualanex.gardanix.base.constant.CommonConstants.LIVEROOM_ROLE
import com.qualanex.gardanix.base.utils.BirthdayUtils
import com.qualanex.gardanix.commonnetwork.response.BYResponse
import com.qualanex.gardanix.commonnetwork.response.BusinessCallback
import com.qualanex.gardanix.commonutils.AppUtils2
import com.qualanex.gardanix.commonutils.ResourceUtils.getString
import com.qualanex.gardanix.commonutils.picture.transform.GlideCircleTransform
import com.qualanex.gardanix.commonutils.picture.transform.GlideRoundTransform
import com.qualanex.gardanix.live.bean.AudiencesBean
import com.qualanex.gardanix.live.bean.LiveRoomPlayerCardInfo
import com.qualanex.gardanix.live.bean.PlayersBean
import com.qualanex.gardanix.live.model.LiveRoomModel
import com.qualanex.gardanix.other.mine.view.UserInfoActivity
import com.bumptech.glide.request.RequestOptions
import unnamed.ApiUrls
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.PlayerCardBinding2

/**
 * Built only through the themed constructor, which sets the content, listeners and window layout
 * once; after that, each showing is driven by a set…Bean call.
 */
class UserInfoDialog : AppCompatDialog, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * First read by init() through setContentView, so the layout is inflated during construction
     * rather than on first show.
     */
    val binding: PlayerCardBinding2 by lazy {
        DataBindingUtil.inflate<PlayerCardBinding2>(layoutInflater, R.layout.dialog_user_info_card, null, false)
    }
    /**
     * Assigned in the constructor; used as the Glide context for the honour icon and to start
     * UserInfoActivity.
     */
    val mContext: Context
    /**
     * Loaded from assets the first time a non-zero consume level is shown, then reused.
     */
    val levelTypeFace: Typeface by lazy {
        Typeface.createFromAsset(context.resources.assets, "BebasNeue-Regular.ttf")
    }
    /**
     * Handed to the binding in initViews, so setting it in bindDataToViews updates the avatar
     * adornment through the layout's data binding.
     */
    private val avatarAdornUrl = ObservableField<String>()
    /**
     * Chooses between the self layout (badge group shown, follow checkbox, level group and
     * fansText hidden) and the layout shown for other users.
     */
    private var isSelf = false
    /**
     * Server result for the current target; null until a load succeeds, and dropped when the
     * target uid changes.
     */
    private var cardInfo: LiveRoomPlayerCardInfo? = null
    /**
     * String form of the bean's uid; converted back with toInt() for requests and extras, so a
     * non-numeric value would throw NumberFormatException there.
     */
    private var targetUid: String? = null
    // 10: 玩家卡片, 11: 观众卡片
    private var userType = 0

    /**
     * Set by setAudienceBean or setAudienceBeanWithChatModel, then cleared again on dismiss.
     */
    var audience: AudiencesBean? = null
    var player: PlayersBean? = null
    /**
     * Only decides which gift callback onClickSendGift calls.
     */
    private var sourceType: SourceType = SourceType.PlayerSource
    var userInfoCardDialogListener: UserInfoCardListener? = null
    private var isDataLoaded = false

    // impl dataBind
    private fun bindDataToViews() {
        // Local copies of the mutable properties let Kotlin smart-cast them to non-null inside the
        // checks below.
        val player = player
        val audience = audience
        val cardInfo = cardInfo
        binding.levelGroup.visibility = if (isSelf) View.GONE else View.VISIBLE
        binding.badgeGroup.visibility = if (isSelf) View.VISIBLE else View.GONE
        binding.selfCheckBox.visibility = if (isSelf) View.GONE else View.VISIBLE
        // For self, the button shows "manage profile" unless the current role is audience. For
        // others, it reads "calling" and shows only for the master or a manager. For example, a
        // manager opening another user's card sees it; an audience member opening their own card
        // does not.
        binding.manageButton.visibility = if (isSelf) if (LiveRoomModel.CURRENT_USER_ROLE.get() == LIVEROOM_ROLE.AUDIENCE.flag) View.GONE else {
            binding.manageButton.text = getString(R.string.manage_profile)
            View.VISIBLE
        } else {
            binding.manageButton.text = getString(R.string.calling)
            if (LiveRoomModel.CURRENT_USER_ROLE.get() == LIVEROOM_ROLE.MASTER.flag || LiveRoomModel.CURRENT_USER_ROLE.get() == LIVEROOM_ROLE.MANAGER.flag) View.VISIBLE else View.GONE
        }
        binding.fansText.visibility = if (isSelf) View.GONE else View.VISIBLE
        // Writes server values back onto the caller's bean, so later callbacks such as manage and
        // gift see them. The role changes only when the server sent one, but the avatar is
        // overwritten even with null.
        val role = cardInfo?.role
        if (player != null && role != null) player.role = role
        if (audience != null && role != null) audience.role = role
        if (player != null) player.avatar = cardInfo?.avatar
        if (audience != null) audience.avatar = cardInfo?.avatar
        if (isSelf) {
            // For one's own card, occupancy comes from the current user's mic seat, where -1
            // counts as not seated.
            if (player != null) player.isIsOccupied = LiveRoomModel.CURRENT_USER_MIC_SEAT.get() != -1
            if (audience != null) audience.isIsOccupied = LiveRoomModel.CURRENT_USER_MIC_SEAT.get() != -1
        }
        // honour
        val honour = cardInfo?.honour
        // The condition is true when honour, its URL or the URL's text is null or empty, and the
        // icon is hidden in all those cases.
        if (honour?.honourUrl?.isEmpty() != false) {
            binding.rankIcon.visibility = View.GONE
        } else {
            binding.rankIcon.visibility = View.VISIBLE
            val layoutParams = binding.rankIcon.layoutParams as ConstraintLayout.LayoutParams
            // With width 120 and height 40 the ratio is 3.0, giving "3.0:1" for the constraint
            // layout. A missing dimension defaults to 1.
            val aspectRatio = (honour?.width?.toFloat() ?: 1f) / (1f * (honour?.height?.toFloat() ?: 1f))
            layoutParams.dimensionRatio = "$aspectRatio:1"
            binding.rankIcon.layoutParams = layoutParams
            Glide.with(mContext)
                    .load(honour?.honourUrl)
                    .apply(RequestOptions.noTransformation())
                    .into(binding.rankIcon)
        }
        // mic_button
        when (userType) {
            // The same button toggles the mic, so its label follows the bean's occupied flag,
            // which was refreshed above for self.
            10 -> if (player != null) {
                binding.kickButton.text = if (player.isIsOccupied) getString(R.string.user_card_dailog_leave_mic) else getString(R.string.user_card_dailog_on_mic)
            }
            11 -> if (audience != null) {
                binding.kickButton.text = if (audience.isIsOccupied) getString(R.string.user_card_dailog_leave_mic) else getString(R.string.user_card_dailog_on_mic)
            }
        }
        // 头像和基本信息
        val url = cardInfo?.avatar
        // Applies a white round transform, then a circle transform with a 4-unit white border; the
        // default avatar shows while loading or when the URL is null.
        Glide.with(binding.avatarImage)
                .load(url)
                .placeholder(R.mipmap.ic_default_avatar)
                .transform(GlideRoundTransform(context, Color.WHITE), GlideCircleTransform(context, 4, Color.WHITE))
                .into(binding.avatarImage)
        if (cardInfo != null) {
            binding.charmText.text = cardInfo!!.name
            val sex = cardInfo!!.sex
            binding.vipIcon.setImageResource(if (sex == CommonConstants.SEX.SEX_MALE.flag) R.mipmap.ic_sex_male else R.mipmap.ic_sex_female)
            val countFollowed = getString(R.string.persons_fllow_you)
            // The resource string is a format pattern filled with the fan count.
            val format = String.format(countFollowed, cardInfo!!.fansNum)
            binding.idText.text = format
            val baseInfo = BirthdayUtils.convertTimeToUserBaseInfo(cardInfo!!.birthday, cardInfo!!.uid)
            binding.followText.text = baseInfo
            binding.signatureText.text = cardInfo!!.descText
            binding.selfCheckBox.isChecked = cardInfo!!.isIsFollowed
            // Runs after the visibility set near the top, so an already-followed user's checkbox
            // ends up hidden.
            changeFollowStatusVisible()
        }
        val consumeLevel = cardInfo?.consumeLevel
        // The level badge and number appear only when a background URL exists and the level is not
        // 0.
        if (consumeLevel?.levelBg?.isEmpty() != false) {
            binding.genderIcon.visibility = View.GONE
            binding.wealthText.visibility = View.GONE
        } else {
            val level = consumeLevel?.level
            if (level != null && level == 0) {
                //  等级0,不显示图标
                binding.genderIcon.visibility = View.GONE
                binding.wealthText.visibility = View.GONE
            } else {
                binding.genderIcon.visibility = View.VISIBLE
                binding.wealthText.visibility = View.VISIBLE
                binding.wealthText.typeface = levelTypeFace
                binding.wealthText.text = level.toString()
                Glide.with(binding.genderIcon)
                        .load(consumeLevel?.levelBg)
                        .apply(RequestOptions.noTransformation())
                        .into(binding.genderIcon)
            }
        }
        // A null adornment URL clears the adornment image through the binding.
        avatarAdornUrl.set(cardInfo?.avatarAdorn?.url)
    }

    // 关注/取消关注用户
    private fun changeFllowStatus() {
        if (cardInfo == null) return
        // Sends the opposite of the current follow state. The local flag is flipped only when the
        // server reports success.
        ApiUrls.instance().toFllowUser(cardInfo!!.uid, !cardInfo!!.isIsFollowed)
                .enqueue(object : BusinessCallback<String>(0) {
                    override fun onError(code: Int, subCode: Int, message: String?) {
                        if (message != null) {
                            AppUtils2.toastShort(message)
                        }
                    }

                    // Flipping the flag and re-running the visibility check hides the checkbox
                    // once the user is followed.
                    override fun onSuccess(code: Int, data: String?, response: BYResponse<String>) {
                        if (cardInfo != null) {
                            cardInfo!!.isIsFollowed = !cardInfo!!.isIsFollowed
                            changeFollowStatusVisible()
                        }
                    }
                })
    }

    private fun changeFollowStatusVisible() {
        // Requires cardInfo to be non-null; both callers check for null first.
        binding.selfCheckBox.visibility = if (cardInfo!!.isIsFollowed || isSelf) View.GONE else View.VISIBLE
    }

    private fun init() {
        // The content view must be set before initViews, because the binding's views are wired
        // there.
        setContentView(binding.root)
        initViews()
        // The first Back press dismisses the dialog. Returning false still lets the default key
        // handling run.
        setOnKeyListener { _: DialogInterface?, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) dismiss()
            false
        }
    }

    private fun initViews() {
        binding.setAvatarAdornUrl(avatarAdornUrl)
        binding.avatarImage.setOnClickListener(this)
        binding.nicknameText.setOnClickListener(this)
        binding.muteButton.setOnClickListener(this)
        binding.followButton.setOnClickListener(this)
        binding.reportButton.setOnClickListener(this)
        binding.kickButton.setOnClickListener(this)
        binding.manageButton.setOnClickListener(this)
        binding.fansText.setOnClickListener(this)
        binding.selfCheckBox.setOnCheckedChangeListener(this)
    }

    /**
     * 加载某个用户在直播间里的信息
     *
     */
    private fun loadLiveRoomPlayerCardInfo() {
        // Another user's card info is dropped, so follow and manage don't act on it before this
        // user's arrives.
        if (cardInfo?.uid?.toString() != targetUid) cardInfo = null
        // Does nothing without both a target uid and a live room id, so the card keeps whatever
        // bindDataToViews last drew.
        if (targetUid?.isEmpty() != false || LiveRoomModel.LIVE_ROOM_ID?.isEmpty() != false) return
        ApiUrls.instance()
                .fetchLiveRoomPlayerCardInfo(LiveRoomModel.LIVE_ROOM_ID.toInt(), targetUid!!.toInt())
                .enqueue(object : BusinessCallback<LiveRoomPlayerCardInfo>(0) {
                    override fun onError(code: Int, subCode: Int, message: String?) {
                        if (message != null) {
                            AppUtils2.toastShort(message)
                        }
                    }

                    override fun onSuccess(code: Int, data: LiveRoomPlayerCardInfo?, response: BYResponse<LiveRoomPlayerCardInfo>) {
                        // A null payload still binds: the honour and level views hide, while text
                        // views keep their previous contents.
                        cardInfo = data
                        isDataLoaded = true
                        bindDataToViews()
                    }
                })
    }

    // 点击@
    private fun onClickAtHim() {
        // charmText holds the card's name once it has loaded, so before that the listener gets
        // whatever text is shown.
        if (userInfoCardDialogListener != null) userInfoCardDialogListener!!.onClickUserAt(binding.charmText.text.toString().trim())
        dismiss()
    }

    // 点击管理
    private fun onClickManage() {
        val player = player
        val audience = audience
        val info = cardInfo
        // Fires only after the card info has loaded. The role falls back from the matching bean to
        // the other bean, then to -1.
        when (userType) {
            10 -> if (player != null && info != null) {
                if (userInfoCardDialogListener != null) userInfoCardDialogListener!!.onClickUserInfoManage(
                        player.uid, player.role ?: audience?.role ?: -1, info.isDisableText)
            }
            11 -> if (audience != null && info != null) {
                if (userInfoCardDialogListener != null) userInfoCardDialogListener!!.onClickUserInfoManage(
                        audience.uid, audience.role ?: player?.role ?: -1, info.isDisableText)
            }
        }
        dismiss()
    }

    private fun onClickMicOnoffline() {
        val player = player
        val audience = audience
        // 100: 上麦, 101: 下麦
        when (userType) {
            10 -> if (player != null) {
                EventBus.post(EventMessage(LiveRoomActivity::class.java.simpleName,
                        if (player.isIsOccupied) 101 else 100,
                        if (player.index == 0) -1 else player.index))
            }
            11 -> if (audience != null) {
                EventBus.post(EventMessage(LiveRoomActivity::class.java.simpleName,
                        if (audience.isIsOccupied) 101 else 100,
                        LiveRoomModel.CURRENT_USER_MIC_SEAT.get()))
            }
        }
        dismiss()
    }

    // 点击了玩家的头像,进入用户信息页面
    private fun onClickPlayerAvatar() {
        // Does nothing without a uid; otherwise it opens the profile page with the uid as an Int
        // extra.
        if (targetUid?.isEmpty() != false) return
        val intent = Intent(mContext, UserInfoActivity::class.java)
        intent.putExtra("uid", targetUid?.toInt())
        mContext.startActivity(intent)
        dismiss()
    }

    // 点击私聊
    private fun onClickPrivateChat() {
        // An empty or null uid is reported as 0. Unlike the other actions, the dialog stays open.
        if (userInfoCardDialogListener != null) userInfoCardDialogListener!!.onClickUserPrivateChat(if (TextUtils.isEmpty(targetUid)) 0 else targetUid!!.toInt(), cardInfo?.name)
    }

    /**
     * 点击了送礼物按钮
     *
     */
    private fun onClickSendGift() {
        // The bean passed may be null if no set…Bean call preceded the click.
        when (sourceType) {
            SourceType.AudienceSource -> userInfoCardDialogListener?.onClickSendGiftWithAudiencesBean(audience)
            SourceType.PlayerSource -> userInfoCardDialogListener?.onClickSendGiftWithPlayersBean(player)
        }
        dismiss()
    }

    // 点击了举报
    private fun onClickTipOff() {
        // The report callback fires only for a non-empty uid, but the dialog closes either way.
        if (targetUid?.isEmpty() == false) userInfoCardDialogListener?.onClickTipsOffPerson(targetUid!!.toInt())
        dismiss()
    }

    /**
     * Anchors the window to the bottom at full width and content height; outside touches and Back
     * can cancel it.
     */
    private fun setLayout() {
        window?.setGravity(Gravity.BOTTOM)
        val wm = window?.windowManager
        val display = wm?.defaultDisplay
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        setCancelable(true)
    }

    /**
     * 重置存储在内部的播放器的信息数据
     *
     */
    fun resetDefaultConfig() {
        // cardInfo is kept here. The next load discards it only if the new target's uid differs,
        // so reopening the same user shows the old card until fresh data arrives.
        userType = 0
        sourceType = SourceType.PlayerSource
        player = null
        audience = null
        targetUid = null
        isSelf = false
    }

    override fun dismiss() {
        // State is cleared after the dialog closes, so any handler that ran before dismiss still
        // saw the full state.
        super.dismiss()
        resetDefaultConfig()
    }

    companion object {
        // 用户卡片的数据来源
        sealed class SourceType {
            object PlayerSource : SourceType()
            object AudienceSource : SourceType()
        }
    }

    /**
     * 以audiencesBean作为参数
     *
     */
    fun setAudienceBean(audience: AudiencesBean, isSelf: Boolean) {
        // Sets type 11 and the audience source before loading, because bindDataToViews and the
        // click handlers branch on them.
        userType = 11
        this.audience = audience
        sourceType = SourceType.AudienceSource
        targetUid = audience.uid.toString()
        this@UserInfoDialog.isSelf = isSelf
        loadLiveRoomPlayerCardInfo()
    }

    /**
     * Same steps as setAudienceBean.
     */
    fun setAudienceBeanWithChatModel(audience: AudiencesBean, isSelf: Boolean) {
        userType = 11
        this.audience = audience
        sourceType = SourceType.AudienceSource
        targetUid = audience.uid.toString()
        this.isSelf = isSelf
        loadLiveRoomPlayerCardInfo()
    }

    /**
     * 以playersBean作为参数
     *
     */
    fun setPlayerBean(player: PlayersBean, isSelf: Boolean) {
        // Sets type 10 and the player source, then starts the card request for this player's uid.
        userType = 10
        this.player = player
        sourceType = SourceType.PlayerSource
        targetUid = player.uid.toString()
        this.isSelf = isSelf
        loadLiveRoomPlayerCardInfo()
    }

    fun setPlayerBeanWithChatModel(player: PlayersBean?, isSelf: Boolean) {
        // A null player leaves every earlier setting and the current card unchanged.
        if (player == null) return
        userType = 10
        this.player = player
        sourceType = SourceType.PlayerSource
        targetUid = player.uid.toString()
        this.isSelf = isSelf
        loadLiveRoomPlayerCardInfo()
    }

    /**
     * 关于对用户的一些操作回调
     *
     */
    interface UserInfoCardListener {
        // 点击发私信
        fun onClickUserPrivateChat(uid: Int, name: String?)

        // 点击@
        fun onClickUserAt(name: String)

        // 点击用户管理
        fun onClickUserInfoManage(uid: Int, userRole: Int, isDisableText: Boolean)

        // 发送礼物
        fun onClickSendGiftWithPlayersBean(player: PlayersBean?)
        fun onClickSendGiftWithAudiencesBean(audiencesBean: AudiencesBean?)

        // 点击举报
        fun onClickTipsOffPerson(uid: Int)
    }

    /**
     * The checkbox is also set from code in bindDataToViews, and isPressed tells a user's tap
     * apart from that, so only taps send a follow request.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (buttonView != null && !buttonView.isPressed) return
        changeFllowStatus()
    }

    /**
     * muteButton and reportButton both send a gift, followButton opens private chat, fansText
     * reports the user, and nicknameText inserts an @ mention.
     */
    override fun onClick(v: View?) = when (v) {
        binding.avatarImage -> onClickPlayerAvatar()
        binding.nicknameText -> onClickAtHim()
        binding.muteButton, binding.reportButton -> onClickSendGift()
        binding.followButton -> onClickPrivateChat()
        binding.kickButton -> onClickMicOnoffline()
        binding.manageButton -> onClickManage()
        binding.fansText -> onClickTipOff()
        else -> {}
    }

    /**
     * The window animation is set before init and setLayout, and all three run once per instance.
     */
    constructor(context: Context, theme: Int) : super(context, theme) {
        mContext = context
        window?.setWindowAnimations(R.style.FadeInOutAnimation)
        init()
        setLayout()
    }
}
