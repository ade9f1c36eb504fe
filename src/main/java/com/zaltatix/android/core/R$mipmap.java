package com.zaltatix.android.core;

/**
 * Mipmap image resource IDs. The values must match the resource table entries.
 */
public final class R$mipmap {

    public static final int base_dialog_cancel = 2131623937;
    public static final int base_dialog_close = 2131623938;
    public static final int base_header_back_bg = 2131623940;
    public static final int base_toast_ok = 2131623946;
    public static final int base_toast_warn = 2131623947;

    private R$mipmap() {
    }
}
