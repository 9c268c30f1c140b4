// The project's stand-in backend (the app's servers can't be had): accounts and people, the
// users/* calls of unnamed/ApiService. Login codes can't go out as SMS: they are printed to stdout
// and kept for Backend.lastCode.
package backend;

import static backend.Http.error;
import static backend.Http.obj;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gardanix.im.ConnectorOuterClass.BusinessType;
import com.gardanix.im.ConnectorOuterClass.MsgType;
import com.gardanix.im.ConnectorOuterClass.UserInviteIncomeUpdateMsgExtra;
import com.gardanix.im.ConnectorOuterClass.UserRelatedMsg;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Serves the account and relation calls from the shared State object. register binds a path to a
 * handler on Http. Handlers read the request through Http.Req, change State, and answer with a
 * JSON object or null. They fail by throwing Http.error with a status and a message. Changes that
 * a user should see at once go out as user-related IM packages through State.push, built by
 * userMsg. Follow, fan and friend lists are {user, time} pairs that page sorts newest first and
 * serves by offset. Invite income is kept in hundredths and shown with two decimals.
 */
final class Users {
    private final State s;

    private Users(State s) {
        this.s = s;
    }

    static void register(Http http, State s) {
        Users u = new Users(s);
        http.post("users/passport/authcode", u::authCode);
        http.get("users/passport/pns", r -> obj("secret", s.oneKeySecret));
        http.post("users/passport/login/pac", u::loginByCode);
        http.post("users/passport/login/pna", u::loginByOneKey);
        http.post("users/passport/login/auto", r -> u.loginResult(r.user(), r.token(), false));
        http.post("users/passport/logout", r -> {
            r.user();
            s.tokens.remove(r.token());
            return null;
        });
        http.post("users/upload/avatar", u::uploadAvatar);
        http.post("users/info/self", u::editSelf);
        http.get("users/info/sync", r -> s.profile(r.user()));
        http.post("users/invite/confirm", u::confirmInvite);
        http.get("users/info/detail", u::detail);
        http.get("users/info/name", r -> {
            r.user();
            State.User t = u.target(r);
            return obj("uid", t.uid, "name", t.name);
        });
        http.post("users/info/follow", u::follow);
        http.get("users/info/followed", r -> u.page(r, u.followed(r.user())));
        http.get("users/info/fans", r -> u.page(r, u.fans(r.user())));
        http.get("users/info/friends", r -> u.page(r, u.friends(r.user())));
        http.post("users/info/block", u::block);
        http.post("users/info/report", r -> {
            State.User me = r.user();
            State.User t = u.target(r);
            s.reports.add(obj("kind", "user", "from", me.uid, "targetUid", t.uid, "reportTopic", r.num("reportTopic", 0),
                    "reportType", r.num("reportType", 0), "reportDesc", r.str("reportDesc")));
            return null;
        });
        http.get("users/teenagers/status", u::teenagerStatus);
        http.post("users/teenagers/close", u::closeTeenager);
        http.get("users/info/search", u::search);
        http.get("users/config", u::config);
        http.get("users/passport/realauth/token", r -> {
            State.User me = r.user();
            String bizId = s.hex(12);
            String token = s.hex(16);
            s.realAuths.put(bizId, me.uid);
            s.realAuthTokens.put(token, bizId);
            return obj("bizId", bizId, "token", token);
        });
        http.post("users/passport/realauth", u::realAuth);
    }

    private static String phone(String phone) {
        String p = phone == null ? "" : phone.replace(" ", "");
        if (!p.matches("\\+?\\d{5,15}")) throw error(400, "Enter a valid phone number");
        return p;
    }

    private Object authCode(Http.Req r) {
        String phone = phone(r.str("phone"));
        long now = System.currentTimeMillis();
        State.Code old = s.codes.get(phone);
        if (old != null && now - old.issued < State.MINUTE) {
            throw error(429, "Wait " + (60 - (now - old.issued) / 1000) + " s before asking for another code");
        }
        State.Code c = new State.Code();
        c.code = String.format("%06d", s.random.nextInt(1_000_000));
        c.issued = now;
        c.expires = now + 5 * State.MINUTE;
        s.codes.put(phone, c);
        System.out.println("[backend] login code for " + phone + ": " + c.code);
        return null;
    }

    private Object loginByCode(Http.Req r) {
        String phone = phone(r.str("phone"));
        String code = r.need("authcode");
        State.Code c = s.codes.get(phone);
        if (c == null || c.expires < System.currentTimeMillis()) {
            s.codes.remove(phone);
            throw error(410, "The code has expired: ask for a new one");
        }
        if (!c.code.equals(code)) {
            if (++c.tries >= 5) s.codes.remove(phone);
            throw error(400, "Wrong code");
        }
        s.codes.remove(phone);
        return login(phone);
    }

