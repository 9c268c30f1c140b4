// The project's stand-in backend (the app's servers can't be had): its in-memory state, shared by
// the HTTP API and the IM services. Every change happens under this object's lock.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gardanix.im.ConnectorOuterClass.BusinessType;
import com.gardanix.im.ConnectorOuterClass.ConsumeLevel;
import com.gardanix.im.ConnectorOuterClass.Honour;
import com.gardanix.im.ConnectorOuterClass.IMPackage;
import com.gardanix.im.ConnectorOuterClass.LiveMsg;
import com.gardanix.im.ConnectorOuterClass.LiveMsgUserInfo;
import com.gardanix.im.ConnectorOuterClass.PrivateSessionInfo;
import com.google.protobuf.Any;
import com.google.protobuf.Message;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

final class State {
    static final long MINUTE = 60_000L, HOUR = 60 * MINUTE, DAY = 24 * HOUR;
    static final int PLAYER_SEATS = 8, PAGE = 20, NEW_USER_COINS = 100;
    /** Roles of LIVEROOM_ROLE. */
    static final int AUDIENCE = 0, MASTER = 1, MANAGER = 2;

    final SecureRandom random = new SecureRandom();
    /** http://host:port of the HTTP server, for the links it hands out. */
    final String base;

    final Map<Integer, User> users = new HashMap<>();
    final Map<String, User> usersByPhone = new HashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<Integer, Room> rooms = new LinkedHashMap<>();
    final Map<String, Order> orders = new HashMap<>();
    final Map<String, Integer> realAuths = new HashMap<>();
    /** Verification token handed to the app -> its bizId. */
    final Map<String, String> realAuthTokens = new HashMap<>();
    /** A passed verification's bizId -> the name it verified. */
    final Map<String, String> realAuthsPassed = new HashMap<>();
    final List<JSONObject> reports = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    final Map<String, Combo> combos = new HashMap<>();
    /** Private messages by pair "low:high" of uids, oldest first. */
    final Map<String, List<ChatMessage>> chats = new HashMap<>();
    /** Each user's conversations by the other user's uid. */
    final Map<Integer, Map<Integer, Session>> sessions = new HashMap<>();
    /** The Connect streams of each user. */
    final Map<Integer, List<Consumer<IMPackage>>> streams = new HashMap<>();
    final Map<Integer, Long> lastPong = new HashMap<>();

    int latestVersionCode;
    String latestVersionName = "", updateUrl = "", updateTitle = "";
    boolean forcedUpdate;
    /** The one-key login SDK key handed out by users/passport/pns. */
    String oneKeySecret = "onekey-sdk-key";
    private int nextUid = 10001, nextRid = 20001;
    private long nextMsgId = 1;

    final List<Gift> gifts = new ArrayList<>();
    final List<String[]> categories = new ArrayList<>();
    final List<JSONObject> emoji = new ArrayList<>();
    final List<JSONObject> backgrounds = new ArrayList<>();
    /** productId -> {coins, price in cents}. */
    final Map<String, int[]> products = new LinkedHashMap<>();

    static final class User {
        int uid, sex, rid, authStatus, invitedBy;
        String phone, name, avatar, descText = "", authName = "", teenPassword;
        long birthday, balance, spent, received, inviteIncome, teenOfferedAt, created;
        boolean teenOn;
        final Map<Integer, Long> following = new LinkedHashMap<>();
        final Set<Integer> blocked = new LinkedHashSet<>();
        final Set<Integer> marked = new LinkedHashSet<>();
        final Map<String, Integer> pack = new LinkedHashMap<>();
        final Map<String, Integer> giftsGot = new LinkedHashMap<>();
        int lastSeat = -1;
    }

    static final class Token {
        int uid;
        long expires;
    }

    static final class Code {
        String code;
        long issued, expires;
        int tries;
    }

    static final class Seat {
        int index, uid, likes;
        boolean locked, mute, hide;
    }

    static final class Room {
        int rid, owner;
        String name, desc = "", category, password, bgImageId = "bg1";
        boolean locked, freeOnMic = true, alwaysOpen;
        final Seat[] seats = new Seat[PLAYER_SEATS + 1];
        final Set<Integer> members = new LinkedHashSet<>();
        final Set<Integer> managers = new LinkedHashSet<>();
        final Map<Integer, Long> kicked = new HashMap<>(), silenced = new HashMap<>();
        /** uid -> seat index asked for (0 = any). */
        final Map<Integer, Integer> applies = new LinkedHashMap<>();
        /** uid -> {index, token} of an approved request. */
        final Map<Integer, String[]> approved = new HashMap<>();
        final Map<Integer, Long> contributions = new HashMap<>();
        final List<JSONObject> customBgs = new ArrayList<>();
        final List<LiveMsg> history = new ArrayList<>();

