// The project's stand-in backend (the app's servers can't be had): the IM's gRPC services of
// com.gardanix.im. Connector/Connect is each user's long stream (ping -> pong, and the server's
// pushes); Chat keeps private conversations; LiveChat fans room messages out to the members.
// Every call needs the metadata "Authorization: Bearer <token>" of a signed-in user.
package backend;

import com.gardanix.im.ChatGrpc;
import com.gardanix.im.ChatOuterClass;
import com.gardanix.im.ChatOuterClass.ChatResponseCode;
import com.gardanix.im.ConnectorGrpc;
import com.gardanix.im.ConnectorOuterClass.BusinessType;
import com.gardanix.im.ConnectorOuterClass.ChatImageMsgExtra;
import com.gardanix.im.ConnectorOuterClass.ChatMsg;
import com.gardanix.im.ConnectorOuterClass.IMPackage;
import com.gardanix.im.ConnectorOuterClass.LiveBuiltInMicAnimationMsg;
import com.gardanix.im.ConnectorOuterClass.LiveMicAnimationMsg;
import com.gardanix.im.ConnectorOuterClass.LiveMsg;
import com.gardanix.im.ConnectorOuterClass.LiveTextMsg;
import com.gardanix.im.ConnectorOuterClass.MsgType;
import com.gardanix.im.ConnectorOuterClass.Pong;
import com.gardanix.im.ConnectorOuterClass.SessionType;
import com.gardanix.im.ConnectorOuterClass.SystemMsg;
import com.gardanix.im.LiveChatGrpc;
import com.gardanix.im.LiveChatOuterClass;
import com.alibaba.fastjson.JSONObject;
import com.google.protobuf.Any;
import com.google.protobuf.Message;

import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.Status;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.ServerCallStreamObserver;
import io.grpc.stub.StreamObserver;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Consumer;