    /** The carrier SDK hands the app "onekey:<phone>" for the SIM's number. */
    private Object loginByOneKey(Http.Req r) {
        String token = r.need("token");
        if (!token.startsWith("onekey:")) throw error(400, "One-key login failed: use the SMS code");
        return login(phone(token.substring(7)));
    }

    private Object login(String phone) {
        State.User u = s.usersByPhone.get(phone);
        boolean isNew = u == null;
        if (isNew) u = s.newUser(phone);
        return loginResult(u, s.newToken(u), isNew);
    }

    private JSONObject loginResult(State.User u, String token, boolean isNew) {
        JSONObject o = s.profile(u);
        o.put("accessToken", token);
        o.put("agoraAppId", "");
        o.put("newUser", isNew);
        return o;
    }

    private Object uploadAvatar(Http.Req r) {
        State.User u = r.user();
        byte[] data = r.files.get("file");
        if (data == null || data.length == 0) throw error(400, "Choose a picture");
        if (data.length > 5 << 20) throw error(413, "The picture is larger than 5 MB");
        u.avatar = saveFile(s, data, r.fileTypes.get("file"));
        s.push(u.uid, userMsg(MsgType.USER_INFO_UPDATE_MSG, null));
        return obj("avatar", u.avatar);
    }

    /** Keeps an uploaded file and gives its link. */
    static String saveFile(State s, byte[] data, String type) {
        String id = s.hex(12);
        s.files.put(id, data);
        s.fileTypes.put(id, type == null || type.isEmpty() ? "application/octet-stream" : type);
        return s.url("/files/" + id);
    }

    private Object editSelf(Http.Req r) {
        State.User u = r.user();
        String name = r.str("name"), desc = r.str("descText"), avatar = r.str("avatar");
        if (name != null && (name.trim().isEmpty() || name.trim().length() > 20)) throw error(400, "A nickname has 1 to 20 characters");
        if (desc != null && desc.length() > 100) throw error(400, "The signature is longer than 100 characters");
        int sex = r.num("sex", u.sex);
        if (r.str("sex") != null && sex != 1 && sex != 2) throw error(400, "Choose male or female");
        long birthday;
        try {
            birthday = r.str("birthday") == null ? u.birthday : Long.parseLong(r.need("birthday"));
        } catch (NumberFormatException e) {
            throw error(400, "Bad birthday");
        }
        if (birthday > System.currentTimeMillis()) throw error(400, "The birthday is in the future");
        if (name != null) u.name = name.trim();
        if (desc != null) u.descText = desc;
        if (avatar != null && !avatar.isEmpty()) u.avatar = avatar;
        u.sex = sex;
        u.birthday = birthday;
        return null;
    }

    private State.User target(Http.Req r) {
        State.User t = s.users.get(r.num("targetUid"));
        if (t == null) throw error(404, "No such user");
        return t;
    }

    private Object confirmInvite(Http.Req r) {
        State.User me = r.user();
        State.User inviter = target(r);
        if (inviter == me) throw error(400, "You can't enter your own code");
        if (me.invitedBy != 0) throw error(409, "You have entered an inviter already");
        if (inviter.invitedBy == me.uid) throw error(409, "This user was invited by you");
        me.invitedBy = inviter.uid;
        inviter.inviteIncome += 100;
        s.push(inviter.uid, userMsg(MsgType.USER_INVITE_INCOME_UPDATE_MSG,
                UserInviteIncomeUpdateMsgExtra.newBuilder().setIncome(income(inviter)).build()));
        return null;
    }

    private static String income(State.User u) {
        return String.format("%d.%02d", u.inviteIncome / 100, u.inviteIncome % 100);
    }

    static com.gardanix.im.ConnectorOuterClass.IMPackage userMsg(MsgType type, com.google.protobuf.Message extra) {
        UserRelatedMsg.Builder b = UserRelatedMsg.newBuilder().setMsgType(type);
        if (extra != null) b.setExtra(Any.pack(extra));
        return State.pack(BusinessType.USER_RELATED_BUSINESS_TYPE, b.build());
    }

    private Object detail(Http.Req r) {
        State.User me = r.user();
        State.User t = target(r);
        JSONObject o = s.profile(t);
        o.put("followed", me.following.containsKey(t.uid));
        State.Room in = s.roomOfMember(t.uid);
        o.put("currentRoom", in == null ? null : obj("rid", in.rid, "name", in.name));
        o.put("intimacyInfo", obj("rank", new JSONArray(), "url", s.url("/h5/userLovers?targetUid=" + t.uid)));
        return o;
    }

    private Object follow(Http.Req r) {
        State.User me = r.user();
        State.User t = target(r);
        if (t == me) throw error(400, "You can't follow yourself");
        if (!r.bool("state")) {
            me.following.remove(t.uid);
        } else {
            if (t.blocked.contains(me.uid)) throw error(403, "This user does not take followers from you");
            me.following.putIfAbsent(t.uid, System.currentTimeMillis());
        }
        // The followed user's profile (its fans count) has changed.
        s.push(t.uid, userMsg(MsgType.USER_INFO_UPDATE_MSG, null));
        return null;
    }

