package com.oblanix.shapelocker;

public final class R {
    public static final class attr {
        private attr() {
        }

        public static final int aspect = 0x7f040031;
        public static final int color_line = 0x7f0400a8;
    }
    public static final class drawable {
        private drawable() {
        }
        public static final int btn_code_lock_default = 0x7f08006c;
        public static final int btn_code_lock_default_holo = 0x7f08006d;
        public static final int btn_code_lock_touched = 0x7f08006e;
        public static final int btn_code_lock_touched_holo = 0x7f08006f;
        public static final int ic_launcher = 0x7f08008b;
        public static final int indicator_code_lock_drag_direction_green_up_holo = 0x7f080097;
        public static final int indicator_code_lock_drag_direction_red_up = 0x7f080098;
        public static final int indicator_code_lock_drag_direction_red_up_holo = 0x7f080099;
        public static final int indicator_code_lock_point_area_default = 0x7f08009a;
        public static final int indicator_code_lock_point_area_default_holo = 0x7f08009b;
        public static final int indicator_code_lock_point_area_green = 0x7f08009c;
        public static final int indicator_code_lock_point_area_green_holo = 0x7f08009d;
        public static final int indicator_code_lock_point_area_red = 0x7f08009e;
        public static final int indicator_code_lock_point_area_red_holo = 0x7f08009f;
    }
    public static final class string {
        private string() {
        }
        public static final int app_name = 0x7f10001d;
        public static final int lockscreen_access_pattern_cell_added = 0x7f100070;
        public static final int lockscreen_access_pattern_cleared = 0x7f100071;
        public static final int lockscreen_access_pattern_detected = 0x7f100072;
        public static final int lockscreen_access_pattern_start = 0x7f100073;
    }
    public static final class styleable {
        private styleable() {
        }
        public static final int[] ShapeLocker = { 0x7f040031, 0x7f0400a8 };
        public static final int ShapeLocker_aspect = 0;
        public static final int ShapeLocker_color_line = 1;
    }
}
