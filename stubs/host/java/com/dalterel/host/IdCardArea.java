package com.dalterel.host;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Host stand-in (backend side) for the ID review: image uploads, the store's ID card photos and
 * the operator's verdict.
 * <ul>
 *   <li>POST /up/img (multipart: type, file): keeps the file and answers {url}, where GET
 *   /up/file?id=N serves its bytes back. Any screen's uploads (the type is kept with the file).</li>
 *   <li>POST /store/patchCard (card_front, card_back, card_handheld): keeps the three urls on the
 *   store and puts its ID under review (backStatus 1).</li>
 *   <li>Operator: {@link #approve} (backStatus 2), {@link #reject} with a reason (backStatus 3).</li>
 * </ul>
 */
public class IdCardArea implements Backend.Area {

    /** An uploaded file as kept (with the type the screen sent: "store", …). */
    private static final class Upload {
        final String type;
        final String contentType;
        final byte[] bytes;

        Upload(String type, String contentType, byte[] bytes) {
            this.type = type;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final Map<Integer, Upload> uploads = new ConcurrentHashMap<>();

    @Override
    public void register(Backend backend) {
        backend.post("/up/img", req -> {
            Req.Upload file = req.file("file");
            if (req.store() == null) {
                return Reply.fail(401, "请先登录");
            }
            if (file == null || file.bytes.length == 0) {
                return Reply.fail(1, "请选择图片");
            }
            int id = uploads.size() + 1;
            uploads.put(id, new Upload(req.param("type"),
                    file.contentType != null ? file.contentType : "application/octet-stream", file.bytes));
            return Reply.ok(Collections.singletonMap("url", backend.baseUrl() + "up/file?id=" + id));
        });
        backend.get("/up/file", req -> {
            Upload upload = uploads.get(Integer.valueOf(req.param("id")));
            return upload == null ? Reply.http(404, "no such file") : Reply.file(upload.bytes, upload.contentType);
        });
        backend.post("/store/patchCard", req -> {
            Store store = req.store();
            if (store == null) {
                return Reply.fail(401, "请先登录");
            }
            String front = req.param("card_front"), back = req.param("card_back"), hand = req.param("card_handheld");
            if (isEmpty(front) || isEmpty(back) || isEmpty(hand)) {
                return Reply.fail(1, "请上传图片");
            }
            store.cardFront = front;
            store.cardBack = back;
            store.cardHandheld = hand;
            store.reason = null;
            store.backStatus = 1;
            return Reply.ok(new HashMap<>());
        });
    }

    /** Operator: the store's ID is approved. */
    public void approve(Store store) {
        store.reason = null;
        store.backStatus = 2;
    }

    /** Operator: the store's ID is rejected for this reason. */
    public void reject(Store store, String reason) {
        store.reason = reason;
        store.backStatus = 3;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
