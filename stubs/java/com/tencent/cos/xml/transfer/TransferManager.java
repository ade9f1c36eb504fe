// Stand-in for the Tencent COS SDK's transfer manager: upload() makes an upload task over the
// service and starts it on a background thread.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TransferManager {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "cos-transfer");
        t.setDaemon(true);
        return t;
    });

    private final CosXmlSimpleService service;
    private final TransferConfig config;

    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
        this.service = service;
        this.config = config;
    }

    /**
     * Uploads the file at srcPath as object cosPath of bucket. uploadId (for resuming a multipart
     * upload) is not used: the file goes as one PUT. The task reports to the listeners set on it
     * right after this returns.
     */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(service, bucket, cosPath, srcPath);
        EXECUTOR.execute(task::run);
        return task;
    }
}