        Room() {
            for (int i = 0; i < seats.length; i++) {
                seats[i] = new Seat();
                seats[i].index = i;
            }
        }

        Seat seatOf(int uid) {
            for (Seat s : seats) if (s.uid == uid && uid != 0) return s;
            return null;
        }
    }

    static final class Gift {
        String id, name;
        int price;
    }

    static final class Order {
        String id, productId, channel, sign;
        int uid, coins, cents;
        boolean paid, credited;
    }

    static final class Combo {
        String id, giftId;
        int uid, rid, sends, count;
        final Set<Integer> targets = new LinkedHashSet<>();
    }

    static final class ChatMessage {
        long id, time;
        int from, to, type;
        String content;
        Any extra;
    }

    static final class Session {
        int related;
        String content = "";
        long time, unread;
    }

    State(String base) {
        this.base = base;
        String[][] gifts = {{"1", "Rose", "1"}, {"2", "Heart", "10"}, {"3", "Cake", "52"},
                {"4", "Crown", "99"}, {"5", "Rocket", "520"}, {"6", "Castle", "1314"}};
        for (String[] g : gifts) {
            Gift gift = new Gift();
            gift.id = g[0];
            gift.name = g[1];
            gift.price = Integer.parseInt(g[2]);
            this.gifts.add(gift);
        }
        categories.add(new String[]{"chat", "Chat"});
        categories.add(new String[]{"music", "Music"});
        categories.add(new String[]{"game", "Games"});
        for (String[] e : new String[][]{{"smile", "Smile"}, {"laugh", "Laugh"}, {"cry", "Cry"}, {"clap", "Clap"}}) {
            emoji.add(Http.obj("animationId", e[0], "name", e[1], "animationFormat", 2,
                    "animationUrl", url("/img/emoji-" + e[0] + ".gif"), "staticUrl", url("/img/emoji-" + e[0] + ".png")));
        }
        for (int i = 1; i <= 4; i++) {
            backgrounds.add(Http.obj("bgImageId", "bg" + i, "bgName", "Background " + i, "bgImageUrl", url("/img/bg" + i + ".png"),
                    "bgImageThumbnail", url("/img/bg" + i + "-small.png"), "imageFormat", 0, "bgEffect", "",
                    "customBackground", false));
        }
        products.put("coins_60", new int[]{60, 600});
        products.put("coins_300", new int[]{300, 3000});
        products.put("coins_980", new int[]{980, 9800});
        // Rooms of the house hosts, listed even while nobody is in them.
        String[][] hosts = {{"Morning Radio", "chat"}, {"Piano Corner", "music"}, {"Game Night", "game"}};
        for (String[] h : hosts) {
            User host = newUser(null);
            host.name = h[0] + " Host";
            host.sex = 2;
            Room room = rooms.get(host.rid);
            room.name = h[0];
            room.category = h[1];
            room.alwaysOpen = true;
        }
    }

    // ------------------------------------------------------------------ users

    User newUser(String phone) {
        User u = new User();
        u.uid = nextUid++;
        u.phone = phone;
        u.name = "User" + u.uid;
        u.avatar = url("/img/avatar-" + u.uid + ".png");
        u.balance = NEW_USER_COINS;
        u.created = System.currentTimeMillis();
        u.pack.put("1", 5);
        users.put(u.uid, u);
        if (phone != null) usersByPhone.put(phone, u);
        Room room = new Room();
        room.rid = nextRid++;
        room.owner = u.uid;
        room.name = u.name + "'s room";
        room.category = "chat";
        rooms.put(room.rid, room);
        u.rid = room.rid;
        return u;
    }

    String newToken(User u) {
        Token t = new Token();
        t.uid = u.uid;
        t.expires = System.currentTimeMillis() + 30 * DAY;
        String token = hex(16);
        tokens.put(token, t);
        return token;
    }

