package com.zaltatix.android.core;

/**
 * Array resource IDs. The value must match the resource table entry of the same name.
 */
public final class R$array {
    /**
     * 右侧导航条列表
     */
    public static final int waveSideBarLetters = 2130903040;

    private R$array() {
    }
}
