package com.dalterel.host;

import java.util.Collections;

/**
 * Host stand-in (backend side): the store's bank cards, in the store of the request's token.
 * GET /getBankList {list:[{id, bank_name, bank_no, is_default}]}; POST /bindBank (bankName, bankNo:
 * an empty number is refused; the store's only card is its default) answers an envelope as data
 * (the app reads it as a BaseApiResult); POST /deleteBank and /setDefaultBank (bankId; deleting the
 * default makes the first card left the default); GET /getOperateStatus: data 1 when the store may
 * bind cards (ID review approved, backStatus 2), else 0.
 */
public class BankArea implements Backend.Area {

    /** One card as /getBankList lists it. */
    public static final class Bank {
        public final int id;
        public final String bank_name;
        public final String bank_no;
        public int is_default;

        Bank(int id, String bankName, String bankNo, int isDefault) {
            this.id = id;
            this.bank_name = bankName;
            this.bank_no = bankNo;
            this.is_default = isDefault;
        }
    }

    private interface Answer {
        Reply of(Store store) throws Exception;
    }

    @Override
    public void register(Backend backend) {
        backend.get("/getBankList", req -> withStore(req, store ->
                Reply.ok(Collections.singletonMap("list", store.banks))));
        backend.get("/getOperateStatus", req -> withStore(req, store -> Reply.ok(store.backStatus == 2 ? 1 : 0)));
        backend.post("/bindBank", req -> withStore(req, store -> {
            String no = req.param("bankNo");
            if (no == null || no.trim().isEmpty()) {
                return Reply.fail(1, "请输入银行卡号");
            }
            store.banks.add(new Bank(store.nextBankId++, req.param("bankName"), no.trim(), store.banks.isEmpty() ? 1 : 0));
            return Reply.ok(Reply.envelope(0, "绑定成功", null));
        }));
        backend.post("/deleteBank", req -> withBank(req, (store, bank) -> {
            store.banks.remove(bank);
            if (bank.is_default == 1 && !store.banks.isEmpty()) {
                store.banks.get(0).is_default = 1;
            }
        }));
        backend.post("/setDefaultBank", req -> withBank(req, (store, bank) -> {
            for (Bank each : store.banks) {
                each.is_default = each == bank ? 1 : 0;
            }
        }));
    }

    private interface Change {
        void apply(Store store, Bank bank);
    }

    /** Changes the card of the request's bankId; a card the store does not have is refused. */
    private static Reply withBank(Req req, Change change) throws Exception {
        return withStore(req, store -> {
            for (Bank bank : store.banks) {
                if (String.valueOf(bank.id).equals(req.param("bankId"))) {
                    change.apply(store, bank);
                    return Reply.ok(Reply.envelope(0, "操作成功", null));
                }
            }
            return Reply.fail(1, "银行卡不存在");
        });
    }

    private static Reply withStore(Req req, Answer answer) throws Exception {
        Store store = req.store();
        return store == null ? Reply.fail(401, "登录已失效，请重新登录") : answer.of(store);
    }
}
