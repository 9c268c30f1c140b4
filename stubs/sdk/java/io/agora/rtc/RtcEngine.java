// Stand-in for the Agora RTC v3 SDK in this project: an audio engine without audio. It keeps
// the channel, role and mute state and reports onJoinChannelSuccess to the handler after a join.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;

public class RtcEngine {
    private static final int ERR_INVALID_ARGUMENT = -2;
    private static final int ERR_REFUSED = -5;
    private static final int ERR_NOT_INITIALIZED = -7;
    private static final int ERR_JOIN_CHANNEL_REJECTED = -17;
    private static final int ERR_NOT_IN_CHANNEL = -113;

    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean destroyed;
    private String token;
    private String channel;
    private int uid;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private int channelProfile;
    private int audioProfile;
    private int audioScenario;
    private int volumeIndicationIntervalMs;
    private boolean localAudioMuted;
    private boolean remoteAudioMuted;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /**
     * One engine at a time: later calls return the same engine until destroy().
     */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null) throw new IllegalArgumentException("context is null");
        // appId is ignored here; the SDK uses it to tie the engine to a project.
        if (instance == null) instance = new RtcEngine(handler);
        return instance;
    }

    public static synchronized void destroy() {
        if (instance == null) return;
        instance.destroyed = true;
        instance.channel = null;
        instance.mainHandler.removeCallbacksAndMessages(null);
        instance = null;
    }

    public synchronized int joinChannel(String token, String channel, String optionalInfo, int uid) {
        if (destroyed) return ERR_NOT_INITIALIZED;
        if (channel == null || channel.isEmpty()) return ERR_INVALID_ARGUMENT;
        if (this.channel != null) return ERR_JOIN_CHANNEL_REJECTED;
        this.token = token;
        // uid 0 asks the engine to choose one.
        this.uid = uid != 0 ? uid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        enterChannel(channel);
        return 0;
    }

    /**
     * For the audience role only, while in a channel.
     */
    public synchronized int switchChannel(String token, String channel) {
        if (destroyed) return ERR_NOT_INITIALIZED;
        if (channel == null || channel.isEmpty()) return ERR_INVALID_ARGUMENT;
        if (this.channel == null) return ERR_NOT_IN_CHANNEL;
        if (clientRole != Constants.CLIENT_ROLE_AUDIENCE) return ERR_REFUSED;
        this.token = token;
        enterChannel(channel);
        return 0;
    }

    public synchronized int leaveChannel() {
        if (destroyed) return ERR_NOT_INITIALIZED;
        // No leave event is reported, where the SDK calls onLeaveChannel; a join success still
        // queued is dropped.
        channel = null;
        mainHandler.removeCallbacksAndMessages(null);
        return 0;
    }

    public synchronized int renewToken(String token) {
        if (destroyed) return ERR_NOT_INITIALIZED;
        this.token = token;
        return 0;
    }

    public synchronized int setClientRole(int role) {
        if (destroyed) return ERR_NOT_INITIALIZED;
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) return ERR_INVALID_ARGUMENT;
        clientRole = role;
        return 0;
    }

    public synchronized int setChannelProfile(int profile) {
        if (destroyed) return ERR_NOT_INITIALIZED;
        channelProfile = profile;
        return 0;
    }

    public synchronized int setAudioProfile(int profile, int scenario) {
        if (destroyed) return ERR_NOT_INITIALIZED;
        audioProfile = profile;
        audioScenario = scenario;
        return 0;
    }

    /**
     * Recorded only: with no audio there are no volumes to report.
     */
    public synchronized int enableAudioVolumeIndication(int intervalMs, int smooth, boolean reportVad) {
        if (destroyed) return ERR_NOT_INITIALIZED;
        volumeIndicationIntervalMs = intervalMs;
        return 0;
    }

    public synchronized int muteLocalAudioStream(boolean muted) {
        if (destroyed) return ERR_NOT_INITIALIZED;
        localAudioMuted = muted;
        return 0;
    }

    public synchronized int muteAllRemoteAudioStreams(boolean muted) {
        if (destroyed) return ERR_NOT_INITIALIZED;
        remoteAudioMuted = muted;
        return 0;
    }

    private void enterChannel(String channel) {
        this.channel = channel;
        int joinedUid = uid;
        mainHandler.post(() -> {
            // elapsed is always 0 here, where the SDK gives the milliseconds since joinChannel was
            // called.
            if (handler != null) handler.onJoinChannelSuccess(channel, joinedUid, 0);
        });
    }
}
