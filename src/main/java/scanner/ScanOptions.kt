package scanner

/**
 * What the scan frame shows: the tip text under the frame and its size in sp.
 */
class ScanOptions private constructor(val tipText: String, val tipTextSize: Int) {

    class Builder {
        private var tipText = ""
        private var tipTextSize = 13

        fun setTipText(text: String) = apply { tipText = text }

        fun setTipTextSize(size: Int) = apply { tipTextSize = size }

        fun build() = ScanOptions(tipText, tipTextSize)
    }
}
