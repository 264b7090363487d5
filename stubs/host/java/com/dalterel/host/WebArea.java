package com.dalterel.host;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Host stand-in (backend side) for the app's H5 site and the real-name endpoints its auth page
 * calls through the bridge's requestApi: "/" serves the page (route /#/InfoAuth), POST /renzhengInfo
 * submits the store's real-name info (ReceiptArea's GET /tl/getRealNameCard reads it back).
 */
public class WebArea implements Backend.Area {
    /** The auth page: asks the app for the status, submits name + ID number, shows the answers. */
    static final String AUTH_PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>实名认证</title></head>"
            + "<body><p id=\"s\"></p><input id=\"n\" placeholder=\"姓名\"><input id=\"c\" placeholder=\"身份证号\">"
            + "<button onclick=\"api('post','/renzhengInfo',{name:v('n'),id_card:v('c')},'submit')\">提交</button>"
            + "<script>function v(id){return document.getElementById(id).value}"
            + "function api(m,p,o,cb){mitao.requestApi(JSON.stringify({apiPath:p,method:m,params:JSON.stringify(o),callbackName:cb}))}"
            + "window.mitaoApi={ready:function(){mitao.setTitle('{\"title\":\"实名认证\"}');api('get','/tl/getRealNameCard',{},'info')},"
            + "callback:function(r){var d=r.data||{};if(r.apiName=='submit'&&d.code==0)api('get','/tl/getRealNameCard',{},'info');"
            + "else if(d.message)document.getElementById('s').innerText=d.data&&d.data.is_renzheng?'已认证 '+d.data.name:d.message}};"
            + "</script></body></html>";

    @Override
    public void register(Backend backend) {
        backend.get("/", req -> Reply.file(AUTH_PAGE.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8"));
        backend.post("/renzhengInfo", req -> {
            Store store = req.store();
            if (store == null) {
                return Reply.fail(1, "请先登录");
            }
            String name = req.param("name");
            String idCard = req.param("id_card");
            if (name == null || name.isEmpty() || idCard == null || !idCard.matches("\\d{17}[\\dXx]")) {
                return Reply.fail(1, "请填写正确的姓名和身份证号");
            }
            store.realName = name;
            store.realIdCard = idCard;
            return Reply.ok(new LinkedHashMap<>(), "提交成功");
        });
    }
}