final class Im {
    private static final Context.Key<Integer> UID = Context.key("uid");
    private static final Metadata.Key<String> AUTHORIZATION = Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER);
    private static final IMPackage PING = State.pack(BusinessType.SYSTEM_BUSINESS_TYPE,
            SystemMsg.newBuilder().setMsgType(MsgType.SYSTEM_PING_MSG).build());
    private static final IMPackage PONG = State.pack(BusinessType.SYSTEM_BUSINESS_TYPE,
            SystemMsg.newBuilder().setMsgType(MsgType.SYSTEM_PONG_MSG).setExtra(Any.pack(Pong.getDefaultInstance())).build());

    private final State s;

    private Im(State s) {
        this.s = s;
    }

    static LiveMsg live(MsgType type, Message extra) {
        return LiveMsg.newBuilder().setMsgType(type).setExtra(Any.pack(extra)).build();
    }

    static Server server(State s, InetAddress host, int port) {
        Im im = new Im(s);
        ServerInterceptor auth = im.new Auth();
        return NettyServerBuilder.forAddress(new InetSocketAddress(host, port))
                .addService(ServerInterceptors.intercept(im.new Connector().bindService(), auth))
                .addService(ServerInterceptors.intercept(im.new Chat().bindService(), auth))
                .addService(ServerInterceptors.intercept(im.new LiveChat().bindService(), auth))
                .build();
    }

    /** Pings every open stream; the app answers each ping with a pong. */
    static void pingAll(State s) {
        List<Consumer<IMPackage>> all = new ArrayList<>();
        synchronized (s) {
            for (List<Consumer<IMPackage>> list : s.streams.values()) all.addAll(list);
        }
        for (Consumer<IMPackage> stream : all) stream.accept(PING);
    }

    private final class Auth implements ServerInterceptor {
        @Override
        public <Q, R> ServerCall.Listener<Q> interceptCall(ServerCall<Q, R> call, Metadata headers,
                                                          io.grpc.ServerCallHandler<Q, R> next) {
            String value = headers.get(AUTHORIZATION);
            State.User u;
            synchronized (s) {
                u = value != null && value.startsWith("Bearer ") ? s.userOfToken(value.substring(7).trim()) : null;
            }
            if (u == null) {
                call.close(Status.UNAUTHENTICATED.withDescription("Please log in again"), new Metadata());
                return new ServerCall.Listener<Q>() {
                };
            }
            return Contexts.interceptCall(Context.current().withValue(UID, u.uid), call, headers, next);
        }
    }

    private <T> void answer(StreamObserver<T> out, T response) {
        out.onNext(response);
        out.onCompleted();
    }

    // ------------------------------------------------------------------ Connector

    private final class Connector extends ConnectorGrpc.ConnectorImplBase {
        @Override
        public StreamObserver<IMPackage> connect(StreamObserver<IMPackage> responseObserver) {
            int uid = UID.get();
            ServerCallStreamObserver<IMPackage> out = (ServerCallStreamObserver<IMPackage>) responseObserver;
            Consumer<IMPackage> stream = p -> {
                synchronized (out) {
                    if (!out.isCancelled()) {
                        try {
                            // null: the connection is lost (Backend.dropIm); the app reconnects.
                            if (p == null) out.onError(Status.UNAVAILABLE.withDescription("Connection lost").asRuntimeException());
                            else out.onNext(p);
                        } catch (RuntimeException ignored) {
                            // the stream has just closed
                        }
                    }
                }
            };
            Runnable remove = () -> {
                synchronized (s) {
                    List<Consumer<IMPackage>> list = s.streams.get(uid);
                    if (list != null && list.remove(stream) && list.isEmpty()) s.streams.remove(uid);
                }
            };
            out.setOnCancelHandler(remove::run);
            synchronized (s) {
                s.streams.computeIfAbsent(uid, k -> new ArrayList<>()).add(stream);
            }
            // The first ping also sends the response headers, which the app takes as "connected".
            stream.accept(PING);
            return new StreamObserver<IMPackage>() {
                @Override
                public void onNext(IMPackage p) {
                    if (p.getBusinessType() != BusinessType.SYSTEM_BUSINESS_TYPE || !p.getMsg().is(SystemMsg.class)) return;
                    try {
                        MsgType type = p.getMsg().unpack(SystemMsg.class).getMsgType();
                        if (type == MsgType.SYSTEM_PONG_MSG) {
                            synchronized (s) {
                                s.lastPong.put(uid, System.currentTimeMillis());
                            }
                        } else if (type == MsgType.SYSTEM_PING_MSG) {
                            stream.accept(PONG);
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException ignored) {
                        // not a system message after all
                    }
                }

                @Override
                public void onError(Throwable t) {
                    remove.run();
                }

                @Override
                public void onCompleted() {
                    remove.run();
                    synchronized (out) {
                        if (!out.isCancelled()) out.onCompleted();
                    }
                }
            };
        }
    }

    // ------------------------------------------------------------------ Chat

    private static String pair(int a, int b) {
        return Math.min(a, b) + ":" + Math.max(a, b);
    }

    private ChatMsg chatMsg(State.ChatMessage m, int viewer) {
        int other = m.from == viewer ? m.to : m.from;
        State.User from = s.users.get(m.from);
        ChatMsg.Builder b = ChatMsg.newBuilder().setFromUid(m.from).setSessionType(SessionType.PRIVATE_SESSION_TYPE)
                .setRelatedId(other).setMsgId(m.id).setTimestamp(m.time).setContent(m.content)
                .setMsgType(MsgType.forNumber(m.type)).setFromAvatar(from.avatar).setFromName(from.name)
                .setSessionInfo(Any.pack(s.sessionInfo(s.users.get(other))));
        if (m.extra != null) b.setExtra(m.extra);
        return b.build();
    }

    /** Keeps a private message, updates both conversations and pushes it to the receiver. */
    private String sendPrivate(int fromUid, int toUid, MsgType type, String content, Any extra, long[] id) {
        State.User to = s.users.get(toUid);
        if (to == null) return "No such user";
        if (toUid == fromUid) return "You can't write to yourself";
        if (to.blocked.contains(fromUid)) return "This user does not take your messages";
        State.ChatMessage m = new State.ChatMessage();
        m.id = id[0] = s.nextMsgId();
        m.time = System.currentTimeMillis();
        m.from = fromUid;
        m.to = toUid;
        m.type = type.getNumber();
        m.content = content;
        m.extra = extra;
        s.chats.computeIfAbsent(pair(fromUid, toUid), k -> new ArrayList<>()).add(m);
        for (int[] side : new int[][]{{fromUid, toUid}, {toUid, fromUid}}) {
            State.Session session = s.sessions.computeIfAbsent(side[0], k -> new TreeMap<>())
                    .computeIfAbsent(side[1], k -> new State.Session());
            session.related = side[1];
            session.content = content;
            session.time = m.time;
            if (side[0] == toUid) session.unread++;
        }
        s.push(toUid, State.pack(BusinessType.CHAT_BUSINESS_TYPE, chatMsg(m, toUid)));
        return null;
    }

    private final class Chat extends ChatGrpc.ChatImplBase {
        @Override
        public void sendPrivateTextMsg(ChatOuterClass.PrivateTextMsgRequest req, StreamObserver<ChatOuterClass.PrivateTextMsgResponse> out) {
            long[] id = {0};
            String error;
            synchronized (s) {
                String text = req.getContent().trim();
                error = text.isEmpty() || text.length() > 500 ? "A message has 1 to 500 characters"
                        : sendPrivate(UID.get(), req.getRelatedId(), MsgType.PRIVATE_TEXT_MSG, text, null, id);
            }
            answer(out, ChatOuterClass.PrivateTextMsgResponse.newBuilder().setCode(code(error))
                    .setMessage(error == null ? "" : error).setMsgId(id[0]).build());
        }

        @Override
        public void sendPrivateImageMsg(ChatOuterClass.PrivateImageMsgRequest req, StreamObserver<ChatOuterClass.PrivateImageMsgResponse> out) {
            long[] id = {0};
            String error;
            synchronized (s) {
                ChatImageMsgExtra image = req.getImage();
                error = image.getImageUrl().isEmpty() ? "The picture has no link"
                        : sendPrivate(UID.get(), req.getRelatedId(), MsgType.PRIVATE_IMG_MSG, "[Picture]", Any.pack(image), id);
            }
            answer(out, ChatOuterClass.PrivateImageMsgResponse.newBuilder().setCode(code(error))
                    .setMessage(error == null ? "" : error).setMsgId(id[0]).build());
        }

        @Override
        public void getSessionList(ChatOuterClass.SessionListRequest req, StreamObserver<ChatOuterClass.SessionListResponse> out) {
            ChatOuterClass.SessionListResponse.Builder b = ChatOuterClass.SessionListResponse.newBuilder().setCode(ChatResponseCode.CHAT_CODE_SUCCESS);
            synchronized (s) {
                List<State.Session> list = new ArrayList<>(s.sessions.getOrDefault(UID.get(), Map.of()).values());
                list.sort(Comparator.comparingLong((State.Session x) -> x.time).reversed());
                int from = offset(req.getLastCursorId());
                int to = Math.min(list.size(), from + State.PAGE);
                for (State.Session x : list.subList(Math.min(from, to), to)) {
                    b.addSessions(ChatOuterClass.Session.newBuilder().setRelatedId(x.related).setSessionType(SessionType.PRIVATE_SESSION_TYPE)
                            .setSessionContent(x.content).setTimestamp(x.time).setUnreadCount(x.unread)
                            .setExtra(Any.pack(s.sessionInfo(s.users.get(x.related)))));
                }
                b.setLastCursorId(String.valueOf(to));
            }
            answer(out, b.build());
        }

        @Override
        public void clearSessionUnread(ChatOuterClass.ClearSessionUnreadRequest req, StreamObserver<ChatOuterClass.ClearSessionUnreadResponse> out) {
            synchronized (s) {
                State.Session x = s.sessions.getOrDefault(UID.get(), Map.of()).get(req.getRelatedId());
                if (x != null) x.unread = 0;
            }
            answer(out, ChatOuterClass.ClearSessionUnreadResponse.newBuilder().setCode(ChatResponseCode.CHAT_CODE_SUCCESS).build());
        }

        /** Twenty messages before the cursor (a message id; "" for the newest), oldest first. */
        @Override
        public void getChatHistory(ChatOuterClass.ChatHistoryRequest req, StreamObserver<ChatOuterClass.ChatHistoryResponse> out) {
            ChatOuterClass.ChatHistoryResponse.Builder b = ChatOuterClass.ChatHistoryResponse.newBuilder().setCode(ChatResponseCode.CHAT_CODE_SUCCESS);
            synchronized (s) {
                int me = UID.get();
                long before = req.getLastCursorId().isEmpty() ? Long.MAX_VALUE : offset(req.getLastCursorId());
                List<State.ChatMessage> older = new ArrayList<>();
                for (State.ChatMessage m : s.chats.getOrDefault(pair(me, req.getRelatedId()), List.of())) if (m.id < before) older.add(m);
                List<State.ChatMessage> page = older.subList(Math.max(0, older.size() - State.PAGE), older.size());
                for (State.ChatMessage m : page) b.addMsgs(chatMsg(m, me));
                b.setLastCursorId(page.isEmpty() ? "" : String.valueOf(page.get(0).id));
            }
            answer(out, b.build());
        }

        @Override
        public void deleteSession(ChatOuterClass.DeleteSessionRequest req, StreamObserver<ChatOuterClass.DeleteSessionResponse> out) {
            synchronized (s) {
                s.sessions.getOrDefault(UID.get(), new TreeMap<>()).remove(req.getRelatedId());
            }
            answer(out, ChatOuterClass.DeleteSessionResponse.newBuilder().setCode(ChatResponseCode.CHAT_CODE_SUCCESS).build());
        }
    }

    private static ChatResponseCode code(String error) {
        return error == null ? ChatResponseCode.CHAT_CODE_SUCCESS : ChatResponseCode.CHAT_CODE_UNKNOWN;
    }

    private static int offset(String cursor) {
        try {
            return cursor.isEmpty() ? 0 : Math.max(0, Integer.parseInt(cursor));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ------------------------------------------------------------------ LiveChat

    /** The room, with the caller in it, or null. */
    private State.Room memberRoom(int rid, int uid) {
        State.Room room = s.rooms.get(rid);
        return room != null && room.members.contains(uid) ? room : null;
    }

    private final class LiveChat extends LiveChatGrpc.LiveChatImplBase {
        @Override
        public void syncMsg(LiveChatOuterClass.LiveSyncMsgRequest req, StreamObserver<LiveChatOuterClass.LiveSyncMsgResponse> out) {
            LiveChatOuterClass.LiveSyncMsgResponse.Builder b = LiveChatOuterClass.LiveSyncMsgResponse.newBuilder();
            synchronized (s) {
                State.Room room = memberRoom(req.getTargetRid(), UID.get());
                if (room == null) b.setMessage("Enter the room first");
                else b.setCode(ChatResponseCode.CHAT_CODE_SUCCESS).addAllMessages(room.history);
            }
            answer(out, b.build());
        }

        @Override
        public void sendTextMsg(LiveChatOuterClass.LiveTextMsgRequest req, StreamObserver<LiveChatOuterClass.LiveTextMsgResponse> out) {
            String error = null;
            long id = 0;
            synchronized (s) {
                int uid = UID.get();
                State.Room room = memberRoom(req.getTargetRid(), uid);
                Long silent = room == null ? null : room.silenced.get(uid);
                String text = req.getContent().trim();
                if (room == null) error = "Enter the room first";
                else if (silent != null && silent > System.currentTimeMillis()) error = "You can't chat in this room for now";
                else if (text.isEmpty() || text.length() > 200) error = "A message has 1 to 200 characters";
                else {
                    id = s.nextMsgId();
                    s.pushRoom(room, live(MsgType.LIVE_TEXT_MSG, LiveTextMsg.newBuilder().setTargetRid(room.rid).setFromUid(uid)
                            .setFromUserInfo(s.liveUser(s.users.get(uid))).setContent(text).build()), uid, true);
                }
            }
            answer(out, LiveChatOuterClass.LiveTextMsgResponse.newBuilder().setCode(code(error))
                    .setMessage(error == null ? "" : error).setMsgId(id).build());
        }

        /** A seat's emoji; the built-in ones draw their result from the message id. */
        @Override
        public void sendMicAnimation(LiveChatOuterClass.LiveMicAnimationRequest req, StreamObserver<LiveChatOuterClass.LiveMicAnimationResponse> out) {
            String error = null;
            long id = 0;
            synchronized (s) {
                int uid = UID.get();
                State.Room room = memberRoom(req.getTargetRid(), uid);
                State.Seat seat = room == null ? null : room.seatOf(uid);
                JSONObject emoji = null;
                for (JSONObject e : s.emoji) if (e.getString("animationId").equals(req.getAnimationId())) emoji = e;
                boolean builtIn = req.getAnimationId().startsWith("built_in_");
                if (room == null) error = "Enter the room first";
                else if (seat == null) error = "Take a seat first";
                else if (!builtIn && emoji == null) error = "No such emoji";
                else if (builtIn) {
                    id = 1 + s.random.nextInt(Integer.MAX_VALUE - 1);
                    s.pushRoom(room, live(MsgType.LIVE_BUILT_IN_MIC_ANIMATION_MSG, LiveBuiltInMicAnimationMsg.newBuilder()
                            .setTargetRid(room.rid).setIndex(seat.index).setFromUid(uid).setFromUserInfo(s.liveUser(s.users.get(uid)))
                            .setAnimationId(req.getAnimationId()).setMsgId(id).build()), uid, true);
                } else {
                    id = s.nextMsgId();
                    s.pushRoom(room, live(MsgType.LIVE_MIC_ANIMATION_MSG, LiveMicAnimationMsg.newBuilder().setTargetRid(room.rid)
                            .setIndex(seat.index).setFromUid(uid).setFromUserInfo(s.liveUser(s.users.get(uid)))
                            .setAnimationId(req.getAnimationId()).setAnimationFormat(emoji.getIntValue("animationFormat"))
                            .setAnimationUrl(emoji.getString("animationUrl")).setStaticUrl(emoji.getString("staticUrl")).build()), uid, true);
                }
            }
            answer(out, LiveChatOuterClass.LiveMicAnimationResponse.newBuilder().setCode(code(error))
                    .setMessage(error == null ? "" : error).setMsgId(id).build());
        }
    }
}
