/*
 * Holds three compile-time integer identifiers for boolean resources, all with package 0x7F and
 * type byte 0x04.
 */
package com.cynemex.ai44;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 0x7F040000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7F040001;
    public static final int mtrl_btn_textappearance_all_caps = 0x7F040002;
    
    private R$bool() {}
}
