package androidx.recyclerview;

public final class R {
    private R() {}

    public static final class attr {
        // aapt resource value: 0x7f040230
        public static final int fastScrollEnabled = 0x7f040230;
        // aapt resource value: 0x7f040231
        public static final int fastScrollHorizontalThumbDrawable = 0x7f040231;
        // aapt resource value: 0x7f040232
        public static final int fastScrollHorizontalTrackDrawable = 0x7f040232;
        // aapt resource value: 0x7f040233
        public static final int fastScrollVerticalThumbDrawable = 0x7f040233;
        // aapt resource value: 0x7f040234
        public static final int fastScrollVerticalTrackDrawable = 0x7f040234;
        // aapt resource value: 0x7f0402e5
        public static final int layoutManager = 0x7f0402e5;
        // aapt resource value: 0x7f040464
        public static final int reverseLayout = 0x7f040464;
        // aapt resource value: 0x7f040513
        public static final int spanCount = 0x7f040513;
        // aapt resource value: 0x7f040573
        public static final int stackFromEnd = 0x7f040573;
        // aapt resource value: 0x7f040459
        public static final int recyclerViewStyle = 0x7f040459;

        private attr() {}
    }

    public static final class dimen {
        // aapt resource value: 0x7f0700cc
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700cc;
        // aapt resource value: 0x7f0700cd
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0700cd;
        // aapt resource value: 0x7f0700ce
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700ce;

        // aapt resource value: 0x7f0700c0
        public static final int fastscroll_default_thickness = 0x7f0700c0;
        // aapt resource value: 0x7f0700c1
        public static final int fastscroll_margin = 0x7f0700c1;
        // aapt resource value: 0x7f0700c2
        public static final int fastscroll_minimum_range = 0x7f0700c2;

        private dimen() {}
    }

    public static final class id {
        // aapt resource value: 0x7f0a064c
        public static final int item_touch_helper_previous_elevation = 0x7f0a064c;

        private id() {}
    }

    public static final class styleable {
        // aapt resource value: { 0x10100c4, 0x10100eb, 0x10100f1, 0x7f040230, 0x7f040231,
        // 0x7f040232, 0x7f040233, 0x7f040234, 0x7f0402e5, 0x7f040464, 0x7f040513, 0x7f040573 }
        public static final int[] RecyclerView = { 0x10100c4, 0x10100eb, 0x10100f1, 0x7f040230, 0x7f040231, 0x7f040232, 0x7f040233, 0x7f040234, 0x7f0402e5, 0x7f040464, 0x7f040513, 0x7f040573 };

        // aapt resource value: 0
        public static final int RecyclerView_android_orientation = 0;
        // aapt resource value: 1
        public static final int RecyclerView_android_clipToPadding = 1;
        // aapt resource value: 2
        public static final int RecyclerView_android_descendantFocusability = 2;
        // aapt resource value: 3
        public static final int RecyclerView_fastScrollEnabled = 3;
        // aapt resource value: 4
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        // aapt resource value: 5
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        // aapt resource value: 6
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        // aapt resource value: 7
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        // aapt resource value: 8
        public static final int RecyclerView_layoutManager = 8;
        // aapt resource value: 9
        public static final int RecyclerView_reverseLayout = 9;
        // aapt resource value: 10
        public static final int RecyclerView_spanCount = 10;
        // aapt resource value: 11
        public static final int RecyclerView_stackFromEnd = 11;

        private styleable() {}
    }
}
