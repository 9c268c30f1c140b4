// The project's stand-in backend (the app's servers can't be had): gifts, the backpack and the coin
// balance, the buy/* calls of unnamed/ApiService. A gift costs its price x count x receivers; what
// the balance (or the backpack) can't pay for is refused.
package backend;

import static backend.Http.error;
import static backend.Http.obj;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gardanix.im.ConnectorOuterClass.GiftRelatedMicLikesInfo;
import com.gardanix.im.ConnectorOuterClass.LiveGiftReceiverInfo;
import com.gardanix.im.ConnectorOuterClass.LiveMsg;
import com.gardanix.im.ConnectorOuterClass.LiveRankUpdateMsg;
import com.gardanix.im.ConnectorOuterClass.LiveRoomCommonGiftNotificationMsg;
import com.gardanix.im.ConnectorOuterClass.LiveRoomGiftAnnounceMsg;
import com.gardanix.im.ConnectorOuterClass.LiveRoomGiftMsg;
import com.gardanix.im.ConnectorOuterClass.MsgType;
import com.google.protobuf.Any;

import java.util.List;
import java.util.Map;

final class Gifts {
    /** Gifts worth this many coins or more in one send are announced in every room. */
    private static final int ANNOUNCED = 99;
    private static final int[] GRADES = {1314, 520, 188, 99, 66, 10, 1};
    private final State s;
    private final Rooms rooms;

    private Gifts(State s, Rooms rooms) {
        this.s = s;
        this.rooms = rooms;
    }

    static void register(Http http, State s, Rooms rooms) {
        Gifts g = new Gifts(s, rooms);
        http.get("buy/gift/list", r -> {
            r.user();
            JSONArray list = new JSONArray();
            for (State.Gift gift : s.gifts) list.add(g.giftBean(gift));
            return obj("list", list);
        });
        http.get("buy/pack/list", r -> {
            State.User u = r.user();
            JSONArray list = new JSONArray();
            for (Map.Entry<String, Integer> e : u.pack.entrySet()) {
                JSONObject bean = g.giftBean(s.gift(e.getKey()));
                bean.put("storeCount", e.getValue());
                list.add(bean);
            }
            return obj("list", list);
        });
        http.get("buy/remain", r -> {
            State.User u = r.user();
            return obj("sum", u.balance, "showRechargeTips", u.balance < s.gifts.get(1).price);
        });
        http.post("buy/gift", r -> g.send(r, false));
        http.post("buy/pack", r -> g.send(r, true));
        http.post("buy/stop", g::stop);
    }

    private JSONObject giftBean(State.Gift gift) {
        JSONArray grades = new JSONArray();
        for (int n : GRADES) grades.add(obj("count", n, "desc", "x" + n, "angleUrl", "", "width", 0, "height", 0));
        return obj("giftId", gift.id, "name", gift.name, "price", gift.price, "url", s.url("/img/gift-" + gift.id + ".png"),
                "animationUrl", s.url("/img/gift-" + gift.id + ".gif"), "superAnimationUrl", "", "showSuperAnimation", false,
                "showBarrageAnimation", gift.price >= 52, "continuous", true, "sendGiftGrades", grades, "storeCount", 0);
    }

