/*
 * Maps each XML resource name of this package to an int resource ID constant, counting up by one
 * from 2132017152, for Android resource lookups. The class cannot be instantiated.
 */
package com.zenlarel.avalon.biz_detail;

public final class R$xml {
    public static final int file_paths = 2132017152;
    public static final int network_security_config = 2132017153;
    public static final int standalone_badge = 2132017154;
    public static final int standalone_badge_gravity_bottom_end = 2132017155;
    public static final int standalone_badge_gravity_bottom_start = 2132017156;
    public static final int standalone_badge_gravity_top_start = 2132017157;
    public static final int standalone_badge_offset = 2132017158;

    private R$xml() {
    }
}
