// The project's stand-in backend (the app's servers can't be had): live rooms, the live/* calls of
// unnamed/ApiService. Seat 0 is the owner's, seats 1..8 the players'. What a call changes is
// pushed to the room's members as the LiveMsg types the app handles.
package backend;

import static backend.Http.error;
import static backend.Http.obj;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gardanix.im.ConnectorOuterClass.AvatarAdorn;
import com.gardanix.im.ConnectorOuterClass.LiveAddManagerMsg;
import com.gardanix.im.ConnectorOuterClass.LiveAgreeOnMicMsg;
import com.gardanix.im.ConnectorOuterClass.LiveApplyMicMsg;
import com.gardanix.im.ConnectorOuterClass.LiveKickMicMsg;
import com.gardanix.im.ConnectorOuterClass.LiveKickOutRoomMsg;
import com.gardanix.im.ConnectorOuterClass.LiveMicInfoUpdateMsg;
import com.gardanix.im.ConnectorOuterClass.LiveModifyRoomBgImageMsg;
import com.gardanix.im.ConnectorOuterClass.LiveModifyRoomDescTextMsg;
import com.gardanix.im.ConnectorOuterClass.LiveModifyRoomNameMsg;
import com.gardanix.im.ConnectorOuterClass.LiveMsg;
import com.gardanix.im.ConnectorOuterClass.LiveMuteMsg;
import com.gardanix.im.ConnectorOuterClass.LiveRemoveManagerMsg;
import com.gardanix.im.ConnectorOuterClass.LiveRoomClearChatMsg;
import com.gardanix.im.ConnectorOuterClass.LiveSystemMsg;
import com.gardanix.im.ConnectorOuterClass.LiveUserEnterMsg;
import com.gardanix.im.ConnectorOuterClass.LiveUserJoinRoomEffect;
import com.gardanix.im.ConnectorOuterClass.LiveUserLeaveMsg;
import com.gardanix.im.ConnectorOuterClass.MsgType;
import com.google.protobuf.Message;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Rooms {
    private final State s;

    private Rooms(State s) {
        this.s = s;
    }

    static Rooms register(Http http, State s) {
        Rooms x = new Rooms(s);
        http.get("live/list/category", r -> {
            JSONArray list = new JSONArray();
            for (String[] c : s.categories) list.add(obj("category", c[0], "categoryName", c[1]));
            return obj("list", list);
        });
        http.get("live/list", r -> x.list(r, null));
        http.get("live/list/v2", r -> x.list(r, r.str("category")));
        http.get("live/list/marked", r -> x.list(r, "marked"));
        http.post("live/room/mark", r -> {
            State.User u = r.user();
            State.Room room = x.room(r, "targetRid");
            if (r.bool("state")) u.marked.add(room.rid);
            else u.marked.remove(room.rid);
            return null;
        });
        http.post("live/room/join", x::join);
        http.post("live/room/recover", r -> {
            State.User u = r.user();
            State.Room room = x.room(r, "rid");
            if (!room.members.contains(u.uid)) throw error(404, "You are not in this room any more");
            return x.roomState(room, u);
        });
        http.post("live/room/leave", r -> {
            State.User u = r.user();
            x.leave(x.room(r, "rid"), u);
            return null;
        });
        http.get("live/room/audiences", x::audiences);
        http.get("live/users/info", x::card);
        http.get("live/emoji/list", r -> {
            r.user();
            x.room(r, "roomId");
            return obj("list", new JSONArray(new ArrayList<>(s.emoji)));
        });
        http.get("live/room/config", r -> {
            State.Room room = x.managed(r);
            return obj("rid", room.rid, "roomName", room.name, "descText", room.desc, "locked", room.locked, "freeOnMic", room.freeOnMic);
        });
        http.post("live/room/report", r -> {
            State.User u = r.user();
            State.Room room = x.room(r, "rid");
            s.reports.add(obj("kind", "room", "from", u.uid, "rid", room.rid, "reportType", r.num("reportType", 0),
                    "reportDesc", r.str("reportDesc")));
            return null;
        });
        // seats
        http.post("live/seat/join", x::seatJoin);
        http.get("live/apply/list", x::applies);
        http.post("live/seat/agree", x::agree);
        http.post("live/seat/join/auto", x::seatJoinApproved);
        http.post("live/seat/leave", x::seatLeave);
        http.post("live/seat/mute", x::mute);
        http.post("live/seat/lock", r -> x.lock(r, true));
        http.post("live/seat/unlock", r -> x.lock(r, false));
        http.get("live/manager/seatsInfo", r -> {
            State.Room room = x.member(r);
            JSONArray list = new JSONArray();
            for (int i = 1; i <= State.PLAYER_SEATS; i++) list.add(obj("index", i, "hide", room.seats[i].hide, "seatType", 0));
            return obj("list", list);
        });
        http.post("live/manager/seatsInfo", x::hideSeat);
        // settings and moderation
        http.post("live/room/setting/nameAndDesc", x::nameAndDesc);
        http.post("live/room/setting/isFreeOnMic", r -> {
            x.managed(r).freeOnMic = r.bool("isFreeOnMic");
            return null;
        });
        http.post("live/room/lock", r -> {
            State.Room room = x.managed(r);
            String pwd = r.need("password");
            if (!pwd.matches("\\d{4,6}")) throw error(400, "The room password has 4 to 6 digits");
            room.locked = true;
            room.password = pwd;
            return null;
        });
        http.post("live/room/unlock", r -> {
            State.Room room = x.managed(r);
            room.locked = false;
            room.password = null;
            return null;
        });
        http.post("live/manager/set", x::setManager);
        http.post("live/manager/clearChat", r -> {
            State.Room room = x.managed(r);
            room.history.clear();
            String who = r.user().name;
            s.pushRoom(room, Im.live(MsgType.LIVE_CLEAR_CHAT_MSG, LiveRoomClearChatMsg.newBuilder().setRid(room.rid)
                    .setContent(who + " cleared the chat").build()), r.user().uid, false);
            return null;
        });
        http.post("live/manager/kickOut", x::kickOut);
        http.post("live/manager/silent", x::silence);
        http.post("live/likes/clear", x::clearLikes);
        // backgrounds
        http.get("live/room/background", r -> {
            State.Room room = x.member(r);
            JSONArray all = x.backgrounds(room, s.backgrounds);
            all.addAll(x.backgrounds(room, room.customBgs));
            return obj("list", all);
        });
        http.get("live/room/background/v2", r -> {
            State.Room room = x.member(r);
            return obj("list", x.backgrounds(room, s.backgrounds), "customList", x.backgrounds(room, room.customBgs),
                    "config", obj("content", "Up to 3 pictures of 5 MB at most", "maxNum", 3, "maxSize", 5, "usedNum", room.customBgs.size()));
        });
        http.post("live/room/setting/bgImageId", x::setBackground);
        http.post("live/upload/bgImage", x::uploadBackground);
        http.post("live/delete/bgImage", x::deleteBackground);
        return x;
    }

    // ------------------------------------------------------------------ helpers

    private State.Room room(Http.Req r, String key) {
        State.Room room = s.rooms.get(r.num(key));
        if (room == null) throw error(404, "No such room");
        return room;
    }

    /** The room of "rid", with the caller in it. */
    private State.Room member(Http.Req r) {
        State.User u = r.user();
        State.Room room = room(r, "rid");
        if (!room.members.contains(u.uid)) throw error(403, "Enter the room first");
        return room;
    }

    /** The room of "rid", which the caller owns or manages. */
    private State.Room managed(Http.Req r) {
        State.User u = r.user();
        State.Room room = room(r, "rid");
        if (s.role(room, u.uid) == State.AUDIENCE) throw error(403, "Only the room's owner and managers can do this");
        return room;
    }

    /** The owner acts on anyone else, a manager on the audience only. */
    private void mayActOn(State.Room room, State.User actor, int target) {
        int mine = s.role(room, actor.uid), theirs = s.role(room, target);
        if (target == actor.uid || mine == State.AUDIENCE || (mine == State.MANAGER && theirs != State.AUDIENCE)) {
            throw error(403, "You can't do this to this user");
        }
    }

    private State.User user(int uid) {
        State.User u = s.users.get(uid);
        if (u == null) throw error(404, "No such user");
        return u;
    }

    static boolean open(State.Room room) {
        return room.alwaysOpen || !room.members.isEmpty();
    }

    static JSONObject roomBean(State s, State.Room room) {
        return obj("rid", room.rid, "uid", room.owner, "name", room.name, "src", s.users.get(room.owner).avatar,
                "count", room.members.size(), "locked", room.locked);
    }

    /** PlayersBean of a seat; seat 0 always shows the owner, occupied or not. */
    private JSONObject player(State.Room room, State.Seat seat) {
        State.User o = s.users.get(seat.index == 0 ? room.owner : seat.uid);
        return obj("index", seat.index, "uid", o == null ? 0 : o.uid, "name", o == null ? "" : o.name,
                "avatar", o == null ? "" : o.avatar, "sex", o == null ? 0 : o.sex, "role", o == null ? 0 : s.role(room, o.uid),
                "isOccupied", seat.uid != 0, "isLocked", seat.locked, "isMute", seat.mute, "hide", seat.hide,
                "likes", seat.likes, "bgAnimation", "", "headwear", "", "avatarAdorn", obj("url", ""));
    }

    /** Tells the room a seat changed (LiveMsg 12). */
    private void seatChanged(State.Room room, State.Seat seat, int exceptUid) {
        State.User o = s.users.get(seat.index == 0 ? room.owner : seat.uid);
        LiveMicInfoUpdateMsg.Builder b = LiveMicInfoUpdateMsg.newBuilder().setRid(room.rid).setIndex(seat.index)
                .setIsLocked(seat.locked).setIsOccupied(seat.uid != 0).setIsMute(seat.mute).setIsHide(seat.hide)
                .setLikes(seat.likes).setAvatarAdorn(AvatarAdorn.getDefaultInstance());
        if (o != null) b.setUid(o.uid).setName(o.name).setAvatar(o.avatar).setSex(o.sex).setRole(s.role(room, o.uid));
        s.pushRoom(room, Im.live(MsgType.LIVE_MIC_INFO_UPDATE_MSG, b.build()), exceptUid, false);
    }

    private String rtcToken(String kind, State.Room room, State.User u) {
        return "rtc-" + kind + ":" + room.rid + ":" + u.uid + ":" + s.hex(8);
    }

    /** JoinLiveRoomResponse: the room as the user finds it. */
    private JSONObject roomState(State.Room room, State.User u) {
        State.Seat mine = room.seatOf(u.uid);
        JSONArray players = new JSONArray();
        for (int i = 1; i <= State.PLAYER_SEATS; i++) players.add(player(room, room.seats[i]));
        LiveUserJoinRoomEffect effect = joinEffect(u);
        return obj("rid", room.rid, "roomName", room.name, "descText", room.desc, "roomType", room.category,
                "isLocked", room.locked, "isFreeOnMic", room.freeOnMic, "isMarked", u.marked.contains(room.rid),
                "onlineNum", room.members.size(), "owner", player(room, room.seats[0]), "players", players,
                "rank", rank(room), "role", s.role(room, u.uid), "rtcSubToken", rtcToken("sub", room, u),
                "recoverInfo", obj("index", mine == null ? -1 : mine.index, "mute", mine != null && mine.mute,
                        "newToken", rtcToken(mine == null ? "sub" : "pub", room, u)),
                "bgImage", background(room), "luckyStar", entry(u.balance > 0, "luckyStar"),
                "callFans", entry(u.uid == room.owner, "callSupporter"), "giftCompound", entry(!u.pack.isEmpty(), "giftCompound"),
                "joinRoomEffect", obj("type", effect.getType(), "avatar", effect.getAvatar(), "name", effect.getName(), "url", "",
                        "bgUrl", effect.getBgUrl(), "desc", effect.getDesc(), "avatarReplaceKey", ""));
    }

    /**
     * A side entry of the room and its page: the lucky-star game for a user with coins to play it,
     * calling the fans for the owner, compounding gifts for a user with gifts in the backpack.
     */
    private JSONObject entry(boolean offered, String page) {
        return obj("status", offered ? 1 : 0, "link", offered ? s.url("/h5/" + page) : "",
                "url", offered ? s.url("/img/entry-" + page + ".png") : "");
    }

    /** The entry effect a user's consume level earns: the senior one (type 2) from level 10 on. */
    private LiveUserJoinRoomEffect joinEffect(State.User u) {
        boolean senior = s.level(u) >= 10;
        return LiveUserJoinRoomEffect.newBuilder().setType(senior ? 2 : 1).setAvatar(u.avatar).setName(u.name)
                .setBgUrl(senior ? s.url("/img/enter-senior.png") : "").setDesc("came into the room").build();
    }

    /** Avatars of the room's top three givers: the app's three rank slots, "" for an empty one. */
    List<String> rank(State.Room room) {
        List<Map.Entry<Integer, Long>> top = new ArrayList<>(room.contributions.entrySet());
        top.sort(Map.Entry.<Integer, Long>comparingByValue().reversed());
        List<String> avatars = new ArrayList<>();
        for (int i = 0; i < 3; i++) avatars.add(i < top.size() ? s.users.get(top.get(i).getKey()).avatar : ""); // three slots, "" empty
        return avatars;
    }

    private JSONObject background(State.Room room) {
        for (JSONObject bg : s.backgrounds) if (bg.getString("bgImageId").equals(room.bgImageId)) return bg;
        for (JSONObject bg : room.customBgs) if (bg.getString("bgImageId").equals(room.bgImageId)) return bg;
        return s.backgrounds.get(0);
    }

    private JSONArray backgrounds(State.Room room, List<JSONObject> list) {
        JSONArray out = new JSONArray();
        for (JSONObject bg : list) {
            JSONObject copy = (JSONObject) bg.clone();
            copy.put("selected", bg.getString("bgImageId").equals(room.bgImageId));
            out.add(copy);
        }
        return out;
    }

    // ------------------------------------------------------------------ lists

    private Object list(Http.Req r, String category) {
        State.User u = "marked".equals(category) ? r.user() : s.userOfToken(r.token());
        int page = Math.max(1, r.num("page", 1));
        List<State.Room> rooms = new ArrayList<>();
        for (State.Room room : s.rooms.values()) {
            boolean wanted = "marked".equals(category) ? u != null && u.marked.contains(room.rid)
                    : open(room) && (category == null || category.isEmpty() || category.equals("hot") || category.equals(room.category));
            if (wanted) rooms.add(room);
        }
        rooms.sort(Comparator.comparingInt((State.Room x) -> -x.members.size()).thenComparingInt(x -> x.rid));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * State.PAGE; i < Math.min(rooms.size(), page * State.PAGE); i++) list.add(roomBean(s, rooms.get(i)));
        JSONArray ads = new JSONArray();
        if (page == 1 && !"marked".equals(category)) {
            ads.add(obj("aid", "1", "src", s.url("/img/banner-1.png"), "link", s.url("/h5/weekBillboard")));
            // The featured room (the first house room): the app turns this link into a room link.
            int featured = s.rooms.keySet().iterator().next();
            ads.add(obj("aid", "2", "src", s.url("/img/banner-2.png"), "link", s.url("/room?rid=" + featured)));
        }
        return obj("rooms", list, "ads", ads, "hasMore", page * State.PAGE < rooms.size());
    }

    private Object audiences(Http.Req r) {
        r.user();
        State.Room room = room(r, "rid");
        // The audience list counts its pages from 0.
        int page = Math.max(0, r.num("page", 0));
        List<Integer> members = new ArrayList<>(room.members);
        JSONArray list = new JSONArray();
        for (int i = page * State.PAGE; i < Math.min(members.size(), (page + 1) * State.PAGE); i++) {
            State.User m = s.users.get(members.get(i));
            list.add(obj("uid", m.uid, "name", m.name, "avatar", m.avatar, "sex", m.sex, "role", s.role(room, m.uid),
                    "isOccupied", room.seatOf(m.uid) != null, "consumeLevel", s.consumeLevel(m), "honour", State.honour(),
                    "avatarAdorn", obj("url", "")));
        }
        return obj("audiences", list, "hasMore", (page + 1) * State.PAGE < members.size(), "totalCount", members.size());
    }

    private Object card(Http.Req r) {
        State.User me = r.user();
        State.Room room = room(r, "rid");
        State.User t = user(r.num("targetUid"));
        State.Seat seat = room.seatOf(t.uid);
        Long silent = room.silenced.get(t.uid);
        return obj("uid", t.uid, "name", t.name, "avatar", t.avatar, "sex", t.sex, "birthday", t.birthday,
                "descText", t.descText, "fansNum", s.fans(t).size(), "isFollowed", me.following.containsKey(t.uid),
                "role", s.role(room, t.uid), "index", seat == null ? -1 : seat.index,
                "disableText", silent != null && silent > System.currentTimeMillis(),
                "consumeLevel", s.consumeLevel(t), "honour", State.honour(), "avatarAdorn", obj("url", ""));
    }

    // ------------------------------------------------------------------ entering and leaving

    private Object join(Http.Req r) {
        State.User u = r.user();
        State.Room room = room(r, "rid");
        Long kicked = room.kicked.get(u.uid);
        if (kicked != null && kicked > System.currentTimeMillis()) throw error(403, "You were removed from this room: try again later");
        if (room.locked && s.role(room, u.uid) == State.AUDIENCE && !room.members.contains(u.uid)) {
            String pwd = r.str("password");
            if (pwd == null || pwd.isEmpty()) throw error(403001, "This room is locked: enter its password");
            if (!pwd.equals(room.password)) throw error(403002, "Wrong room password");
        }
        State.Room before = s.roomOfMember(u.uid);
        if (before != null && before != room) leave(before, u);
        if (room.members.add(u.uid)) {
            LiveUserEnterMsg enter = LiveUserEnterMsg.newBuilder().setRid(room.rid).setUid(u.uid).setFromUserInfo(s.liveUser(u))
                    .setAudienceCount(room.members.size())
                    .setJoinRoomEffect(joinEffect(u)).build();
            s.pushRoom(room, Im.live(MsgType.LIVE_USER_ENTER_MSG, enter), u.uid, true);
        }
        return roomState(room, u);
    }

    /** Takes the user out of the room: off any seat, out of the requests. */
    void leave(State.Room room, State.User u) {
        if (!room.members.remove(u.uid)) return;
        State.Seat seat = room.seatOf(u.uid);
        if (seat != null) {
            free(seat);
            seatChanged(room, seat, 0);
        }
        if (room.applies.remove(u.uid) != null) appliesChanged(room);
        room.approved.remove(u.uid);
        s.pushRoom(room, Im.live(MsgType.LIVE_USER_LEAVE_MSG, LiveUserLeaveMsg.newBuilder()
                .setAudienceCount(room.members.size()).build()), u.uid, false);
    }

    // ------------------------------------------------------------------ seats

    private static void free(State.Seat seat) {
        seat.uid = 0;
        seat.mute = false;
        if (seat.index != 0) seat.likes = 0;
    }

    /** The seat asked for (1..8), or the first free one for 0 or less. */
    private State.Seat pick(State.Room room, int index) {
        if (index > State.PLAYER_SEATS) throw error(400, "No such seat");
        if (index > 0) {
            State.Seat seat = room.seats[index];
            if (seat.uid != 0) throw error(409, "This seat is taken");
            if (seat.locked || seat.hide) throw error(409, "This seat is closed");
            return seat;
        }
        for (int i = 1; i <= State.PLAYER_SEATS; i++) {
            State.Seat seat = room.seats[i];
            if (seat.uid == 0 && !seat.locked && !seat.hide) return seat;
        }
        throw error(409, "No seat is free");
    }

    private JSONObject take(State.Room room, State.Seat seat, State.User u) {
        seat.uid = u.uid;
        seat.mute = false;
        u.lastSeat = seat.index;
        room.applies.remove(u.uid);
        room.approved.remove(u.uid);
        seatChanged(room, seat, u.uid);
        return obj("wait", false, "micInfo", player(room, seat), "rtcPubToken", rtcToken("pub", room, u));
    }

    private Object seatJoin(Http.Req r) {
        State.User u = r.user();
        State.Room room = member(r);
        if (room.seatOf(u.uid) != null) throw error(409, "You are on a seat already");
        int index = r.num("index", 0);
        if (u.uid == room.owner && index <= 0) return take(room, room.seats[0], u);
        if (!room.freeOnMic && s.role(room, u.uid) == State.AUDIENCE) {
            room.applies.putIfAbsent(u.uid, Math.max(0, index));
            appliesChanged(room);
            return obj("wait", true, "micInfo", null, "rtcPubToken", "");
        }
        return take(room, pick(room, index), u);
    }

    /** Tells the owner and managers how many requests wait (LiveMsg 11). */
    private void appliesChanged(State.Room room) {
        LiveMsg msg = Im.live(MsgType.LIVE_APPLY_MIC_MSG, LiveApplyMicMsg.newBuilder().setRid(room.rid)
                .setTotalCount(room.applies.size()).build());
        for (int uid : room.members) {
            if (s.role(room, uid) != State.AUDIENCE) s.pushLive(uid, msg);
        }
    }

    private Object applies(Http.Req r) {
        State.Room room = managed(r);
        JSONArray list = new JSONArray();
        for (Map.Entry<Integer, Integer> e : room.applies.entrySet()) {
            State.User a = s.users.get(e.getKey());
            list.add(obj("uid", a.uid, "name", a.name, "avatar", a.avatar, "sex", a.sex, "index", e.getValue(),
                    "consumeLevel", s.consumeLevel(a), "honour", State.honour()));
        }
        return obj("list", list);
    }

    /** Approves a request: the user gets a one-time token for the seat (LiveMsg 14). */
    private Object agree(Http.Req r) {
        State.Room room = managed(r);
        int target = r.num("targetUid");
        Integer asked = room.applies.remove(target);
        if (asked == null) throw error(404, "This request is gone");
        State.Seat seat = pick(room, asked);
        String token = s.hex(8);
        room.approved.put(target, new String[]{String.valueOf(seat.index), token});
        s.pushLive(target, Im.live(MsgType.LIVE_AGREE_ON_MIC_MSG, LiveAgreeOnMicMsg.newBuilder().setRid(room.rid)
                        .setIndex(seat.index).setToken(token).build()));
        appliesChanged(room);
        return null;
    }

    private Object seatJoinApproved(Http.Req r) {
        State.User u = r.user();
        State.Room room = member(r);
        String[] approval = room.approved.get(u.uid);
        if (approval == null || !approval[1].equals(r.str("token"))) throw error(403, "This approval is not valid");
        if (room.seatOf(u.uid) != null) throw error(409, "You are on a seat already");
        JSONObject o = take(room, pick(room, r.num("index", Integer.parseInt(approval[0]))), u);
        o.put("wait", "false");
        return o;
    }

    private Object seatLeave(Http.Req r) {
        State.User u = r.user();
        State.Room room = room(r, "rid");
        int index = r.num("index", 0);
        if (index < 0 || index > State.PLAYER_SEATS) throw error(400, "No such seat");
        State.Seat other = index > 0 ? room.seats[index] : null;
        if (other != null && other.uid != 0 && other.uid != u.uid) {
            // Taking someone else off the seat.
            int target = other.uid;
            mayActOn(room, u, target);
            free(other);
            s.pushLive(target, Im.live(MsgType.LIVE_KICK_MIC_MSG, LiveKickMicMsg.newBuilder().setRid(room.rid).setIndex(index)
                            .setReason("You were taken off the seat").build()));
            seatChanged(room, other, u.uid);
            return player(room, other);
        }
        State.Seat mine = room.seatOf(u.uid);
        if (mine == null) {
            // Off already (taken off by a manager): the seat as it is now.
            int last = index > 0 ? index : u.lastSeat;
            if (last < 0) throw error(409, "You are not on a seat");
            return player(room, room.seats[last]);
        }
        free(mine);
        seatChanged(room, mine, u.uid);
        return player(room, mine);
    }

    private Object mute(Http.Req r) {
        State.User u = r.user();
        State.Room room = member(r);
        boolean mute = r.bool("mute");
        int index = r.num("index", 0);
        State.Seat seat = index > 0 && index <= State.PLAYER_SEATS ? room.seats[index] : null;
        if (seat != null && seat.uid != 0 && seat.uid != u.uid) {
            mayActOn(room, u, seat.uid);
            if (mute) {
                s.pushLive(seat.uid, Im.live(MsgType.LIVE_MUTE_MSG, LiveMuteMsg.newBuilder().setRid(room.rid).setUid(seat.uid).setIndex(index).build()));
            }
        } else {
            seat = room.seatOf(u.uid);
            if (seat == null) throw error(409, "You are not on a seat");
        }
        seat.mute = mute;
        seatChanged(room, seat, u.uid);
        return player(room, seat);
    }

    private Object lock(Http.Req r, boolean lock) {
        State.Room room = managed(r);
        int index = r.num("index");
        if (index < 1 || index > State.PLAYER_SEATS) throw error(400, "No such seat");
        State.Seat seat = room.seats[index];
        if (lock && seat.uid != 0) throw error(409, "Take the player off the seat first");
        seat.locked = lock;
        seatChanged(room, seat, r.user().uid);
        return player(room, seat);
    }

    private Object hideSeat(Http.Req r) {
        State.Room room = managed(r);
        int index = r.num("index");
        if (index < 1 || index > State.PLAYER_SEATS) throw error(400, "No such seat");
        State.Seat seat = room.seats[index];
        boolean hide = r.bool("isHide");
        if (hide && seat.uid != 0) throw error(409, "Take the player off the seat first");
        seat.hide = hide;
        seatChanged(room, seat, 0);
        return player(room, seat);
    }

    // ------------------------------------------------------------------ settings and moderation

    private Object nameAndDesc(Http.Req r) {
        State.User u = r.user();
        State.Room room = managed(r);
        String name = r.str("roomName"), desc = r.str("descText");
        if (name != null && (name.trim().isEmpty() || name.trim().length() > 20)) throw error(400, "A room name has 1 to 20 characters");
        if (desc != null && desc.length() > 300) throw error(400, "The announcement is longer than 300 characters");
        if (name != null && !name.trim().equals(room.name)) {
            room.name = name.trim();
            s.pushRoom(room, Im.live(MsgType.LIVE_MODIFY_ROOM_NAME_MSG, LiveModifyRoomNameMsg.newBuilder().setRid(room.rid)
                    .setName(room.name).build()), u.uid, false);
        }
        if (desc != null && !desc.equals(room.desc)) {
            room.desc = desc;
            s.pushRoom(room, Im.live(MsgType.LIVE_MODIFY_ROOM_DESC_TEXT_MSG, LiveModifyRoomDescTextMsg.newBuilder()
                    .setRid(room.rid).setDescText(desc).build()), u.uid, false);
        }
        return null;
    }

    private Object setManager(Http.Req r) {
        State.User u = r.user();
        State.Room room = room(r, "rid");
        if (u.uid != room.owner) throw error(403, "Only the room's owner can do this");
        State.User t = user(r.num("targetUid"));
        if (t.uid == room.owner) throw error(400, "The owner is the owner");
        boolean on = r.bool("state");
        if (on ? !room.managers.add(t.uid) : !room.managers.remove(t.uid)) return null;
        Message msg = on ? LiveAddManagerMsg.newBuilder().setRid(room.rid).setUid(t.uid).setReason("You are a manager of this room now").build()
                : LiveRemoveManagerMsg.newBuilder().setRid(room.rid).setUid(t.uid).setReason("You are no longer a manager of this room").build();
        s.pushRoom(room, Im.live(on ? MsgType.LIVE_ADD_MANAGER_MSG : MsgType.LIVE_REMOVE_MANAGER_MSG, msg), 0, false);
        State.Seat seat = room.seatOf(t.uid);
        if (seat != null) seatChanged(room, seat, 0);
        return null;
    }

    private Object kickOut(Http.Req r) {
        State.User u = r.user();
        State.Room room = room(r, "rid");
        State.User t = user(r.num("targetUid"));
        mayActOn(room, u, t.uid);
        room.kicked.put(t.uid, System.currentTimeMillis() + State.DAY);
        s.pushLive(t.uid, Im.live(MsgType.LIVE_KICK_OUT_ROOM_MSG, LiveKickOutRoomMsg.newBuilder().setRid(room.rid).setUid(t.uid)
                        .setReason("You were removed from the room for 24 hours").build()));
        leave(room, t);
        return null;
    }

    private Object silence(Http.Req r) {
        State.User u = r.user();
        State.Room room = room(r, "rid");
        State.User t = user(r.num("targetUid"));
        mayActOn(room, u, t.uid);
        if (r.bool("state")) {
            room.silenced.put(t.uid, System.currentTimeMillis() + 30 * State.MINUTE);
            s.pushRoom(room, Im.live(MsgType.LIVE_SYSTEM_MSG, LiveSystemMsg.newBuilder().setTargetRid(room.rid)
                    .setContent(t.name + " can't chat for 30 minutes").build()), 0, true);
        } else {
            room.silenced.remove(t.uid);
        }
        return null;
    }

    private Object clearLikes(Http.Req r) {
        State.User u = r.user();
        State.Room room = managed(r);
        int target = r.num("targetUid");
        if (target != u.uid && target != room.owner) mayActOn(room, u, target);
        State.Seat seat = room.seatOf(target);
        if (seat == null && target == room.owner) seat = room.seats[0];
        if (seat == null) throw error(409, "This user is not on a seat");
        seat.likes = 0;
        seatChanged(room, seat, 0);
        return null;
    }

    private Object setBackground(Http.Req r) {
        State.User u = r.user();
        State.Room room = managed(r);
        String id = r.need("bgImageId");
        JSONObject bg = null;
        for (JSONObject b : s.backgrounds) if (b.getString("bgImageId").equals(id)) bg = b;
        for (JSONObject b : room.customBgs) if (b.getString("bgImageId").equals(id)) bg = b;
        if (bg == null) throw error(404, "No such background");
        room.bgImageId = id;
        backgroundChanged(room, u.uid);
        JSONObject out = (JSONObject) bg.clone();
        out.put("selected", true);
        return out;
    }

    private void backgroundChanged(State.Room room, int exceptUid) {
        JSONObject bg = background(room);
        s.pushRoom(room, Im.live(MsgType.LIVE_MODIFY_ROOM_BG_IMAGE_MSG, LiveModifyRoomBgImageMsg.newBuilder().setRid(room.rid)
                .setBgImageId(bg.getString("bgImageId")).setBgName(bg.getString("bgName")).setBgImageUrl(bg.getString("bgImageUrl"))
                .setBgImageThumbnail(bg.getString("bgImageThumbnail")).setImageFormat(bg.getIntValue("imageFormat"))
                .setBgEffect(bg.getString("bgEffect")).build()), exceptUid, false);
    }

    private Object uploadBackground(Http.Req r) {
        State.Room room = managed(r);
        byte[] data = r.files.get("file");
        if (data == null || data.length == 0) throw error(400, "Choose a picture");
        if (room.customBgs.size() >= 3) throw error(409, "Delete a picture first: 3 at most");
        if (data.length > 5 << 20) throw error(413, "The picture is larger than 5 MB");
        boolean gif = data.length > 3 && data[0] == 'G' && data[1] == 'I' && data[2] == 'F';
        String url = Users.saveFile(s, data, gif ? "image/gif" : r.fileTypes.get("file"));
        JSONObject bg = obj("bgImageId", "c" + s.hex(6), "bgName", "My picture", "bgImageUrl", url, "bgImageThumbnail", url,
                "imageFormat", gif ? 1 : 0, "bgEffect", "", "customBackground", true);
        room.customBgs.add(bg);
        return bg;
    }

    private Object deleteBackground(Http.Req r) {
        State.User u = r.user();
        State.Room room = managed(r);
        String id = r.need("bgImageId");
        if (!room.customBgs.removeIf(b -> b.getString("bgImageId").equals(id))) throw error(404, "No such background");
        if (id.equals(room.bgImageId)) {
            room.bgImageId = s.backgrounds.get(0).getString("bgImageId");
            backgroundChanged(room, 0);
        }
        return null;
    }
}
