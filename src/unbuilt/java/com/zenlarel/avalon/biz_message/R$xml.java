/*
 * Holds seven named int constants with consecutive values 0x7f140000 to 0x7f140006, assigned in
 * name order.
 */
package com.zenlarel.avalon.biz_message;

public final class R$xml {
  public static final int file_paths = 0x7f140000;

  public static final int network_security_config = 0x7f140001;

  public static final int standalone_badge = 0x7f140002;

  public static final int standalone_badge_gravity_bottom_end = 0x7f140003;

  public static final int standalone_badge_gravity_bottom_start = 0x7f140004;

  public static final int standalone_badge_gravity_top_start = 0x7f140005;

  public static final int standalone_badge_offset = 0x7f140006;

  /**
   * The private constructor blocks instantiation, so only the static fields are used.
   */
  private R$xml() {
  }
}
