package androidx.fragment;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int notification_action_background = 0x7f070159;
        public static final int notification_bg = 0x7f07015a;
        public static final int notification_bg_low = 0x7f07015b;
        public static final int notification_bg_low_normal = 0x7f07015c;
        public static final int notification_bg_low_pressed = 0x7f07015d;
        public static final int notification_bg_normal = 0x7f07015e;
        public static final int notification_bg_normal_pressed = 0x7f07015f;
        public static final int notification_icon_background = 0x7f070160;
        public static final int notification_template_icon_bg = 0x7f070161;
        public static final int notification_template_icon_low_bg = 0x7f070162;
        public static final int notification_tile_bg = 0x7f070163;
        public static final int notify_panel_notification_icon_bg = 0x7f070164;

        private drawable() {
        }
    }
}
