// Stand-in for SmartRefreshLayout 1.1.0 (not served): how a header moves as the content is pulled.
// The order matters: the srlClassicsSpinnerStyle attribute holds an ordinal.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate,
    Scale,
    FixedBehind,
    FixedFront,
    MatchLayout
}