    /** Sends a gift bought now, or one from the backpack. */
    private Object send(Http.Req r, boolean fromPack) {
        State.User u = r.user();
        State.Room room = s.rooms.get(r.num("rid"));
        if (room == null || !room.members.contains(u.uid)) throw error(403, "Enter the room first");
        State.Gift gift = s.gift(r.need("giftId"));
        if (gift == null) throw error(404, "No such gift");
        int count = r.num("count");
        if (count < 1 || count > 9999) throw error(400, "Choose how many");
        List<Integer> targets = r.nums("targetUids");
        if (targets.isEmpty()) throw error(400, "Choose who gets the gift");
        for (int t : targets) if (!room.members.contains(t)) throw error(404, "The receiver is not in the room");
        long total = (long) count * targets.size();
        if (fromPack) {
            int have = u.pack.getOrDefault(gift.id, 0);
            if (have < total) throw error(409, "Not enough of this gift in your backpack");
            if (have == total) u.pack.remove(gift.id);
            else u.pack.put(gift.id, (int) (have - total));
        } else {
            if (gift.price * total > u.balance) throw error(402, "Not enough coins: recharge first");
            u.balance -= gift.price * total;
            u.spent += gift.price * total;
        }
        State.Combo combo = s.combos.get(String.valueOf(r.str("giftSequenceId")));
        if (combo == null || combo.uid != u.uid || combo.rid != room.rid || !combo.giftId.equals(gift.id)) {
            combo = new State.Combo();
            combo.id = s.hex(8);
            combo.uid = u.uid;
            combo.rid = room.rid;
            combo.giftId = gift.id;
            s.combos.put(combo.id, combo);
        }
        combo.sends++;
        combo.count += count;
        combo.targets.addAll(targets);
        JSONArray likes = new JSONArray();
        for (int t : targets) {
            State.User to = s.users.get(t);
            long value = (long) gift.price * count;
            to.received += value;
            to.giftsGot.merge(gift.id, count, Integer::sum);
            room.contributions.merge(u.uid, value, Long::sum);
            State.Seat seat = room.seatOf(t);
            if (seat == null && t == room.owner) seat = room.seats[0];
            LiveRoomGiftMsg.Builder msg = LiveRoomGiftMsg.newBuilder().setRid(room.rid).setFromUid(u.uid).setFromUserInfo(s.liveUser(u))
                    .setTargetUserInfo(LiveGiftReceiverInfo.newBuilder().setUid(t).setName(to.name)).setGiftId(gift.id)
                    .setGiftName(gift.name).setGiftUrl(s.url("/img/gift-" + gift.id + ".png"))
                    .setGiftAnimationUrl(s.url("/img/gift-" + gift.id + ".gif")).setGiftSuperAnimationUrl("")
                    .setShowBarrageAnimation(gift.price >= 52).setCount(count).setGiftSequenceCount(combo.sends)
                    .setGiftSequenceId(combo.id);
            if (seat != null) {
                seat.likes += value;
                likes.add(obj("index", seat.index, "likes", seat.likes, "uid", t));
                msg.setGiftRelatedInfo(Any.pack(GiftRelatedMicLikesInfo.newBuilder().setIndex(seat.index).setLikes(seat.likes).build()));
            }
            s.pushRoom(room, Im.live(MsgType.LIVE_ROOM_GIFT_MSG, msg.build()), u.uid, false);
        }
        s.pushRoom(room, Im.live(MsgType.LIVE_RANK_UPDATE_MSG, LiveRankUpdateMsg.newBuilder().setRid(room.rid)
                .addAllAvatars(rooms.rank(room)).build()), 0, false);
        if (gift.price * total >= ANNOUNCED) {
            // A big gift is announced in every room (LiveMsg 27); tapping it leads to this room.
            LiveMsg news = Im.live(MsgType.LIVE_GIFT_ANNOUNCE_MSG, LiveRoomGiftAnnounceMsg.newBuilder().setRid(room.rid)
                    .setContent(u.name + " sent " + total + " x " + gift.name + " in " + room.name)
                    .addHighlightedWords(u.name).addHighlightedWords(gift.name).build());
            for (State.Room any : s.rooms.values()) s.pushRoom(any, news, 0, false);
        }
        JSONObject o = obj("giftId", gift.id, "giftSequenceId", combo.id, "giftSequenceCount", combo.sends,
                "relatedMicLikesInfo", likes, "sum", u.balance);
        if (fromPack) o.put("remain", u.pack.getOrDefault(gift.id, 0));
        return o;
    }

    /** Ends a combo: what it came to, for the merged line in the room's chat. */
    private Object stop(Http.Req r) {
        State.User u = r.user();
        State.Combo combo = s.combos.get(r.need("giftSequenceId"));
        if (combo == null || combo.uid != u.uid || combo.rid != r.num("rid")) throw error(404, "No such gift combo");
        s.combos.remove(combo.id);
        JSONArray names = new JSONArray();
        for (int t : combo.targets) names.add(s.users.get(t).name);
        // The room's chat gets the merged line (LiveMsg 34); the sender's phone writes its own.
        State.Room room = s.rooms.get(combo.rid);
        if (room != null) s.pushRoom(room, Im.live(MsgType.LIVE_COMMON_GIFT_NOTIFICATION_MSG, LiveRoomCommonGiftNotificationMsg.newBuilder()
                .setRid(room.rid).setUid(u.uid).setFromUserInfo(s.liveUser(u)).setGiftName(s.gift(combo.giftId).name + " * " + combo.count)
                .setContent("sent to " + String.join("、", names.toJavaList(String.class)) + " ").build()), u.uid, true);
        return obj("giftCount", combo.count, "giftName", s.gift(combo.giftId).name, "targetUsers", names);
    }
}
