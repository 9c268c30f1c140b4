package com.qualanex.gardanix.im.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import com.gardanix.im.ChatOuterClass
import com.qualanex.gardanix.base.im.bean.IMSession
import com.qualanex.gardanix.base.im.biz.PrivateChatManager
import com.qualanex.gardanix.base.model.BYBaseModel
import com.qualanex.gardanix.commonnetwork.response.BYResponse
import com.qualanex.gardanix.commonuikit.LoadingStatusView
import com.qualanex.gardanix.commonutils.AppUtils2
import com.qualanex.gardanix.im.bean.PeopleRelationListResponse
import com.qualanex.gardanix.im.bean.PersonBean
import retrofit2.Call
import unnamed.ApiUrls
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.ImFacade
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 消息tab model, shared by the message tab and its four sub-tabs: the private chat sessions and
 * the friends, following and fans lists, each paged by the cursor the server hands back. A list
 * that has no more pages ends with a bottom end entry. Each list's loading status is one of
 * LoadingStatusView's status types.
 */
class MessageTabModel : BYBaseModel() {

    val tabMessageDataList = ObservableArrayList<IMSession>()
    val tabFriendDataList = ObservableArrayList<PersonBean>()
    val tabAttentionDataList = ObservableArrayList<PersonBean>()
    val tabFansDataList = ObservableArrayList<PersonBean>()

    val msgLoadingStatus = ObservableInt(LoadingStatusView.STATUS_LOADING)
    val friendLoadingStatus = ObservableInt(LoadingStatusView.STATUS_LOADING)
    val attentionLoadingStatus = ObservableInt(LoadingStatusView.STATUS_LOADING)
    val fansLoadingStatus = ObservableInt(LoadingStatusView.STATUS_LOADING)

    private var msgLastCursorId = ""
    private var msgHasMore = true

    /**
     * One people list: where its next page starts and whether there is one.
     */
    private class RelationPage(
        val list: ObservableArrayList<PersonBean>,
        val status: ObservableInt,
        val fetch: (String) -> Call<BYResponse<PeopleRelationListResponse>>
    ) {
        var lastCursorId = ""
        var hasMore = true
    }

    private val friendPage = RelationPage(tabFriendDataList, friendLoadingStatus) {
        ApiUrls.instance().fetchTabFriendListData(it)
    }
    private val attentionPage = RelationPage(tabAttentionDataList, attentionLoadingStatus) {
        ApiUrls.instance().fetchTabAttentionListData(it)
    }
    private val fansPage = RelationPage(tabFansDataList, fansLoadingStatus) {
        ApiUrls.instance().fetchTabFansListData(it)
    }

    /**
     * The sub-tabs load nothing by themselves: every list's first page is asked for when the
     * message tab builds this model. The session list also gives the home screen its unread count.
     */
    init {
        toInitLoadTabMsgListData(null)
        toInitLoadTabFriendListData(null)
        toInitLoadTabAttentionListData(null)
        toInitLoadTabFansListData(null)
    }

    fun toInitLoadTabMsgListData(refreshLayout: RefreshLayout?) {
        msgLastCursorId = ""
        msgHasMore = true
        toLoadTabMsgListData(refreshLayout)
    }

    /**
     * 加载 im 会话列表数据. A session the IM cache already holds is updated in place, so the list
     * and the cache share one instance; the others are added to the cache.
     */
    fun toLoadTabMsgListData(refreshLayout: RefreshLayout?) {
        if (!msgHasMore) {
            refreshLayout?.finishLoadMore()
            refreshLayout?.setEnableLoadMore(false)
            return
        }
        if (tabMessageDataList.isEmpty()) {
            msgLoadingStatus.set(LoadingStatusView.STATUS_LOADING)
        }
        val cursor = msgLastCursorId
        ImFacade.sendPrivateFetchSessionListMessage(
            ChatOuterClass.SessionListRequest.newBuilder().setLastCursorId(cursor).build()
        ) { response ->
            AppUtils2.ktxRunOnUi(this) {
                if (response != null && response.code == ChatOuterClass.ChatResponseCode.CHAT_CODE_SUCCESS) {
                    if (cursor.isEmpty()) {
                        tabMessageDataList.clear()
                    } else {
                        tabMessageDataList.removeAll { it.isBottomEndView }
                    }
                    for (session in IMSession.convertToIMSession(response.sessionsList)) {
                        var cached = PrivateChatManager.getInstance().findSessionById(session.sessionId)
                        if (cached == null) {
                            cached = session
                            PrivateChatManager.getInstance().addPrivateIMSessionWithIMSession(session)
                        } else {
                            IMSession.insertOrUpdateCurrentSession(cached, session.data)
                        }
                        if (!tabMessageDataList.contains(cached)) {
                            tabMessageDataList.add(cached)
                        }
                    }
                    msgLastCursorId = response.lastCursorId
                    // An empty page is the end of the list.
                    if (response.sessionsCount == 0) {
                        msgHasMore = false
                    }
                    if (!msgHasMore && tabMessageDataList.isNotEmpty()) {
                        tabMessageDataList.add(IMSession().apply { isBottomEndView = true })
                    }
                    toRecalculateAllSessionUnreadPrivateMsgCount()
                    notifyMsgLoadingStatus()
                } else if (tabMessageDataList.isEmpty()) {
                    msgLoadingStatus.set(LoadingStatusView.STATUS_FAILURE)
                }
                refreshLayout?.setEnableLoadMore(msgHasMore)
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
            }
        }
    }

