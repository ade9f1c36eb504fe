package com.dj.android.recorder;

/**
 * The data-binding variable ids of the app's layouts.
 */
public class BR {
    public static final int _all = 0;
    public static final int item = 1;
    public static final int listener = 2;
    public static final int viewModel = 3;
}
