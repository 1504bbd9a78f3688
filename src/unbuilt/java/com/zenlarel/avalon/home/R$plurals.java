/*
 * Holds the ids of three plurals resources, which Resources.getQuantityString takes together with
 * a count to select the matching form.
 */
package com.zenlarel.avalon.home;

public final class R$plurals {
    public static final int exo_controls_fastforward_by_amount_description = 2131755008;
    public static final int exo_controls_rewind_by_amount_description = 2131755009;
    public static final int mtrl_badge_content_description = 2131755010;

    private R$plurals() {
    }
}