    private Object block(Http.Req r) {
        State.User me = r.user();
        State.User t = target(r);
        if (t == me) throw error(400, "You can't block yourself");
        me.blocked.add(t.uid);
        me.following.remove(t.uid);
        t.following.remove(me.uid);
        return null;
    }

    /** {user, time} pairs, newest first. */
    private List<Object[]> followed(State.User me) {
        List<Object[]> list = new ArrayList<>();
        for (Map.Entry<Integer, Long> e : me.following.entrySet()) list.add(new Object[]{s.users.get(e.getKey()), e.getValue()});
        return list;
    }

    private List<Object[]> fans(State.User me) {
        List<Object[]> list = new ArrayList<>();
        for (State.User f : s.fans(me)) list.add(new Object[]{f, f.following.get(me.uid)});
        return list;
    }

    private List<Object[]> friends(State.User me) {
        List<Object[]> list = new ArrayList<>();
        for (Object[] f : fans(me)) {
            Long mine = me.following.get(((State.User) f[0]).uid);
            if (mine != null) list.add(new Object[]{f[0], Math.max(mine, (Long) f[1])});
        }
        return list;
    }

    /** PeopleRelationListResponse; the cursor is the offset of the next page. */
    private Object page(Http.Req r, List<Object[]> people) {
        people.sort(Comparator.comparingLong((Object[] p) -> (Long) p[1]).reversed());
        int from;
        try {
            from = r.str("lastCursorId") == null || r.str("lastCursorId").isEmpty() ? 0 : Integer.parseInt(r.str("lastCursorId"));
        } catch (NumberFormatException e) {
            throw error(400, "Bad lastCursorId");
        }
        JSONArray list = new JSONArray();
        for (int i = from; i < Math.min(people.size(), from + State.PAGE); i++) {
            list.add(s.person((State.User) people.get(i)[0], (Long) people.get(i)[1]));
        }
        int next = Math.min(people.size(), from + State.PAGE);
        return obj("list", list, "hasMore", next < people.size(), "lastCursorId", String.valueOf(next));
    }

    private Object teenagerStatus(Http.Req r) {
        State.User u = r.user();
        long now = System.currentTimeMillis();
        // When off, the app offers the mode once a day.
        boolean show = u.teenOn || now - u.teenOfferedAt > State.DAY;
        if (!u.teenOn && show) u.teenOfferedAt = now;
        return obj("show", show ? 1 : 0, "status", u.teenOn ? "1" : "0");
    }

    private Object closeTeenager(Http.Req r) {
        State.User u = r.user();
        String pwd = r.need("password");
        if (!pwd.matches("\\d{4}")) throw error(400, "The password has 4 digits");
        if (u.teenOn && !pwd.equals(u.teenPassword)) throw error(403, "Wrong password");
        u.teenOn = false;
        return null;
    }

    private Object search(Http.Req r) {
        r.user();
        String q = r.need("content").toLowerCase();
        JSONArray users = new JSONArray(), rooms = new JSONArray();
        for (State.User u : s.users.values()) {
            if (users.size() < State.PAGE && (String.valueOf(u.uid).equals(q) || u.name.toLowerCase().contains(q))) {
                users.add(s.person(u, u.created));
            }
        }
        for (State.Room room : s.rooms.values()) {
            if (rooms.size() < State.PAGE && (String.valueOf(room.rid).equals(q) || room.name.toLowerCase().contains(q))) {
                rooms.add(Rooms.roomBean(s, room));
            }
        }
        return obj("users", users, "rooms", rooms);
    }

    /** Version info (type 0 none, 1 update, 2 forced update) and the invite offer. */
    private Object config(Http.Req r) {
        State.User u = s.userOfToken(r.token());
        int type = s.latestVersionCode > r.appVersionCode() ? (s.forcedUpdate ? 2 : 1) : 0;
        JSONObject update = obj("type", type, "title", type == 0 ? "" : s.updateTitle, "url", type == 0 ? "" : s.updateUrl,
                "version", s.latestVersionName);
        JSONObject invite = u == null ? null : obj("income", income(u), "inviteable", u.invitedBy == 0, "open", true);
        return obj("appUpdate", update, "inviteEvent", invite);
    }

    /** Passes only for a verification the verification service reported passed: the user takes the name it verified. */
    private Object realAuth(Http.Req r) {
        State.User u = r.user();
        String bizId = r.need("bizId");
        if (!Integer.valueOf(u.uid).equals(s.realAuths.get(bizId))) throw error(404, "No such verification");
        if (!s.realAuthsPassed.containsKey(bizId)) throw error(403, "The verification has not passed");
        u.authStatus = 1;
        u.authName = s.realAuthsPassed.get(bizId);
        s.push(u.uid, userMsg(MsgType.USER_INFO_UPDATE_MSG, null));
        return obj("rid", u.rid, "authName", u.authName);
    }
}
