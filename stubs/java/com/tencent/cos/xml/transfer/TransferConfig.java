// Stand-in for the Tencent COS SDK's transfer settings; uploads here always go as one PUT, so it
// holds nothing.
package com.tencent.cos.xml.transfer;

public class TransferConfig {

    private TransferConfig() {
    }

    public static class Builder {

        public Builder() {
        }

        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