    /** The user of a token, or null when the token is unknown, revoked or expired. */
    User userOfToken(String token) {
        Token t = token == null ? null : tokens.get(token);
        if (t == null || t.expires < System.currentTimeMillis()) return null;
        return users.get(t.uid);
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    long nextMsgId() {
        return nextMsgId++;
    }

    String url(String path) {
        return base + path;
    }

    int level(User u) {
        return (int) Math.min(50, 1 + u.spent / 100);
    }

    JSONObject consumeLevel(User u) {
        return Http.obj("level", level(u), "levelBg", url("/img/level-" + level(u) + ".png"));
    }

    static JSONObject honour() {
        return Http.obj("honourId", "", "honourUrl", "", "width", 0, "height", 0);
    }

    JSONArray giftsOf(User u) {
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Integer> e : u.giftsGot.entrySet()) {
            Gift g = gift(e.getKey());
            list.add(Http.obj("giftID", Integer.parseInt(g.id), "name", g.name, "count", e.getValue(), "url", url("/img/gift-" + g.id + ".png")));
        }
        return list;
    }

    /** The user's own profile: LoginResponseBean / SyncCurrentUserInfoBean. */
    JSONObject profile(User u) {
        return Http.obj("uid", u.uid, "name", u.name, "sex", u.sex, "birthday", u.birthday, "avatar", u.avatar,
                "unauditedAvatar", "", "descText", u.descText, "descVoice", "", "rid", u.rid, "superUid", 0, "superRid", 0,
                "consumeLevel", consumeLevel(u), "currentHonour", honour(), "honours", new JSONArray(),
                "fansNum", fans(u).size(), "followNum", u.following.size(), "photos", new JSONArray(),
                "unauditedPhotos", new JSONArray(), "gifts", giftsOf(u), "giftTotal", u.received, "giftGot", u.received,
                "authStatus", u.authStatus, "authName", u.authName, "avatarAdorn", Http.obj("url", ""), "status", 0);
    }

    /** PersonBean of the lists and the search. */
    JSONObject person(User u, long time) {
        return Http.obj("uid", u.uid, "name", u.name, "avatar", u.avatar, "sex", u.sex, "descText", u.descText,
                "consumeLevel", consumeLevel(u), "honour", honour(), "timestamp", time);
    }

    List<User> fans(User u) {
        List<User> list = new ArrayList<>();
        for (User other : users.values()) if (other.following.containsKey(u.uid)) list.add(other);
        return list;
    }

    LiveMsgUserInfo liveUser(User u) {
        return LiveMsgUserInfo.newBuilder().setAvatar(u.avatar).setName(u.name).setSex(u.sex)
                .setHonour(Honour.getDefaultInstance())
                .setConsumeLevel(ConsumeLevel.newBuilder().setLevel(level(u)).setLevelBg(url("/img/level-" + level(u) + ".png")))
                .build();
    }

    PrivateSessionInfo sessionInfo(User u) {
        return PrivateSessionInfo.newBuilder().setName(u.name).setAvatar(u.avatar).setSex(u.sex)
                .setConsumeLevel(ConsumeLevel.newBuilder().setLevel(level(u)).setLevelBg(url("/img/level-" + level(u) + ".png")))
                .setHonour(Honour.getDefaultInstance()).build();
    }

    Gift gift(String id) {
        for (Gift g : gifts) if (g.id.equals(id)) return g;
        return null;
    }

    Room roomOfMember(int uid) {
        for (Room r : rooms.values()) if (r.members.contains(uid)) return r;
        return null;
    }

    int role(Room r, int uid) {
        return uid == r.owner ? MASTER : r.managers.contains(uid) ? MANAGER : AUDIENCE;
    }

    // ------------------------------------------------------------------ IM pushes

    static IMPackage pack(BusinessType type, Message msg) {
        return IMPackage.newBuilder().setBusinessType(type).setMsg(Any.pack(msg)).build();
    }

    void push(int uid, IMPackage p) {
        List<Consumer<IMPackage>> list = streams.get(uid);
        if (list != null) for (Consumer<IMPackage> s : new ArrayList<>(list)) s.accept(p);
    }

    void pushLive(int uid, LiveMsg msg) {
        push(uid, pack(BusinessType.LIVE_BUSINESS_TYPE, msg));
    }

    /**
     * Sends a room message to the room's members but one (the sender, who shows it already);
     * kept messages are what LiveChat/SyncMsg hands to a user who comes in later.
     */
    void pushRoom(Room r, LiveMsg msg, int exceptUid, boolean keep) {
        if (keep) {
            r.history.add(msg);
            if (r.history.size() > 100) r.history.remove(0);
        }
        IMPackage p = pack(BusinessType.LIVE_BUSINESS_TYPE, msg);
        for (int uid : new ArrayList<>(r.members)) if (uid != exceptUid) push(uid, p);
    }
}