    /**
     * A session changed (a message came in or went out): it moves to the top of the unpinned
     * sessions, or among the pinned ones by its pin order. A session the IM cache doesn't know
     * (a chat begun from a profile) is only on the server, so the list is loaded again.
     */
    fun toCheckSessionIsNeedInsert(sid: String) {
        val session = PrivateChatManager.getInstance().findSessionById(sid)
        if (session == null) {
            if (tabMessageDataList.none { it.sessionId == sid }) {
                toInitLoadTabMsgListData(null)
            }
            return
        }
        tabMessageDataList.removeAll { it.sessionId == sid && !it.isBottomEndView }
        val at = tabMessageDataList.indexOfFirst {
            if (session.isTop) !it.isTop || it.topIndex > session.topIndex else !it.isTop
        }
        tabMessageDataList.add(if (at < 0) tabMessageDataList.size else at, session)
    }

    /**
     * Posts the unread total of all cached sessions (event 1102) for the home screen's and the
     * live room's unread badges.
     */
    fun toRecalculateAllSessionUnreadPrivateMsgCount() {
        postUnreadPrivateMsgCount(PrivateChatManager.getInstance().toCalculateAllSessionUnreadPrivateMsgCount())
    }

    private fun postUnreadPrivateMsgCount(count: Int) {
        EventBus.post(EventMessage("base_common_event_msg", 1102, count))
    }

    /**
     * The session list's status after an entry was added or removed.
     */
    fun notifyMsgLoadingStatus() {
        msgLoadingStatus.set(
            if (tabMessageDataList.all { it.isBottomEndView }) LoadingStatusView.STATUS_EMPTY
            else LoadingStatusView.STATUS_SUCCESS
        )
    }

    /**
     * Called on the delete event, which comes before the IM cache drops the session: its unread
     * messages are left out of the new total by hand.
     */
    fun deleteMessageItemBySessionId(sid: String?) {
        if (sid.isNullOrEmpty()) return
        tabMessageDataList.removeAll { it.sessionId == sid && !it.isBottomEndView }
        if (tabMessageDataList.all { it.isBottomEndView }) {
            tabMessageDataList.clear()
        }
        val unread = PrivateChatManager.getInstance().findSessionById(sid)?.unreadCount ?: 0L
        postUnreadPrivateMsgCount(
            PrivateChatManager.getInstance().toCalculateAllSessionUnreadPrivateMsgCount() - unread.coerceAtLeast(0L).toInt()
        )
    }

    fun toInitLoadTabFriendListData(refreshLayout: RefreshLayout?) = toInitLoadRelationPage(friendPage, refreshLayout)

    fun toLoadTabFriendListData(refreshLayout: RefreshLayout?) = toLoadRelationPage(friendPage, refreshLayout)

    fun toInitLoadTabAttentionListData(refreshLayout: RefreshLayout?) = toInitLoadRelationPage(attentionPage, refreshLayout)

    fun toLoadTabAttentionListData(refreshLayout: RefreshLayout?) = toLoadRelationPage(attentionPage, refreshLayout)

    fun toInitLoadTabFansListData(refreshLayout: RefreshLayout?) = toInitLoadRelationPage(fansPage, refreshLayout)

    fun toLoadTabFansListData(refreshLayout: RefreshLayout?) = toLoadRelationPage(fansPage, refreshLayout)

    private fun toInitLoadRelationPage(page: RelationPage, refreshLayout: RefreshLayout?) {
        page.lastCursorId = ""
        page.hasMore = true
        toLoadRelationPage(page, refreshLayout)
    }

    /**
     * The first page replaces the list when it arrives, so the old entries stay shown meanwhile.
     */
    private fun toLoadRelationPage(page: RelationPage, refreshLayout: RefreshLayout?) {
        if (!page.hasMore) {
            refreshLayout?.finishLoadMore()
            refreshLayout?.setEnableLoadMore(false)
            return
        }
        if (page.list.isEmpty()) {
            page.status.set(LoadingStatusView.STATUS_LOADING)
        }
        val cursor = page.lastCursorId
        requestApiNormal(page.fetch(cursor))
            .onSuccess { _, bean, _ ->
                if (cursor.isEmpty()) {
                    page.list.clear()
                } else {
                    page.list.removeAll { it.isBottomEndView }
                }
                bean?.list?.let { page.list.addAll(it) }
                page.lastCursorId = bean?.lastCursorId ?: ""
                page.hasMore = bean?.isHasMore == true
                if (!page.hasMore && page.list.isNotEmpty()) {
                    page.list.add(PersonBean().apply { isBottomEndView = true })
                }
                page.status.set(
                    if (page.list.isEmpty()) LoadingStatusView.STATUS_EMPTY else LoadingStatusView.STATUS_SUCCESS
                )
            }
            .onError { _, _, _ ->
                if (page.list.isEmpty()) {
                    page.status.set(LoadingStatusView.STATUS_FAILURE)
                }
            }
            .onComplete { _, _ ->
                refreshLayout?.setEnableLoadMore(page.hasMore)
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
            }
    }
}
