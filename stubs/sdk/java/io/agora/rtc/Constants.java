// Stand-in for the Agora RTC v3 SDK in this project: the constants the app passes to RtcEngine
// (enum order as in the SDK, as the app passes ordinals).
package io.agora.rtc;

public class Constants {
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;

    public enum AudioProfile {
        DEFAULT,
        SPEECH_STANDARD,
        MUSIC_STANDARD,
        MUSIC_STANDARD_STEREO,
        MUSIC_HIGH_QUALITY,
        MUSIC_HIGH_QUALITY_STEREO
    }

    public enum AudioScenario {
        DEFAULT,
        CHATROOM_ENTERTAINMENT,
        EDUCATION,
        GAME_STREAMING,
        SHOWROOM,
        CHATROOM_GAMING
    }
}
